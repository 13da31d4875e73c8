/*
 * Slides a floating view off to the right edge of the screen and back to where it was laid out,
 * using two lazily built 500 ms linear ObjectAnimators on the view's X. Four flags track whether a
 * hide or show is running and whether the view is currently parked off-screen. A call to
 * showAnimation during a running hide is not lost: it sets immediatelyShow, and the hide's end
 * listener replays it.
 */
package com.calvelio.shop.view;

import android.animation.Animator;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.calvelio.shop.util.UIUtil;

public class FloatAnimWidget extends RelativeLayout {

    private Context context;
    private ObjectAnimator showAnimator; //显示动画：从屏幕右侧移回原位置
    private ObjectAnimator hideAnimator; //隐藏动画：从原位置移到屏幕右侧
    private int screenWidth;
    /**
     * Cached X of the view in its window; 0 means not yet measured.
     */
    private int startW;
    private boolean isShowAnimation = false; //如果正在执行出现动画，则为true
    private boolean isHideAnimation = false; //如果正在执行隐藏动画，则为true
    /**
     * Switches only when an animation ends: true after a hide completes, false after a show
     * completes, so it stays unchanged while either is running.
     */
    private boolean isHidden = false;
    private boolean immediatelyShow = false; //如果immediatelyShow==true
    // 则在动画隐藏之后，立即执行动画显示。


    public FloatAnimWidget(Context context) {
        this(context, null);
    }

    public FloatAnimWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatAnimWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        screenWidth = UIUtil.getScreenWidth(context);
    }

    /**
     * Measures on first use, after the view is laid out. A view really sitting at x = 0 is
     * re-measured on every call, because 0 also means not measured.
     */
    private int getStartW() {
        if (startW == 0) {
            int location[] = new int[2];
            getLocationInWindow(location);
            startW = location[0];
        }
        return startW;
    }

    public void showAnimation() {
        // Recorded before the guard so a show asked for mid-hide is run by the hide's end
        // listener.
        immediatelyShow = true;
        if (showAnimator == null) {
            // Start and end values are fixed when the animator is first built. With screenWidth
            // 1080, X animates from 1055 back to the measured start, so while hidden only the
            // leftmost 25 px stay on screen.
            showAnimator = ObjectAnimator.ofFloat(this, "X", screenWidth - 25, getStartW());
            showAnimator.setInterpolator(new LinearInterpolator());

            showAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    isShowAnimation = true;
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    isShowAnimation = false;
                    isHidden = false;
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

            showAnimator.setEvaluator(new FloatEvaluator());
            showAnimator.setDuration(500);
        }

        // Starts only from the hidden state and not while a show is already running; otherwise the
        // call just leaves immediatelyShow set.
        if (!isShowAnimation && isHidden) {
            showAnimator.start();
        }

    }

    public void hideAnimation() {
        // Clearing this cancels any pending show request, so the hide finishes and the view stays
        // parked.
        immediatelyShow = false;
        if (hideAnimator == null) {
            // Uses the same cached start X as the show animator, so both move between the same two
            // positions.
            hideAnimator = ObjectAnimator.ofFloat(this, "X", getStartW(), screenWidth - 25);
            hideAnimator.setInterpolator(new LinearInterpolator());
            hideAnimator.setEvaluator(new FloatEvaluator());
            hideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    isHideAnimation = true;
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    isHideAnimation = false;
                    isHidden = true;
                    // Chains a show requested while this hide was running; isHidden is already
                    // true, so the show guard lets it start.
                    if (immediatelyShow) {
                        showAnimation();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            hideAnimator.setDuration(500);
        }

        // Runs only when the view is on-screen and no hide is already in progress.
        if (!isHideAnimation && !isHidden) {
            hideAnimator.start();
        }
    }

}
