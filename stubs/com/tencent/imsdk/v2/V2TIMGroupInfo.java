// Stand-in for Tencent IM's V2TIMGroupInfo (imsdk-plus not served): a group's name.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    private String groupName;

    public String getGroupName() {
        return groupName;
    }
}
