/*
 * A VideoView that fills exactly the space its parent offers instead of keeping the video's aspect
 * ratio.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 视频播放View，按父布局给定的尺寸铺满
 */
public class BaseVideoView extends VideoView {

    public BaseVideoView(Context context) {
        super(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for exact and at-most specs and 0 when unspecified,
        // so the video is stretched to the given box.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
