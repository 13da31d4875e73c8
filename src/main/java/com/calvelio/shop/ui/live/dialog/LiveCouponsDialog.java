/*
 * Centered popup that shows a live-room coupon from a LookLiveBean. It shows the amount in whole
 * units, the coupon name, and the spending threshold. setData stores the bean and also refreshes
 * the views when they are already bound. Otherwise onCreate renders the stored bean once the
 * layout is bound. Tapping the coupon image reports to the host through DialogClick, and the close
 * icon dismisses the popup.
 */
package com.calvelio.shop.ui.live.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.live.Bean.LookLiveBean;
import com.calvelio.shop.util.UIUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class LiveCouponsDialog extends CenterPopupView {

    private Context context;
    /**
     * Kept so that onCreate can render data that arrived before the views existed.
     */
    private LookLiveBean lookLiveBean;

    @BindView(R.id.tmp_view)
    ImageView tmpView;
    @BindView(R.id.coupon_count_tv)
    TextView couponCountTv;
    @BindView(R.id.coupon_money_tv)
    TextView couponMoneyTv;
    @BindView(R.id.coupon_type_tv)
    TextView couponTypeTv;
    @BindView(R.id.coupon_info_tv)
    TextView couponInfoTv;
    @BindView(R.id.close_dialog_iv)
    ImageView closeDialogIv;
    /**
     * Must be set before the coupon image is tapped; a tap while it is null throws a
     * NullPointerException.
     */
    private DialogClick dialogClick;

    public LiveCouponsDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        ButterKnife.bind(this);

        if (lookLiveBean != null) {
            // The amount is cut at its first dot, so the denomination's text must contain one, or
            // substring throws. For example, 50.00 gives "¥50.00", which becomes "¥50".
            String money = "¥" + lookLiveBean.getDenomination();
            money = money.substring(0, money.indexOf("."));
            SpannableString msp = new SpannableString(money);
            // The 12dp size applies only to character 0, the currency sign, leaving the digits at
            // the layout's size.
            msp.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 12)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            couponMoneyTv.setText(msp);

            couponTypeTv.setText(lookLiveBean.getCouponName());
            // Only type 1 shows a threshold, such as "满100元可用" for a price of 100; every other
            // type shows "无门槛".
            if (1 == lookLiveBean.getFullBuyType()) {
                couponInfoTv.setText("满" + lookLiveBean.getFullBuyPrice() + "元可用");
            } else {
                couponInfoTv.setText("无门槛");
            }
        }
    }


    @OnClick({R.id.tmp_view, R.id.close_dialog_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The coupon image tap passes null as the value, so the host learns only that a tap
            // happened.
            case R.id.tmp_view:
                dialogClick.dialogClick(null);
                break;
            case R.id.close_dialog_iv:
                dismiss();
                break;
        }
    }

    public void setDialogClick(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    /**
     * Before onCreate binds the views both checks fail and only the field is stored. After
     * binding, the same formatting as onCreate runs at once, with the same dot requirement.
     */
    public void setData(LookLiveBean lookLiveBean) {
        this.lookLiveBean = lookLiveBean;
        if (couponMoneyTv != null && couponInfoTv != null) {
            String money = "¥" + lookLiveBean.getDenomination();
            money = money.substring(0, money.indexOf("."));
            SpannableString msp = new SpannableString(money);
            msp.setSpan(new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 12)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            couponMoneyTv.setText(msp);

            couponTypeTv.setText(lookLiveBean.getCouponName());
            if (1 == lookLiveBean.getFullBuyType()) {
                couponInfoTv.setText("满" + lookLiveBean.getFullBuyPrice() + "元可用");
            } else {
                couponInfoTv.setText("无门槛");
            }
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_live_coupons;
    }
}
