/*
 * A custom view that asks to be redrawn every 30 ms. Each frame draws a centred square outline and
 * a horizontal line that steps down inside it and wraps back to the top.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scan window over the camera: a frame in the middle with a line moving down through it.
 */
public class AutoScannerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineTop;

    public AutoScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF6200"));
        paint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The square is two thirds of the shorter side and is centred: a 900x1200 view gives size
        // 600 at left 150, top 300.
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(left, top, left + size, top + size, paint);
        // The line moves 6 px per frame and returns to the top once the next step would pass the
        // bottom: with size 600 it runs 6, 12 … 600, then 0.
        lineTop = lineTop + 6 > size ? 0 : lineTop + 6;
        canvas.drawLine(left, top + lineTop, left + size, top + lineTop, paint);
        // Schedules the next frame, which keeps the animation going for as long as the view keeps
        // being drawn.
        postInvalidateDelayed(30);
    }
}
