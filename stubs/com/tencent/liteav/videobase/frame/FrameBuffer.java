// Stand-in for FrameBuffer (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): a GL frame buffer; without GL there is nothing to free.
package com.tencent.liteav.videobase.frame;

public class FrameBuffer {
    public void uninitialize() {
    }

    public void release() {
    }
}
