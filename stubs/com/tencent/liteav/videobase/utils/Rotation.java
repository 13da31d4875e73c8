// Stand-in for Rotation (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): 0, 90, 180, 270 degrees.
package com.tencent.liteav.videobase.utils;

public enum Rotation {
    NORMAL(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);

    public final int mValue;

    Rotation(int value) {
        mValue = value;
    }

    public static Rotation fromValue(int value) {
        for (Rotation r : values()) {
            if (r.mValue == value) {
                return r;
            }
        }
        return NORMAL;
    }
}
