/*
 * ViewFlipper that cycles through adapter-built child views on a Handler loop. setAdapter builds
 * the children and starts the loop. A SwitcherRunnable calls showNextView, which flips and then
 * reposts the same runnable after interval. Lifecycle pause and resume stop and restart the loop
 * once the view is registered as an observer. The loop runs only while the adapter has more than
 * one item.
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

public class HorizonSwitchView extends ViewFlipper implements LifecycleObserver {

    /**
     * Delay between flips, in milliseconds.
     */
    private int interval = 8000;
    private HorizonSwitchViewAdapter adapter;

    private Handler switcherHandler = new Handler();
    /**
     * Created lazily on the first start and then reused, so removeCallbacks always targets the
     * instance that was posted.
     */
    private Runnable switcherRunnable;
    private Context context;

    public HorizonSwitchView(Context context) {
        this(context, null);
    }

    public HorizonSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }


    public void setAdapter(HorizonSwitchViewAdapter adapter) {
        this.adapter = adapter;
        setData();
        // A delay of 0 makes the first flip run on the next handler pass rather than after
        // interval.
        startSwitcherRepeat(0);
    }

    private void init() {
        Animation inAnim = AnimationUtils.loadAnimation(context, R.anim.anim_switch_right);
        Animation outAnim = AnimationUtils.loadAnimation(context, R.anim.anim_switch_left);
        setInAnimation(inAnim);
        setOutAnimation(outAnim);
        setFlipInterval(interval);
        // Only visible children are measured, not every page.
        setMeasureAllChildren(false);
    }


    /**
     * Rebuilds every child from the adapter in order. The adapter must already be set, because
     * refreshData calls this too.
     */
    private void setData() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.onCreateView(this);
            adapter.onBindView(view, i);
            addView(view);
        }
    }


    public void setInterval(int interval) {
        this.interval = interval;
        // Restarts the loop so the new interval is used as the next delay.
        startSwitcherRepeat(interval);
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


    public boolean stopSwitcherRepeat() {
        // Returns true when no runnable exists yet, which tells startSwitcherRepeat to create one.
        // Otherwise it removes pending posts and returns false.
        if (switcherRunnable == null) {
            return true;
        }

        switcherHandler.removeCallbacks(switcherRunnable);

        return false;
    }

    public void reStartSwitcherRepeat() {
        if (adapter != null && adapter.getCount() > 1) {
            startSwitcherRepeat(interval);
        }
    }

    private void startSwitcherRepeat(long delayMillis) {
        if (adapter != null && adapter.getCount() > 1) {
            if (stopSwitcherRepeat()) {
                switcherRunnable = new SwitcherRunnable(this);
            }
            // Removing before posting keeps a single pending flip even when start is called
            // repeatedly.
            switcherHandler.removeCallbacks(switcherRunnable);
            switcherHandler.postDelayed(switcherRunnable, delayMillis);
        }
    }


    public void showNextView(Runnable runnable) {
        showNext();
        // Reposting the same runnable after each flip keeps the loop going until removeCallbacks
        // stops it.
        switcherHandler.postDelayed(runnable, interval);
    }

    private static class SwitcherRunnable implements Runnable {

        /**
         * Held weakly so pending posts do not keep the view alive. Once the view is collected, run
         * does nothing and the loop ends.
         */
        private WeakReference<HorizonSwitchView> switcherViewWeakReference;

        public SwitcherRunnable(HorizonSwitchView switcherView) {
            super();
            switcherViewWeakReference = new WeakReference<>(switcherView);
        }

        @Override
        public void run() {
            HorizonSwitchView switcherView = switcherViewWeakReference.get();
            if (switcherView != null) {
                switcherView.showNextView(this);
            }
        }
    }


    public interface HorizonSwitchViewAdapter {
        int getCount();

        View onCreateView(HorizonSwitchView switcherView);

        void onBindView(View view, int position);
    }
}
