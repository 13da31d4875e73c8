/*
 * Wraps CountDownTimer and passes each tick and the finish on to one optional listener. Ticks come
 * at the interval given to the constructor, and while no listener is set they are dropped.
 */
package com.calvelio.shop.util;

import android.os.CountDownTimer;

/**
 * Count-down timer that reports each tick (time left, ms) and the end to a listener.
 */
public class CountDownTimerUtils extends CountDownTimer {
    /**
     * Null until set; it may be set or replaced after the timer starts, and the next tick goes to
     * the new listener.
     */
    private MyCountDownTimerUtils myCountDownTimerUtils;

    public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setMyCountDownTimerUtils(MyCountDownTimerUtils listener) {
        this.myCountDownTimerUtils = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (myCountDownTimerUtils != null) {
            myCountDownTimerUtils.onChange(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (myCountDownTimerUtils != null) {
            myCountDownTimerUtils.onFinish();
        }
    }

    public interface MyCountDownTimerUtils {
        void onChange(long millisUntilFinished);

        void onFinish();
    }
}
