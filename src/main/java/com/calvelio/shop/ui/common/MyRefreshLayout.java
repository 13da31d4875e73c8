/*
 * A SmartRefreshLayout that calls MediaManager's playMedia when a refresh finishes and then hands
 * the finish to the library. The three-argument overload matches the library's delay: it posts
 * playMedia on the main thread after the same number of milliseconds, or calls it at once.
 */
package com.calvelio.shop.ui.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyRefreshLayout extends SmartRefreshLayout {

    /**
     * Bound to the main looper, so delayed calls run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public MyRefreshLayout(Context context) {
        super(context);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout finishRefresh() {
        MediaManager.getInstance().playMedia();
        return super.finishRefresh();
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return super.finishRefresh(success);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return super.finishRefresh(delayed);
    }

    @Override
    public RefreshLayout finishRefresh(final int delayed, final boolean success, final Boolean noMoreData) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                MediaManager.getInstance().playMedia();
            }
        };
        // Worked case: delayed 300 runs playMedia 300 ms later; 0 or a negative value runs it
        // immediately.
        if (delayed > 0) {
            handler.postDelayed(runnable, delayed);
        } else {
            runnable.run();
        }
        // The library finish runs whether or not playMedia was delayed.
        return super.finishRefresh(delayed, success, noMoreData);
    }

}
