// Stand-in for Tencent IM's V2TIMGroupMemberInfo (imsdk-plus not served): a group member's nickname and avatar.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private String nickName;
    private String faceUrl;

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
