/*
 * Lets a RelativeLayout row slide left by 65 dp on a left swipe and return on a right swipe.
 * Vertical drags are handed to the parent, and taps reach the children or an OnScroolClick
 * listener. dispatchTouchEvent keeps each DOWN for itself and records startX and currentY, which
 * every later MOVE and UP is measured against. A horizontal swipe on UP calls moveView, which
 * animates translationX and toggles isMoveToLeft.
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

public class ScroolRelativeLayout2 extends RelativeLayout {


    private boolean isMoveToLeft;//是否处于已经滚动到左侧的状态
    private double startX;//触摸事件开始
    private double endX;//触摸事件结束
    private double currentX;//当前位置
    /**
     * Ensures the press is replayed to the children only once per gesture; each DOWN sets it
     * again.
     */
    private boolean startMove;
    private static final String TAG = "dsl---";

    public ScroolRelativeLayout2(Context context) {
        super(context);
    }

    public ScroolRelativeLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScroolRelativeLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScroolRelativeLayout2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Consuming DOWN without super means this layout receives the whole gesture, and the
            // children do not see the press yet.
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                currentX = ev.getX();
                currentY = ev.getY();
                startMove = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                currentX = ev.getX();
                endX = ev.getX();
                // This is the change since the last vertical step, so small steps add up and count
                // as vertical once they pass 5 px.
                if (Math.abs(ev.getY() - currentY) > 5) {
                    // Since the real DOWN was held back, the first vertical step replays it to the
                    // children.
                    if (startMove) {
                        startMove = false;
                        ev.setAction(MotionEvent.ACTION_DOWN);
                        super.dispatchTouchEvent(ev);
                    }
                    currentY = ev.getY();
                    // With the disallow flag cleared, a scrolling parent can intercept and take
                    // the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    //认定为上下或倾斜滑动
                    return super.dispatchTouchEvent(ev);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                // Movement left of the start point is consumed and hidden from the children, while
                // movement to the right goes down to them.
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
                // A horizontal offset beyond the touch slop is treated as a swipe. moveView drops
                // swipes shorter than 200 px.
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // For example, startX 400 and endX 120 give -280, a left swipe past the 200 px
                // check. endX 250 gives -150, which is consumed but moves nothing.
                if (endX - startX < -touchSlop) {
                    Log.e(TAG, "endX - startX < 10 ");
                    moveView(true);
                    return true;
                } else if (endX - startX > touchSlop) {
                    Log.e(TAG, "endX - startX < 10 ");
                    moveView(false);
                    return true;
                } else {
                    // Horizontal travel within the touch slop means a tap: down then up are replayed. If no child
                    // consumes it, onScroolClick is called.
                    ev.setAction(MotionEvent.ACTION_DOWN);
                    super.dispatchTouchEvent(ev);
                    ev.setAction(MotionEvent.ACTION_UP);
                    boolean isDispatchTouch = super.dispatchTouchEvent(ev);
                    Log.e(TAG, "isDispatch: "+isDispatchTouch);
                    if(!isDispatchTouch){
                        if(onScroolClick != null)
                            onScroolClick.onClick(this);
                    }
                    // The children's result is returned even after onScroolClick fired, so a
                    // caller sees false then.
                    return isDispatchTouch;
                }
            default:
                // Other actions, cancel among them, release the parent and pass through; the
                // recorded positions stay as they are.
                getParent().requestDisallowInterceptTouchEvent(false);
                return super.dispatchTouchEvent(ev);
        }

    }

    /**
     * Updated on DOWN, on every vertical step and on UP, but not on a horizontal MOVE.
     */
    private double currentY;

    /**
     * Uses endX and startX left from the last gesture, so an outside call acts on that distance.
     * An open row closes on any call that passes the 200 px check, whatever the argument. A right
     * swipe on a closed row changes nothing.
     */
    public void moveView(boolean isMoveToLeft) {
        if(Math.abs(endX - startX) < 200)
            return;
        if (isMoveToLeft && !this.isMoveToLeft) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", 0, -dp2px(getContext(), 65));
            animator.setDuration(500);
            animator.start();
            this.isMoveToLeft = true;
        } else if (this.isMoveToLeft) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", -dp2px(getContext(), 65), 0);
            animator.setDuration(500);
            animator.start();
            this.isMoveToLeft = false;
        }
    }

    /**
     * The cast truncates: 65 dp at density 2.75 is 178.75 px and returns 178.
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
