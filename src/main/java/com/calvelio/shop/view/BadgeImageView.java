/*
 * Draws a round number badge over the top-right corner of an image whenever its count is above
 * zero. The constructor reads the styled attributes into fields first and only then builds the
 * three paints (fill, text, optional outline) from those fields. onMeasure records the width that
 * places the badge, setNumber stores the count and asks for a redraw, and onDraw paints the
 * circle, the digits and, if enabled, the outline.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.calvelio.shop.R;

public class BadgeImageView extends AppCompatImageView {
    /**
     * Badge circle radius in pixels, converted from a dp attribute; the text size is also derived
     * from it.
     */
    private float radios;
    private Paint mPaint;
    private Paint mPaint2;
    private Paint mPaint3;
    private int bgColor = 0;
    private boolean showStroke = false;
    private int strokeColor = 0;
    private int textColor = 0;
    private int num = 0;
    /**
     * Width from the last measure spec; the badge centre sits at width minus the radius so the
     * circle touches the right edge.
     */
    private int width;
    private Context context;

    public BadgeImageView(Context context) {
        this(context, null);
    }

    public BadgeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // initStyle must run first because init copies bgColor, textColor, strokeColor and radios
        // into the paints once; later changes to those fields never reach the paints.
        initStyle(attrs);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(bgColor);
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        mPaint2 = new Paint();
        // Text is six pixels larger than the radius; with the default 6dp at density 3 the radius
        // is 18px and the text 24px.
        mPaint2.setTextSize(radios + 6);
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint2.setColor(textColor);
        mPaint2.setTextAlign(Paint.Align.CENTER);

        mPaint3 = new Paint();
        mPaint3.setColor(strokeColor);
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint3.setStyle(Paint.Style.STROKE);
        mPaint3.setStrokeWidth(2);

    }

    private void initStyle(AttributeSet attrs) {
        TypedArray mTypedArray;
        mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.BadgeImageView);
        if (mTypedArray != null) {
            radios =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    mTypedArray.getFloat(1, 6.0f), getResources().getDisplayMetrics());
            bgColor =
                mTypedArray.getInt(0, context.getResources().getColor(R.color.app_color_yellow));
            showStroke = mTypedArray.getBoolean(2, false);
            strokeColor =
                mTypedArray.getInt(3, context.getResources().getColor(R.color.white));
            textColor =
                mTypedArray.getInt(4, context.getResources().getColor(R.color.white));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 确定自身宽度
        width = MeasureSpec.getSize(widthMeasureSpec);
    }

    public void setNumber(int num) {
        this.num = num;
        // Counts above 99 are drawn in full, with the text shrunk to the radius so three digits
        // fit; 150 appears as "150".
        if (mPaint2 != null && num > 99) {
            mPaint2.setTextSize(radios);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (num > 0) {
            canvas.drawCircle(width - radios, radios, radios, mPaint);
            // A baseline at one and a half radii puts the centred text roughly in the middle of
            // the circle.
            canvas.drawText(String.valueOf(num), width - radios, radios + radios / 2, mPaint2);
            if (showStroke) {
                canvas.drawCircle(width - radios, radios, radios, mPaint3);
            }
        }
    }
}
