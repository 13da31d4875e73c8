/*
 * Draws a count badge over an image. When the count is positive, a filled circle of radius
 * dp2px(6) sits with its left edge on the horizontal centre and its top at the view's top, with
 * the count in white and a white 3-pixel ring over it. Counts above 99 read "99+". setNumber
 * stores the count and redraws, and the paints are rebuilt on each measure.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.calvelio.shop.util.UIUtil;

public class ShopCarImageView extends AppCompatImageView {
    public ShopCarImageView(Context context) {
        super(context);
        radios = UIUtil.dp2px(context,6);
    }

    public ShopCarImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        radios = UIUtil.dp2px(context,6);
    }

    public ShopCarImageView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        radios = UIUtil.dp2px(context,6);
    }

    private Paint mPaint;
    private Paint mPaint2;
    private Paint mPaint3;
    private int width;
    private int height;
    private int num=0;

    /**
     * Badge radius in pixels, also the base for the text size (radius plus 6).
     */
    private float radios;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取这个布局文件的宽度大小
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        mPaint = new Paint();
        mPaint2 = new Paint();
        mPaint3 = new Paint();
        mPaint.setColor(Color.parseColor("#FFFF6200"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint2.setColor(Color.parseColor("#ffffff"));
        mPaint2.setTextSize(radios+6);
        mPaint2.setTextAlign(Paint.Align.CENTER);
        mPaint2.setAntiAlias(true);
        //外圈描边
        mPaint3.setColor(Color.parseColor("#ffffff"));
        mPaint3.setStyle(Paint.Style.STROKE);
        mPaint3.setStrokeWidth(3);
        mPaint3.setAntiAlias(true);
    }
    public void setNumber(int num){
        this.num=num;
        invalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (num>0) {
            String numStr = num>99?"99+":String.valueOf(num);
            // Example: with width 90 and a radius of 18, the circle is centred at (63, 18) and the
            // text baseline at 27, half a radius below centre; the ring is drawn last so it sits
            // over the fill and text.
            canvas.drawCircle(width/2+radios, radios, radios, mPaint);
            canvas.drawText(numStr, width/2+radios, radios+radios/2, mPaint2);
            canvas.drawCircle(width/2+radios, radios, radios, mPaint3);
        }
    }
}
