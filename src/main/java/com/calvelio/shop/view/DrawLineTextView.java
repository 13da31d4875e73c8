/*
 * Draws a diagonal line across the text, from the left edge near the top to the first '.' near the
 * bottom, so the part before the decimal point appears struck through. The line is drawn after the
 * normal text, using the height cached in onMeasure and the layout's horizontal position of the
 * decimal point.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.calvelio.shop.R;
import com.calvelio.shop.util.UIUtil;

public class DrawLineTextView extends AppCompatTextView {
    private Context context;
    //划线画笔
    private Paint mLinePaint;

    //划线颜色
    private int mLineColor;

    private int height;
    private int width;

    public DrawLineTextView(Context context) {
        super(context);
        this.context=context;
        initSet();
    }

    public DrawLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initSet();
    }

    public DrawLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initSet();
    }

    private void initSet() {
        //获取划线颜色
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLineColor = getResources().getColor(R.color.color_FFC2C2C2);

        mLinePaint.setColor(mLineColor);
        // The stroke width is 3 px whatever the screen density.
        mLinePaint.setStrokeWidth(3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width=View.MeasureSpec.getSize(widthMeasureSpec);
        // Width is the raw spec size, which may differ from the measured size when the mode is not EXACTLY.
        height=getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float startX = 0;
        // startX is zero, so startY is just the offset from UIUtil.dp2px for 6.
        float startY = UIUtil.dp2px(context,6) +startX;
        //获取需要展示的文字并找到小数点
        String str = getText().toString();
        // indexOf returns -1 when there is no '.'; the end of the text is used instead.
        int index = str != null ? str.indexOf(".") : 3;
        if (index < 0) {
            index = str.length();
        }
        // endX is where the character at index starts; for "12.50" index is 2, so the line ends at
        // the left edge of the '.'.
        int endX = (int) getTextViewSelectedBottomY(index);

        // The line ends the same offset above the bottom. For example, an 18 px offset and a 60 px
        // height give endY 42, so the line runs from (0,18) to (endX,42).
        int endY = (int) (height - UIUtil.dp2px(context,6));
        Log.i("TestDraw", "endY = " + endY+" endX = "+endX);
        canvas.drawLine(0, (int) startY, endX, endY, mLinePaint);
    }

    private float getTextViewSelectedBottomY(int index) {
        Layout layout = getLayout();
        Rect currentPos = new Rect();

            //第几个开始选择 这里默认为小数点
            layout.getLineBounds(1, currentPos);
            // The result is the x offset of the character at index on whichever line holds it, and
            // it becomes the line's end point.
            return layout.getPrimaryHorizontal(index);

    }
}
