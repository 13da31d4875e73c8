// Stand-in for Tencent IM's V2TIMLogListener (imsdk-plus not served): the SDK's log lines.
package com.tencent.imsdk.v2;

public interface V2TIMLogListener {
    void onLog(int logLevel, String logContent);
}
