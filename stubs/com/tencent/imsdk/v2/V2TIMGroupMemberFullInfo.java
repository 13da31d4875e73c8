// Stand-in for Tencent IM's V2TIMGroupMemberFullInfo (imsdk-plus not served): a member as listed, and the list filter.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;
}
