/*
 * Reports sideways swipes to a HomeNativeScroll callback while leaving vertical scrolling to
 * NestedScrollView. The down position is stored, and a move more than 200 pixels left or right of
 * it calls leftScroll or rightScroll and intercepts the gesture.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.calvelio.shop.ui.home.event.HomeNativeScroll;

public class ScrollListenerNestedScrollView extends NestedScrollView {
    public ScrollListenerNestedScrollView(Context context) {

        super(context);
    }

    public ScrollListenerNestedScrollView(Context context, AttributeSet attrs) {

        super(context, attrs);

    }

    float initX;
    float initY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initY = ev.getRawY();
                initX = ev.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a down at x 100 and a move to 350 is 250 to the right and calls
                // rightScroll, while a move to 250 goes on to the parent logic. Returning true
                // takes the rest of the gesture from the children.
                if (ev.getRawX() - initX > 200) {
                    if (homeNativeScroll != null)
                        homeNativeScroll.rightScroll();
                    return true;
                } else if (initX - ev.getRawX() > 200) {
                    if (homeNativeScroll != null)
                        homeNativeScroll.leftScroll();
                    return true;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private HomeNativeScroll homeNativeScroll;

    public void setHomeNativeScroll(HomeNativeScroll homeNativeScroll) {
        this.homeNativeScroll = homeNativeScroll;
    }
}
