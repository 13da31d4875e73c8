// Stand-in for Size (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): a width and height.
package com.tencent.liteav.base.util;

public class Size {
    public int width;
    public int height;

    public Size() {
    }

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void set(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
