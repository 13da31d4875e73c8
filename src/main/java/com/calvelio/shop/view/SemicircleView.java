/*
 * Paints one fixed-colour fill: a rectangle across the full width that stops dp2px(100) above the
 * bottom, plus the lower half of an oval reaching down to the bottom. Both shapes and the paint
 * are rebuilt on each measure from the measured size.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.calvelio.shop.util.UIUtil;

public class SemicircleView extends View {
    public SemicircleView(Context context) {
        super(context);
    }

    public SemicircleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SemicircleView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    private Paint mPaint;
    private int width;
    private int height;
    private RectF oval;
    private RectF oval2;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取这个view的宽度大小
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        oval2 = new RectF(0, 0, width, height - UIUtil.dp2px(getContext(), 100));
        // The oval extends dp2px(20) past each side, so its widest point lies outside the view and
        // the visible curve meets the edges below mid-height.
        oval = new RectF((-UIUtil.dp2px(getContext(), 20)), 0, width + UIUtil.dp2px(getContext(), 20), height);

        setMeasuredDimension(width, height);
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#F08300"));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(oval2, mPaint);
        // Angles run clockwise from the right, so 0 to 180 fills the oval's lower half, from
        // mid-height down, closed through its centre; it overlaps the rectangle once the height
        // exceeds twice dp2px(100).
        canvas.drawArc(oval, 0, 180, true, mPaint);
    }
}
