/*
 * Makes a RelativeLayout row slide left by 130 dp on a left swipe and back on a right swipe.
 * Vertical drags go to the parent, and taps go to the children or to an OnScroolClick listener.
 * dispatchTouchEvent takes every DOWN itself and records startX and currentY, then measures each
 * MOVE and UP against them. On UP, a horizontal swipe past the touch slop calls moveView, which
 * animates translationX and flips isMoveToLeft.
 */
package com.calvelio.shop.ui.shopcar.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class ScroolRelativeLayout extends RelativeLayout {


    private boolean isMoveToLeft;//是否处于已经滚动到左侧的状态
    private double startX;//触摸事件开始
    private double endX;//触摸事件结束
    private double currentX;//当前位置
    /**
     * Makes the press replay to the children happen at most once per gesture; it is reset on each
     * DOWN.
     */
    private boolean startMove;
    private static final String TAG = "dsl---";

    public ScroolRelativeLayout(Context context) {
        super(context);
    }

    public ScroolRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScroolRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScroolRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Returning true without calling super keeps the rest of the gesture coming here,
            // while the children have not yet seen the press.
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                currentX = ev.getX();
                currentY = ev.getY();
                startMove = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                currentX = ev.getX();
                endX = ev.getX();
                // This compares against the Y of the last vertical step, so small steps add up and
                // count as vertical once they pass 5 px.
                if (Math.abs(ev.getY() - currentY) > 5) {
                    // The first vertical step replays the press to the children as a DOWN, because
                    // the real DOWN was withheld.
                    if (startMove) {
                        startMove = false;
                        ev.setAction(MotionEvent.ACTION_DOWN);
                        super.dispatchTouchEvent(ev);
                    }
                    currentY = ev.getY();
                    // Releasing the disallow flag lets a scrolling parent intercept the vertical
                    // drag.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    //认定为上下或倾斜滑动
                    return super.dispatchTouchEvent(ev);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                // Leftward movement from the start point is consumed here and never reaches the
                // children; rightward movement is passed down.
                if (currentX - startX < 0) {
                    Log.e(TAG, "currentX - startX > 10 ");
                    return true;
                } else {
                    return super.dispatchTouchEvent(ev);
                }
            case MotionEvent.ACTION_UP:
                endX = ev.getX();
                currentX = ev.getX();

                if (Math.abs(ev.getY() - currentY) > 5) {
                    //认定为上下或倾斜滑动
                    currentY = ev.getY();
                    return super.dispatchTouchEvent(ev);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    currentY = ev.getY();
                }
                // Any horizontal offset beyond the touch slop counts as a swipe. moveView then
                // ignores it below 200 px.
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // For example, startX 300 and endX 50 give -250, a left swipe that moveView
                // accepts. endX 150 gives -150, which is still consumed but dropped by the 200 px
                // check.
                if (endX - startX < -touchSlop) {
                    Log.e(TAG, "endX - startX < 10 ");
                    moveView(true);
                    return true;
                } else if (endX - startX > touchSlop) {
                    Log.e(TAG, "endX - startX < 10 ");
                    moveView(false);
                    return true;
                } else {
                    // Horizontal travel within the touch slop is a tap: down and up are replayed to the children,
                    // and onScroolClick fires if none of them consumes it.
                    ev.setAction(MotionEvent.ACTION_DOWN);
                    super.dispatchTouchEvent(ev);
                    ev.setAction(MotionEvent.ACTION_UP);
                    boolean isDispatchTouch = super.dispatchTouchEvent(ev);
                    Log.e(TAG, "isDispatch: ------------------------" + isDispatchTouch);
                    if(!isDispatchTouch){
                        if(onScroolClick != null)
                            onScroolClick.onClick(this);
                    }

                    // This returns the children's result even when onScroolClick ran, so the
                    // caller still sees false in that case.
                    return isDispatchTouch;
                }
            default:
                // Any other action, such as a cancel, releases the parent and passes through
                // without touching the recorded positions.
                getParent().requestDisallowInterceptTouchEvent(false);
                return super.dispatchTouchEvent(ev);
        }

    }

    /**
     * Set on DOWN, on each vertical step and on UP, but never on a horizontal MOVE.
     */
    private double currentY;

    /**
     * Reads endX and startX from the last gesture, so a call from outside acts on that distance.
     * When the row is open, any call that passes the 200 px check closes it, whatever the
     * argument. A right swipe on a closed row does nothing.
     */
    public void moveView(boolean isMoveToLeft) {
        if(Math.abs(endX - startX) < 200)
            return;
        if (isMoveToLeft && !this.isMoveToLeft) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", 0, -dp2px(getContext(), 130));
            animator.setDuration(500);
            animator.start();
            this.isMoveToLeft = true;
        } else if (this.isMoveToLeft) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", -dp2px(getContext(), 130), 0);
            animator.setDuration(500);
            animator.start();
            this.isMoveToLeft = false;
        }
    }

    /**
     * Truncates toward zero: 130 dp at density 2.75 is 357.5 px and returns 357.
     */
    public int dp2px(Context context, int value) {
        float px =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                        context.getResources().getDisplayMetrics());

        return (int) px;

    }

    private OnScroolClick onScroolClick;

    public void setOnScroolClick(OnScroolClick onScroolClick) {
        this.onScroolClick = onScroolClick;
    }

    public interface OnScroolClick {
        public void onClick(View v);
    }

}
