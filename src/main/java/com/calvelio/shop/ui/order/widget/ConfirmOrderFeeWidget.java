/*
 * Shows two fee amounts in a panel that starts collapsed and opens or closes with a height
 * animation. Construction inflates and binds the layout, records its natural height once and then
 * forces the height to zero, waiting for the first pre-draw when no layout has happened yet.
 * startAnimation animates between zero and that recorded height, ignores calls while a run is
 * active and flips isExpand when a run ends.
 */
package com.calvelio.shop.ui.order.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;

import java.math.BigDecimal;

public class ConfirmOrderFeeWidget extends LinearLayout {
    @BindView(R.id.tv_whole_sale)
    TextView tvWholeSale;
    @BindView(R.id.tv_single_sale)
    TextView tvSingleSale;

    /**
     * Animation length in milliseconds, which is the unit ValueAnimator.setDuration expects.
     */
    private static final int DEFAULT_ANIMATION_TIME = 200;
    /**
     * Becomes true once an opening run has finished, so the next startAnimation closes the panel;
     * it changes only at the end of a run.
     */
    private boolean isExpand = false; // 是否要收缩

    private LinearLayout contentView;
    private Context context;

    private int containerHeight;
    /**
     * Guards startAnimation against overlapping runs.
     */
    private boolean isAnimation = false; // 是否处于动画状态


    public ConfirmOrderFeeWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public ConfirmOrderFeeWidget(Context context) {
        this(context, null);
    }

    public ConfirmOrderFeeWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        // Passing this as root attaches the layout and returns the root, so contentView is the
        // widget itself and every height change below resizes the whole widget.
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_comfirm_order_fee, this);
        ButterKnife.bind(this, contentView);
        caculateHeight();
    }

    private void caculateHeight() {
        // In the constructor the height is still 0, so the listener path runs.
        if (contentView.getHeight() != 0) {
            containerHeight = contentView.getMeasuredHeight();
            resetContainerHeight();
        } else {
            contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (containerHeight == 0) {
                        containerHeight = contentView.getMeasuredHeight();
                    }
                    resetContainerHeight();
                    // Returning false skips this frame's draw, so the content is never shown at
                    // full height before the zero height applies.
                    return false;
                }
            });
        }
    }

    private void resetContainerHeight() {
        // The widget must sit inside a LinearLayout, since its layout params are cast to
        // LinearLayout.LayoutParams here and on every animation frame.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.height = 0;
        contentView.setLayoutParams(layoutParams);
    }

    public void startAnimation() {
        if (isAnimation) {
            return;
        }
        int heightFrom = containerHeight;
        ValueAnimator valueAnimator = new ValueAnimator();
        // For a recorded height of 120 with isExpand false, the run goes from 0 to 120. After it
        // ends isExpand is true, and the next run goes from 120 to 0.
        if (isExpand){
            valueAnimator.setIntValues(heightFrom,0);
        }else {
            valueAnimator.setIntValues(0,heightFrom);
        }

        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            layoutParams.height = value;
            contentView.setLayoutParams(layoutParams);
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimation = true;
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimation = false;
                if (isExpand) {
                    isExpand = false;
                } else {
                    isExpand = true;
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {

            }
            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(DEFAULT_ANIMATION_TIME);
        valueAnimator.start();

    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setDeliveryData(BigDecimal wholeSaleFee, BigDecimal singleSaleFee) {
        // Rounds half up to two places, so 12.345 shows as ¥12.35 and 5 shows as ¥5.00.
        tvWholeSale.setText("¥" + wholeSaleFee.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        tvSingleSale.setText("¥" + singleSaleFee.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
    }
}
