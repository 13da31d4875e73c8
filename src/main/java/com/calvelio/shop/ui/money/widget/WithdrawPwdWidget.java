/*
 * Draws a six-box code entry over an EditText whose own text, background and cursor are hidden.
 * Only rounded boxes show, with one filled dot per typed character. onMeasure sizes the boxes from
 * the available width and makes the view exactly one box tall. onDraw paints the boxes and then
 * the dots from inputLength, which onTextChanged keeps up to date. Once six or more characters are
 * present, the field disables itself and passes the text to the listener.
 */
package com.calvelio.shop.ui.money.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.calvelio.shop.R;
import com.calvelio.shop.util.UIUtil;

public class WithdrawPwdWidget extends AppCompatEditText {
    private Context context;
    /**
     * Number of boxes drawn; onMeasure subtracts count-1 gaps from the width.
     */
    private int count=6;
    private float itemWidth;
    private float gap ;
    /**
     * Number of characters currently typed; drawCircle draws this many dots.
     */
    private int inputLength;
    private Paint rectBg;
    private float radius;
    private Paint pCircle;
    private int width;

    private OnInputDataListener listener;

    public WithdrawPwdWidget(Context context) {
        this(context,null);
    }

    public WithdrawPwdWidget(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public WithdrawPwdWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();

    }

    private void init() {
        gap = UIUtil.dp2px(context,5f);
        radius=UIUtil.dp2px(context,5f);
        setBackgroundColor(Color.TRANSPARENT);//背景透明
        setCursorVisible(false);//光标不可见
        setTextColor(getResources().getColor(R.color.transparent));
        initPaint();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);//调用系统的注意
        width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a width of 330px and a gap of 10px give (330-5*10)/6 ≈ 46.7px per box. The view
        // becomes 46px tall, so each box is square.
        itemWidth = (width-((count-1)*gap))/6;
        int height = (int) itemWidth;
        setMeasuredDimension(width, height);

    }
    private void initPaint() {
        rectBg = new Paint();
        rectBg.setColor(context.getResources().getColor(R.color.color_f5f5f5));
        rectBg.setAntiAlias(true);
        rectBg.setStyle(Paint.Style.FILL);

        pCircle = new Paint();
        pCircle.setColor(context.getResources().getColor(R.color.black));
        pCircle.setAntiAlias(true);
        pCircle.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRectBg(canvas);
        drawCircle(canvas);
    }

    private void drawRectBg(Canvas canvas){
        for(int i=0;i<count;i++){
            float left=i*itemWidth+i*gap;
            // Box i starts at i*(itemWidth+gap). The corners use a fixed 8px radius, not the
            // dp-based radius field.
            canvas.drawRoundRect(new RectF(left,0,left+itemWidth,itemWidth),8,8,rectBg);
        }
    }

    private void drawCircle(Canvas canvas) {
        for (int i = 0; i < inputLength; i++) {
            // Dot i is centred in box i. With the example sizes, the first three centres fall at
            // about 23.3, 80.0 and 136.7px.
            float cx = 1.0f * itemWidth / 2 + i * (itemWidth + gap);
            canvas.drawCircle(cx, itemWidth / 2, radius, pCircle);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // This runs on every edit, deletions included, so the dot count follows the text in both
        // directions.
        inputLength=text.length();
        if(text.length()>=6){
            // Disabling stops further input once the code is complete. Nothing in this class
            // enables the field again, so a caller must do that to allow a new entry.
            setEnabled(false);
            if(listener!=null){
                listener.onInputData(text.toString());
            }

        }
        // Redraws so the dots match the new length.
        invalidate();
    }

    public interface OnInputDataListener{
        void onInputData(String data);
    }

    public void setListener(OnInputDataListener listener) {
        this.listener = listener;
    }
}
