// Stand-in for Tencent IM's V2TIMGroupInfoResult (imsdk-plus not served): the info of one asked-for group.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {
    private V2TIMGroupInfo groupInfo;

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
