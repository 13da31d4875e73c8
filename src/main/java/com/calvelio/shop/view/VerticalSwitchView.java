/*
 * A ViewFlipper filled from a small adapter interface that cycles its children by posting its own
 * SwitcherRunnable on a Handler. Each run calls showNextView, which shows the next child and
 * reposts the same runnable after interval. Switching starts only when the adapter holds more than
 * one item. When the view is registered as a lifecycle observer, pause stops the cycle and resume
 * restarts it after a full interval.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.calvelio.shop.R;

import java.lang.ref.WeakReference;

/**
 * 顶部切换滚动播放
 */

public class VerticalSwitchView extends ViewFlipper implements LifecycleObserver {
    private int interval = 8000;// 切换时间间隔
    private Handler switcherHandler;
    private Runnable switcherRunnable;
    private VerticalSwitchViewAdapter adapter;
    private Context context;

    public VerticalSwitchView(Context context) {
        // Both constructors pass through the two-argument one, so the Handler and animations are
        // always set up.
        this(context, null);
    }

    public VerticalSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        switcherHandler = new Handler();
        this.context = context;
        init();
    }

    /**
     * 设置adapter
     */
    public void setAdapter(VerticalSwitchViewAdapter adapter) {
        this.adapter = adapter;
        setData();
        // A zero delay makes the first switch happen at once, moving from the first child to the
        // second.
        startSwitcherRepeat(0); //开始切换
    }

    private void init() {
        // Set animation
        Animation animIn = AnimationUtils.loadAnimation(context, R.anim.anim_switch_in);
        Animation animOut = AnimationUtils.loadAnimation(context, R.anim.anim_switch_out);
        setInAnimation(animIn);
        setOutAnimation(animOut);
        setFlipInterval(interval);
        // Only the visible child is measured, so the flipper's size can follow the current item.
        setMeasureAllChildren(false);
    }

    private void setData() {
        // Every call rebuilds all children from the adapter, one per index from 0 to getCount()-1.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.onCreateView(VerticalSwitchView.this);
            adapter.onBindView(view, i);
            addView(view);
        }
    }

    public interface VerticalSwitchViewAdapter {
        View onCreateView(VerticalSwitchView verticalSwitchView);

        void onBindView(View view, int index);

        int getCount();
    }

    private static class SwitcherRunnable implements Runnable {
        /**
         * The queued runnable does not keep the view alive. If the view is collected, run does
         * nothing and the cycle ends.
         */
        private WeakReference<VerticalSwitchView> switcherViewWeakReference;

        public SwitcherRunnable(VerticalSwitchView switcherView) {
            switcherViewWeakReference = new WeakReference<>(switcherView);
        }

        @Override
        public void run() {
            final VerticalSwitchView switcherView = switcherViewWeakReference.get();
            if (switcherView != null) {
                switcherView.showNextView(this);
            }
        }
    }

    public void setInterval(int intervalNew) {
        // The new interval is also used as the delay before the next switch.
        interval = intervalNew;
        startSwitcherRepeat(intervalNew);
    }

    public void refreshData() {
        stopSwitcherRepeat();
        setData();
        startSwitcherRepeat(interval);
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
     * 停止重复显示
     */
    public boolean stopSwitcherRepeat() {
        // True means no runnable has been made yet; startSwitcherRepeat uses this to create it
        // lazily. False means a pending run was removed.
        if (switcherRunnable == null) {
            return true;
        }
        switcherHandler.removeCallbacks(switcherRunnable);
        return false;
    }

    /**
     * 重新开启滚动切换
     */
    public void reStartSwitcherRepeat() {
        // 有数据且数据大于1个的时候重新开始滚动切换，
        if (adapter != null && adapter.getCount() > 1) {
            startSwitcherRepeat(interval);
        }
    }

    /**
     * 开始重复显示
     *
     * @param delayTime 延迟
     */
    private void startSwitcherRepeat(long delayTime) {
        // 有数据且数据大于1个的时候重新开始滚动切换，
        if (adapter != null && adapter.getCount() > 1) {

            // One runnable is created per view and then reused for every later start.
            if (stopSwitcherRepeat()) {
                // 创建新的Runnable
                switcherRunnable = new SwitcherRunnable(this);
            }
            // 将启动的监听放入队列尾
            switcherHandler.removeCallbacks(switcherRunnable);
            // Removing before posting leaves at most one pending switch.
            switcherHandler.postDelayed(switcherRunnable, delayTime);
        }
    }

    /**
     * 显示下一个View，并延时安排下一次切换
     */
    public void showNextView(Runnable task) {
        showNext();
        // interval is read on every tick, so a setInterval value applies from the next switch.
        switcherHandler.postDelayed(task, interval);
    }

}
