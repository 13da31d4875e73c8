// Stand-in for OpenGlUtils (the live SDK's internals, not in the served LiteAVSDK 9.1; used by the project's com.tencent.liteav.renderer): the GL calls it wraps, and mapping a view point back into the (rotated) frame.
package com.tencent.liteav.videobase.utils;

import android.graphics.Point;
import android.opengl.GLES20;

import com.tencent.liteav.base.util.Size;
import com.tencent.liteav.videobase.base.GLConstants.GLScaleType;

public class OpenGlUtils {
    public static void glViewport(int x, int y, int width, int height) {
        GLES20.glViewport(x, y, width, height);
    }

    public static void bindFramebuffer(int target, int framebuffer) {
        GLES20.glBindFramebuffer(target, framebuffer);
    }

    public static Point reverseMappingPoint(GLScaleType scaleType, Rotation rotation, Point point, Size view, Size frame) {
        boolean turned = rotation == Rotation.ROTATION_90 || rotation == Rotation.ROTATION_270;
        float fw = turned ? frame.height : frame.width;
        float fh = turned ? frame.width : frame.height;
        if (fw <= 0 || fh <= 0 || view.width <= 0 || view.height <= 0) {
            return new Point(point);
        }
        float sx = view.width / fw;
        float sy = view.height / fh;
        if (scaleType == GLScaleType.CENTER_CROP) {
            sx = sy = Math.max(sx, sy);
        } else if (scaleType == GLScaleType.FIT_CENTER) {
            sx = sy = Math.min(sx, sy);
        }
        float x = (point.x - (view.width - fw * sx) / 2) / sx;
        float y = (point.y - (view.height - fh * sy) / 2) / sy;
        switch (rotation) {
            case ROTATION_90:
                return new Point((int) y, (int) (fw - x));
            case ROTATION_180:
                return new Point((int) (fw - x), (int) (fh - y));
            case ROTATION_270:
                return new Point((int) (fh - y), (int) x);
            default:
                return new Point((int) x, (int) y);
        }
    }
}
