/*
 * WebView that reports scroll and swipe state to a RefreshStateListener. Overscroll callbacks
 * report whether the page is clamped vertically and whether it is far enough down to offer a
 * go-to-top control. Touch handling detects one leftward horizontal swipe per gesture. With no
 * listener set, it behaves as a plain WebView.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class HomeWebView extends WebView {

    private RefreshStateListener refreshStateListener;

    /**
     * Start point of the current gesture, recorded on ACTION_DOWN.
     */
    float init_x = 0, init_y = 0;
    /**
     * Armed on each down and cleared after the first horizontal swipe, so isHorScroll fires at
     * most once per gesture.
     */
    boolean isOpen;



    public void setRefreshStateListener(RefreshStateListener refreshStateListener) {
        this.refreshStateListener = refreshStateListener;
    }

    public HomeWebView(Context context) {
        super(context);
    }

    public HomeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HomeWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (refreshStateListener != null) {
            // clampedY is true when the vertical scroll has hit an edge of the content.
            refreshStateListener.refreshState(clampedY);
            // Go-to-top is offered once scrollY passes 2000 px and withdrawn below that.
            refreshStateListener.isShowGoToTop(scrollY > 2000 ? true:false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each new touch first reports the not-clamped state and then records where it started.
        if (refreshStateListener != null && event.getAction() ==  MotionEvent.ACTION_DOWN) {
            refreshStateListener.refreshState(false);
            init_x = event.getX();
            init_y = event.getY();
            isOpen = true;
        } else if (refreshStateListener != null && event.getAction() ==  MotionEvent.ACTION_MOVE) {
            if (isOpen) {
                // A leftward drag of more than 120 px with under 50 px of vertical drift counts as
                // a swipe. For example, down at x 400, y 300 and a move to x 270, y 320 gives 130
                // and 20, so it fires.
                if ((init_x - event.getX() > 120) && Math.abs(init_y - event.getY()) < 50) {
                    isOpen = false;
                    refreshStateListener.isHorScroll(true);
                }
            }
        }

        // Events still reach WebView's own handling, and its result is returned unchanged.
        return super.onTouchEvent(event);
    }

    public interface RefreshStateListener {
        void isHorScroll(boolean isHorScroll);

        void refreshState(boolean refreshState);

        void isShowGoToTop(boolean isShow);
    }
}
