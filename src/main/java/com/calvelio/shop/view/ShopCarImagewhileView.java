/*
 * Draws a count badge in the same place as ShopCarImageView but with the colours swapped: a white
 * filled circle with the count in a fixed text colour, without anti-aliasing or an outline. The
 * full number is always shown, with no "99+" cap.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calvelio.shop.util.UIUtil;

public class ShopCarImagewhileView extends ImageView {
    public ShopCarImagewhileView(Context context) {
        super(context);
        radios = UIUtil.dp2px(context,6);
    }

    public ShopCarImagewhileView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        radios = UIUtil.dp2px(context,6);
    }

    public ShopCarImagewhileView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        radios = UIUtil.dp2px(context,6);
    }

    private Paint mPaint;
    private Paint mPaint2;
    private int width;
    private int height;
    private int num=0;

    private float radios;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取这个布局文件的宽度大小
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        mPaint = new Paint();
        mPaint2 = new Paint();
        mPaint.setColor(Color.parseColor( "#ffffff"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint2.setColor(Color.parseColor( "#FFFF6600" ));
        mPaint2.setTextSize(radios+6);
        mPaint2.setTextAlign(Paint.Align.CENTER);
    }
    public void setNumber(int num){
        this.num=num;
        // Counts over 99 shrink the text to the radius only once the paint exists; a smaller count
        // later does not grow it back, but the next onMeasure rebuilds the paint at radius plus 6
        // either way.
        if(mPaint2 != null) {
            if(num > 99) {
                mPaint2.setTextSize(radios);
            }
        }
        invalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (num>0) {
            // The centre is half the width plus the radius across and one radius down, so the
            // badge's left edge lies on the centre line.
            canvas.drawCircle(width/2+radios, radios, radios, mPaint);
            String numStr = String.valueOf(num);
            canvas.drawText(numStr, width/2+radios, radios+radios/2, mPaint2);
        }
    }
}
