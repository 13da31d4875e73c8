/*
 * Centered confirmation dialog that offers to switch the order's delivery method to a free option.
 * setDivillerMode must be called before the dialog is shown, because onCreate reads checkHomeFlag
 * once to pick the prompt text, whose first five characters are then colored red. Confirm and
 * cancel each notify the ClickListener if one is set, and then always close the dialog.
 */
package com.calvelio.shop.ui.stockUp.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.lxj.xpopup.core.CenterPopupView;

public class FixOrderDevillerDialog extends CenterPopupView {
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.bg_view_5)
    View bgView5;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.bg_view_1)
    View bgView1;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.enter_tv)
    TextView enterTv;
    private Context context;
    private ClickListener clickListener;
    /**
     * Stays 0 unless setDivillerMode is called, and 0 selects the third-party logistics text.
     */
    private int checkHomeFlag;

    public FixOrderDevillerDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        String str = "配送方式：您当前有第三方物流可选，无需支付运费，是否修改成第三方物流？";
        // 4 selects the free store delivery prompt and 5 the site pickup prompt; any other value
        // keeps the third-party logistics prompt.
        if (checkHomeFlag == 4) {
            str = "配送方式：您当前有免费店配可选，无需支付运费，是否修改成免费店配？";
        } else if (checkHomeFlag == 5) {
            str = "配送方式：您当前有站点自提可选，无需支付运费，是否修改成站点自提？";
        }
        SpannableString spannableString = new SpannableString(str);
        // 前五个字标红
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF1616")), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView2.setText(spannableString);

    }


    @OnClick({R.id.cancel_tv, R.id.enter_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                if (clickListener != null) {
                    clickListener.cancel();
                }
                dismiss();
                break;
            case R.id.enter_tv:
                if (clickListener != null) {
                    clickListener.enter();
                }
                dismiss();
                break;
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_fix_order_deviller;
    }
    public void setDivillerMode(int checkHomeFlag) {
        this.checkHomeFlag = checkHomeFlag;
    }

    public interface ClickListener {
        void enter();

        void cancel();
    }
}
