/*
 * Image view that sets its height from its width when the width is exact and the ratio is
 * positive. The ratio comes from the riv_ratio XML attribute or from setRatio. Otherwise the
 * incoming height spec passes through unchanged.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.calvelio.shop.R;

/**
 * A simple ImageView whose height follows its width by a ratio.
 */
public class RatioImageView extends AppCompatImageView {

    private Context context;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initStyle(attrs);
    }

    /**
     * Width divided by height: 2 means the view is half as tall as it is wide.
     */
    private float mRatio;

    private void initStyle(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // The ratio defaults to 0, and a ratio of 0 disables the sizing.
        mRatio = a.getFloat(R.styleable.RatioImageView_riv_ratio, 0f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);

        // Only an exact width gives a fixed number to derive from; AT_MOST or UNSPECIFIED widths
        // keep the parent's height spec.
        if (widthMode == MeasureSpec.EXACTLY && mRatio > 0) {
            // Adding 0.5 rounds to the nearest pixel: width 301 with ratio 2 gives 150.5 + 0.5 =
            // 151.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / mRatio + 0.5f), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        // Only a redraw is requested, not a new layout, so the new ratio takes effect at the next
        // measure pass.
        mRatio = ratio;
        postInvalidate();
    }
}
