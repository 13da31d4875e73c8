// Stand-in for FrameHolder (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): GL texture holder; without GL there is nothing to hold.
package com.tencent.liteav.videobase.frame;

public class FrameHolder {
    public void initialize() {
    }

    public void uninitialize() {
    }
}
