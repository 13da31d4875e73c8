/*
 * Animates a view's width from its width at construction to a target by rewriting its layout
 * params on every frame and requesting layout, so the parent reflows as the animation runs.
 */
package com.selsatra.common_ui.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 缩放动画
 */

public class ResizeWidthAnimation extends Animation {

    private View mView;
    private int mWidth;
    private int mStartWidth;

    public ResizeWidthAnimation(View v, int width) {
        mView = v;
        mWidth = width;
        // Read once here, so the view should already be laid out; before layout getWidth() returns
        // 0.
        mStartWidth = v.getWidth();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    @Override
    protected void applyTransformation(float interpolatedTime,
                                       Transformation t) {
        // Linear blend truncated to int: from 100 to 300 at time 0.5 gives 100 + (int)(200 * 0.5)
        // = 200.
        int newWidth = mStartWidth + (int) ((mWidth - mStartWidth) * interpolatedTime);
        mView.getLayoutParams().width = newWidth;
        mView.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth,
                           int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

}
