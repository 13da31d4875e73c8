/*
 * A RelativeLayout that the user drags by touch inside a ConstraintLayout parent, and that reports
 * a tap through an OnClick callback. dispatchTouchEvent takes every touch event and tracks raw
 * screen coordinates. On each move, move shifts the right and top margins by the finger's change
 * since the last event. On release, a press that stayed within 5 pixels on both axes counts as a
 * click. The layout params must be ConstraintLayout.LayoutParams, or the casts throw
 * ClassCastException.
 */
package com.calvelio.shop.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ScroolRelative extends RelativeLayout {
    private Context mContext;
    /**
     * Right margin read on the first touch. It is read again on every event for as long as it is
     * 0, so a view whose margin really is 0 keeps reading it.
     */
    private int startMargint;
    private final  static  String TAG="dsl----";
    public ScroolRelative(Context context) {
        super(context);
        init(context);
    }

    public ScroolRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScroolRelative(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;


    }
    /**
     * Raw screen coordinates: current is the previous event, start the press point and end the
     * release point.
     */
    private double currentX, currentY;
    private double startX, startY;
    private double endX, endY;

    private OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // 首次触摸时记录初始右边距
        if (startMargint == 0) {
            startMargint = ((ConstraintLayout.LayoutParams) getLayoutParams()).rightMargin;
            Log.e(TAG, "init: " + startMargint);
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //  事件按下时坐标点
                startX = ev.getRawX();
                currentX = ev.getRawX();
                currentY = ev.getRawY();
                startY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                //    事件滑动 得到坐标差
                double dx = ev.getRawX() - currentX;
                double dy = ev.getRawY() - currentY;
                //  设置浮标移动
                move(dx, dy);
                currentX = ev.getRawX();
                currentY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                endX = ev.getRawX();
                currentX = ev.getRawX();
                //  离事件按下坐标点较近，判定是点击
                    endY = ev.getRawY();
                    // A press at (200, 300) and release at (203, 298) differ by 3 and 2, so it is
                    // a tap; a 5-pixel drift on either axis is not.
                    if (Math.abs(endY-startY)<5&&Math.abs(endX-startX)<5){
                        if (onClick!=null){
                            onClick.onClick(this);
                        }
                    }

                moveEnd();
                break;

        }
       // Stops ancestors such as a scrolling container from taking over the gesture. Because super
       // is never called, child views receive no touches.
       getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }



    public void move(double dx, double dy) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        // Subtracting dx means moving the finger right shrinks the right margin and moves the view
        // right. The int cast cuts off fractions on every step, so a dx of 0.7 moves nothing.
        layoutParams.rightMargin -= (int) dx;
        layoutParams.topMargin+=(int) dy;
        setLayoutParams(layoutParams);
    }

    public void moveEnd() {

    }

    /**
     * Converts dp to pixels using the display density, then truncates. At density 2, 10 dp gives
     * 20 px.
     */
    public int dp2px(Context context,int dp){
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return px;
    }
    /**
     * Callback for a tap that did not become a drag.
     */
    public interface OnClick{
        void onClick(View view);
    }

}
