/*
 * Shows a cart item's quantity either as compact text such as "x 3" or as an editable stepper with
 * minus and plus buttons, and reports changes to one OnStepperListener. Button taps are forwarded
 * as onSubClick and onAddClick without changing num, which is assigned only in setValue. Typed
 * input reaches the listener by two paths: a one-second debounce through handler and runnable
 * after each edit, and the keyboard Done action that setValue installs. Both paths compare against
 * or fall back to num, so setValue supplies the baseline for all input handling.
 */
package com.calvelio.shop.ui.shopcar.widget;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;

public class ShopCarStepperWidget extends RelativeLayout {

    private Context context;

    @BindView(R.id.layout_container)
    RelativeLayout layoutContainer;

    @BindView(R.id.tv_goods_count1)
    TextView tvGoodsCount1;

    @BindView(R.id.layout_stepper)
    LinearLayout layoutStepper;

    @BindView(R.id.tv_goods_count2)
    EditText tvGoodsCount2;

    @BindView(R.id.tv_goods_sub)
    ImageView imgGoodsSub;

    @BindView(R.id.tv_goods_add)
    ImageView imgGoodsAdd;

    /**
     * Tracks which of the two displays is showing; showStepperLayout is the only writer.
     */
    private boolean isShowStepper = false;

    private OnStepperListener listener;

    /**
     * Last quantity given to setValue; the debounce uses it to skip unchanged input and both input
     * paths fall back to it when parsing fails.
     */
    private int num;

    /**
     * Text as it was just before the latest edit, refreshed by the watcher and read only in the
     * Done action check.
     */
    private String beforeText;

    /**
     * Created in init on the thread that runs the constructor; both fields become null once
     * onViewRemoved clears them.
     */
    private Handler handler = null;
    private Runnable runnable = null;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            beforeText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 输入停止 1 秒后再提交数量
            if (listener != null && handler != null && runnable != null) {
                // Removing before posting restarts the wait on every keystroke. For example,
                // typing 1 then 2 quickly gives a single commit of 12, one second after the last
                // key.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000L);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public ShopCarStepperWidget(Context context) {
        this(context, null);
    }

    public ShopCarStepperWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopCarStepperWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // 销毁计时器，防止内存泄露
        if (runnable != null && handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.layout_shopcar_stepper, this);
        ButterKnife.bind(this);

        // Runs before any listener can be set, so no onExpandClick is reported during
        // construction.
        showStepperLayout(true);

        tvGoodsCount2.addTextChangedListener(textWatcher);

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The empty default is only what is used if getText fails before assignment; any
                // parse failure is handled by the catch.
                String value = "";
                try {
                    value = tvGoodsCount2.getText().toString();
                    int count = Integer.parseInt(value);
                    // Input equal to num is ignored, so setValue writing the same number into the
                    // field triggers no callback. Input below 1 is raised to 1: with num 3, typing
                    // 0 reports 1.
                    if (count != num) {
                        listener.onNumberChange(count < 1 ? 1 : count);
                    }
                } catch (Exception e) {
                    // Unparsable text, such as an empty field or a number too large for int,
                    // reports the current num instead; with num 5, clearing the field reports 5.
                    listener.onNumberChange(num);
                }

            }
        };
    }

    @OnClick({R.id.tv_goods_sub, R.id.tv_goods_count1, R.id.tv_goods_count2, R.id.tv_goods_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_sub:
                if (listener != null){
                    listener.onSubClick();
                }
                break;

            case R.id.tv_goods_count1:
                // Tapping the compact text switches to the stepper and, if a listener is set,
                // tells it through onExpandClick.
                showStepperLayout(true);
                break;

            case R.id.tv_goods_add:
                if (listener != null) {
                    listener.onAddClick();
                }
                break;
        }
    }

    public void setValue(int num){
        // num must be set before the field text below. The text change schedules the debounce,
        // which then parses the same value, finds it equal to num and stays silent. For example,
        // setValue(4) shows "x 4" and "4" and reports nothing.
        this.num = num;
        tvGoodsCount1.setText("x " + num);
        tvGoodsCount2.setText(String.valueOf(num));

        setSubStatus();

        // Installed on each setValue call, replacing the previous editor listener, so the Done
        // action only works once setValue has run.
        tvGoodsCount2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the Done action; any other action returns false and is
                // left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (listener == null && beforeText != tvGoodsCount2.getText().toString()) {
                        return true;
                    } else {
                        // Empty text reports nothing on Done. Unlike the debounce, a parsed value
                        // is passed as is, with no raising to 1 and no comparison with num.
                        if (tvGoodsCount2.getText() != null && tvGoodsCount2.getText().toString().length() > 0) {
                            try {
                                int count = Integer.parseInt(tvGoodsCount2.getText().toString());
                                listener.onNumberChange(count);
                            } catch (NumberFormatException e) {
                                listener.onNumberChange(num);
                            }
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void setSubStatus(){
        // Only an exact 1 disables minus and swaps its icon; any other value, including 0, leaves
        // minus enabled.
        if (num == 1){
            imgGoodsSub.setEnabled(false);
            imgGoodsSub.setImageResource(R.drawable.icon_stepper_sub_disable);
        }else{
            imgGoodsSub.setEnabled(true);
            imgGoodsSub.setImageResource(R.drawable.icon_stepper_sub);
        }
    }

    /**
     * 显示/隐藏步进器
     *
     * @param isShow
     */
    public void showStepperLayout(boolean isShow) {
        this.isShowStepper = isShow;
        if (isShowStepper) {
            layoutStepper.setVisibility(VISIBLE);
            tvGoodsCount1.setVisibility(GONE);
        } else {
            layoutStepper.setVisibility(GONE);
            tvGoodsCount1.setVisibility(VISIBLE);
        }

        if (listener != null) {
            // Notifies on every call, including when the state is unchanged, passing this widget
            // so one listener can tell steppers apart.
            listener.onExpandClick(isShowStepper, this);
        }
    }

    public void setEnable(boolean enable){
        // Dark text when enabled, light grey when disabled, applied to both count views.
        int tvColor = context.getResources().getColor(enable ? R.color.color_333333 : R.color.color_C1C1C1);
        tvGoodsCount1.setTextColor(tvColor);
        tvGoodsCount2.setTextColor(tvColor);

        tvGoodsCount2.setEnabled(enable);

        imgGoodsSub.setEnabled(enable);
        imgGoodsSub.setImageResource(enable ? R.drawable.icon_stepper_sub : R.drawable.icon_stepper_sub_disable);

        imgGoodsAdd.setEnabled(enable);
        imgGoodsAdd.setImageResource(enable ? R.drawable.icon_stepper_add : R.drawable.icon_stepper_add_disable);

        // The lines above enabled minus unconditionally. Re-running setSubStatus keeps it disabled
        // at num 1. When disabling, both buttons stay disabled whatever num is.
        if (enable){
            setSubStatus();
        }
    }

    /**
     * Read at event time by the clicks, the Done action and the debounce, so it can be replaced at
     * any point.
     */
    public void setListener(OnStepperListener listener) {
        this.listener = listener;
    }

    public interface OnStepperListener{
        void onNumClick();
        void onSubClick();
        void onAddClick();
        void onExpandClick(boolean isShow, ShopCarStepperWidget stepper);
        void onNumberChange(int number);
    }

}
