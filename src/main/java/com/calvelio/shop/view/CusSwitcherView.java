/*
 * Shows a rotating sequence of items in a ViewSwitcher: the adapter supplies the two child views
 * and binds item data into whichever one is about to appear, then showNext slides it in from below
 * while the current one leaves upward. Timing runs through one Handler and one reusable runnable
 * that holds the view only weakly. setSwitcherViewAdapter posts the first switch at once, and each
 * run reposts itself while repeat is on and there are at least two items. The ON_PAUSE and
 * ON_RESUME handlers cancel and restart that cycle when the view observes a lifecycle.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewSwitcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

/**
 * @description: 自定义配置ViewSwitcher
 * <p>
 */
public class CusSwitcherView extends ViewSwitcher implements LifecycleObserver {

    private Context context;
    private static final int DURATION_TIME = 8000;//默认显示时长 8000ms
    private static final int ANIA_TIME = 1000;//动画时长 1000
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * view, where the view's UI work must run.
     */
    private Handler switcherHandler = new Handler();
    /**
     * Kept so removeCallbacks can cancel its pending post; created lazily by startSwitcherRepeat
     * and then reused.
     */
    private Runnable switcherRunnable;
    private SwitcherViewAdapter switcherViewAdapter;
    /**
     * Index of the next item to bind; showNextView resets it to 0 once it reaches the adapter
     * count.
     */
    private int curPosition;
    /**
     * Off by default, so without setAnimationRepeat(true) only the immediate first switch happens.
     */
    private boolean repeat;
    /**
     * Milliseconds, because it is passed straight to postDelayed.
     */
    private long durationTime = DURATION_TIME;

    public interface SwitcherViewAdapter {
        ViewFactory getViewFactory(ViewGroup parent);

        void bindViewData(int position, View convertView);

        int getCount();
    }

    public CusSwitcherView(Context context) {
        this(context, null);
    }

    public CusSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();

    }

    private void init() {
        setInAnimation(animIn());
        setOutAnimation(animOut());
    }


    private Animation animIn() {
        // The incoming view moves from one full parent height below its place (Y fraction 1.0) up
        // to its resting position, with X fixed.
        TranslateAnimation mInAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, -0.0f);
        mInAnim.setDuration(ANIA_TIME);
        mInAnim.setInterpolator(new AccelerateInterpolator());
        return mInAnim;
    }


    private Animation animOut() {
        // The outgoing view moves from its place up by one full parent height (Y fraction 0.0 to
        // -1.0), matching the incoming slide.
        TranslateAnimation mOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f);
        mOutAnim.setDuration(ANIA_TIME);
        mOutAnim.setInterpolator(new AccelerateInterpolator());

        return mOutAnim;
    }
    /**
     * 设置布局父容器
     */
    public void setContentView(final Context context, final int layoutId) {
        // The switcher adds each returned view itself, so inflation does not attach it, and any
        // existing parent is removed first.
        setFactory(() -> {
            View view = LayoutInflater.from(context).inflate(layoutId, CusSwitcherView.this, false);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }

            return view;
        });

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void ON_RESUME() {
        reStartSwitcherRepeat();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void ON_PAUSE() {
        stopSwitcherRepeat();
    }

    /**
     * 停止播放
     */
    public boolean stopSwitcherRepeat() {
        // Returns true only when no runnable exists yet, which startSwitcherRepeat uses as its
        // signal to create one.
        if (switcherRunnable == null) {
            return true;
        }
        switcherHandler.removeCallbacks(switcherRunnable);
        return false;
    }

    /**
     * 恢复播放
     */
    public void reStartSwitcherRepeat() {
        // Requires at least two items, since showNextView never reposts for a single item and a
        // restart would just re-bind it.
        if (repeat && switcherViewAdapter != null && switcherViewAdapter.getCount() > 1) {
            startSwitcherRepeat(durationTime);
        }
    }

    /**
     * 是否重复播放滚动
     */
    public void setAnimationRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    /**
     * 重复播发的时间间隔
     */
    public void setRepeatDuration(long durationTime) {
        this.durationTime = durationTime;
    }

    /**
     * 更新ui
     *
     * @param switcherDelayDuration
     */
    private void startSwitcherRepeat(long switcherDelayDuration) {
        if (switcherViewAdapter != null && switcherViewAdapter.getCount() > 0) {
            // If a runnable exists its pending post is already cancelled here, so at most one
            // switch is ever queued.
            if (stopSwitcherRepeat()) {
                switcherRunnable = new SwitcherRunnable(this);
            }
            switcherHandler.removeCallbacks(switcherRunnable);
            switcherHandler.postDelayed(switcherRunnable, switcherDelayDuration);
        }

    }

    /**
     * 切换View
     *
     * @param switcherRunnable 定时器
     */
    public void showNextView(Runnable switcherRunnable) {
        if (switcherViewAdapter != null) {
            // Example with 3 items: positions 0, 1, 2 are bound in turn, then curPosition is 3 and
            // is reset to 0.
            if (curPosition >= switcherViewAdapter.getCount()) {
                curPosition = 0;
            }
            if (getNextView() != null) {
                // getNextView is the hidden child, so data is written before showNext brings it on
                // screen.
                switcherViewAdapter.bindViewData(curPosition, getNextView());
                showNext();
                // With one item the position stays at 0 and nothing is reposted, so a single item
                // is shown once and stays.
                if (switcherViewAdapter.getCount() > 1) {
                    curPosition++;
                    if (repeat && switcherRunnable != null) {
                        switcherHandler.postDelayed(switcherRunnable, durationTime);
                    }
                }
            }
        }
    }


    public void setSwitcherViewAdapter(SwitcherViewAdapter adapter) {
        this.switcherViewAdapter = adapter;
        // removeAllViews must come first because setFactory adds two child views and a
        // ViewSwitcher refuses a third.
        if (adapter != null && adapter.getViewFactory(CusSwitcherView.this) != null) {
            removeAllViews();
            setFactory(adapter.getViewFactory(CusSwitcherView.this));
        }
        // Delay 0 shows the first item at once; startSwitcherRepeat does nothing when the adapter
        // is null or empty.
        startSwitcherRepeat(0);//马上显示下一个
    }


    private static class SwitcherRunnable implements Runnable {

        /**
         * Weak so a queued post does not keep a detached view alive; if it has been collected, run
         * does nothing.
         */
        private WeakReference<CusSwitcherView> switcherViewWeakReference;

        public SwitcherRunnable(CusSwitcherView view) {
            switcherViewWeakReference = new WeakReference<>(view);

        }

        @Override
        public void run() {
            CusSwitcherView switcherView = switcherViewWeakReference.get();
            if (switcherView != null) {
                switcherView.showNextView(this);
            }
        }

    }

}
