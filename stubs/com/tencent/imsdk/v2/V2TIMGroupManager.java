// Stand-in for Tencent IM's group manager (imsdk-plus not served; needs the IM service): every query answers an error.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupManager {
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        V2TIMManager.fail(callback);
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        V2TIMManager.fail(callback);
    }
}
