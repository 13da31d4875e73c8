/*
 * Puts a count badge on a radio-button tab: a filled circle of radius dp2px(9) at the top, right
 * of centre, with the count in white, centred vertically from font metrics. setNumber turns the
 * count into the label, capping it at "99+" with smaller text. The badge stays hidden while the
 * label is empty or "0". The paints are rebuilt on each measure from the stored text size.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.calvelio.shop.util.UIUtil;

public class ShopCarTabView extends RadioButton {
    public ShopCarTabView(Context context) {
        super(context);
        this.context = context;
        radios = UIUtil.dp2px(context,9);
    }

    public ShopCarTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        radios = UIUtil.dp2px(context,9);
    }

    public ShopCarTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        radios = UIUtil.dp2px(context,9);
        // Only this constructor sets the text size; through the others it stays 0 until setNumber
        // runs.
        textSize = radios+6;
    }
    private Paint mPaint;
    private Paint mPaint2;
    private int width;
    private Context context;

    private float radios;
    /**
     * Null until setNumber runs, which keeps the badge hidden.
     */
    private String numStr ;
    private float textSize;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取这个view的宽度大小
        width = MeasureSpec.getSize(widthMeasureSpec);
        mPaint = new Paint();
        mPaint2 = new Paint();
        mPaint.setColor(Color.parseColor( "#FFFF6600" ));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint2.setColor(Color.parseColor( "#ffffff" ));
        mPaint2.setTextSize(textSize);
        mPaint2.setTextAlign(Paint.Align.CENTER);
        mPaint2.setAntiAlias(true);

    }
    /**
     * A count set before the first measure is kept; onMeasure then builds the text paint at its
     * size.
     */
    public void setNumber(int num){
        // Example: with radius 27, a count of 150 shows "99+" at size 29 and a count of 5 shows
        // "5" at size 33; negative counts are shown as written.
        if(num > 99) {
            numStr = "99+";
            textSize = radios+2;
        } else {
            numStr = String.valueOf(num);
            textSize = radios+6;
        }
        if(mPaint2 != null) {
            mPaint2.setTextSize(textSize);
        }
        invalidate();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!TextUtils.isEmpty(numStr) && !numStr.equals("0")) {
            canvas.drawCircle(width/2+radios, radios, radios, mPaint);
            int top=mPaint2.getFontMetricsInt().top;
            int bottom=mPaint2.getFontMetricsInt().bottom;
            // Offset from the circle's centre to a baseline that centres the text box: with top
            // -30 and bottom 8 it is 19 - 8 = 11, so the baseline sits 11 below the centre.
            int text_y=(bottom-top)/2-bottom;
            canvas.drawText(numStr, width/2+radios, radios+text_y, mPaint2);
        }
    }
}
