// Stand-in for Tencent IM's V2TIMUserStatus (imsdk-plus not served): a user's online status; the app reads nothing of it.
package com.tencent.imsdk.v2;

public class V2TIMUserStatus {
}
