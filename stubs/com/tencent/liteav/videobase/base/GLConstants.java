// Stand-in for GLConstants (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): how a frame is scaled into a view.
package com.tencent.liteav.videobase.base;

public class GLConstants {
    public enum GLScaleType { CENTER_CROP, FIT_CENTER, FILL }
}
