// Stand-in for Tencent IM's V2TIMMessage (imsdk-plus not served): a sent message and the priorities.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_NORMAL = 2;
}
