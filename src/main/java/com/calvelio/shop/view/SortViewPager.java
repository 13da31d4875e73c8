/*
 * A ViewPager that tells a listener when the user swipes right across its first page.
 * onPageScrolled records the current page. It sets isOpen only while the pager rests exactly on a
 * page, with an offset of 0. dispatchTouchEvent stores where each gesture starts. During a move on
 * page 0 while isOpen is set, it calls scrollClosed once the finger has gone far enough right with
 * little vertical drift. isOpen is cleared after firing and on finger-up.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SortViewPager extends ViewPager {

    private float init_x = 0;
    private float init_y=0;
    private boolean isOpen;
    private ScrollClosePageListener scrollClosePageListener;
    /**
     * Stays -1 until the first onPageScrolled call, so no close can fire before the pager reports
     * a page.
     */
    private int nowShowPageIndex=-1;

    public SortViewPager(Context context) {
        super(context);
    }

    public SortViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                init_x = event.getX();
                init_y = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                isOpen = false;
                init_x = event.getX();
                init_y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if(nowShowPageIndex==0&&isOpen){
                    float now_x = event.getX();
                    float now_y = event.getY();
                    float xdiff = now_x - init_x;
                    float ydiff = Math.abs(now_y-init_y);
                    // Example: down at x=100, y=200; a move to x=600, y=220 gives xdiff 500 > 450
                    // and ydiff 20 < 50, so the listener fires. A leftward move gives a negative
                    // xdiff and never fires.
                    if(xdiff>450&&ydiff<50){
                        isOpen = false;
                        if(scrollClosePageListener !=null){
                            scrollClosePageListener.scrollClosed();
                        }
                    }
                }
                break;
        }
        // Every event is still passed on, so paging behaves as in a plain ViewPager.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.nowShowPageIndex = position;
        // Only an exact rest position counts as open; any partial scroll offset disarms the close
        // gesture.
        if(positionOffset==0){
            isOpen=true;
        }else {
            isOpen=false;
        }
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void setScrollClosePageListener(ScrollClosePageListener scrollClosePageListener){
        this.scrollClosePageListener = scrollClosePageListener;
    }

    public interface ScrollClosePageListener{
        void scrollClosed();
    }

}
