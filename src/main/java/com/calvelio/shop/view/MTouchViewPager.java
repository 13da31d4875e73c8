/*
 * ViewPager that still handles multi-finger events after a child has asked it not to intercept
 * touches.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MTouchViewPager extends ViewPager {

    /**
     * Last value a child requested, recorded on every call.
     */
    private boolean mIsDisallowIntercept = false;

    public MTouchViewPager(Context context) {
        super(context);
    }

    public MTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        mIsDisallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getPointerCount() > 1) {
            // With two or more pointers and interception blocked, interception is allowed for this
            // one dispatch and then blocked again, so the child's request still holds afterwards.
            if(mIsDisallowIntercept) {
                requestDisallowInterceptTouchEvent(false);
                boolean handled = super.dispatchTouchEvent(ev);
                requestDisallowInterceptTouchEvent(true);
                return handled;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}
