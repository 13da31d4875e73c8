/*
 * Looks up the payment-record screen's views by id, stores them in the activity's fields and wires
 * the back arrow to the activity, then later clears them all again. The one-argument constructor
 * uses the activity's window as the lookup root and hands off to the two-argument one, which does
 * all the binding. Only the back arrow gets a click listener, so it is the only view kept here for
 * later cleanup. Calling unbind clears every field and that listener, and calling it a second time
 * throws.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;

/**
 * Description: 支付记录
 */
public class PayRecordForStockUpActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields receive the views; unbind sets this to null to mark the bindings as
     * cleared.
     */
    private PayRecordForStockUpActivity target;

    /**
     * Kept only so unbind can remove the click listener it set; none of the other views get a
     * listener.
     */
    private View viewActionBarLeftBack;

    public PayRecordForStockUpActivity_ViewBinding(PayRecordForStockUpActivity target) {
        // The window's decor view is the root of the whole activity layout, so the layout must
        // already be set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public PayRecordForStockUpActivity_ViewBinding(final PayRecordForStockUpActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup finds the view by id and casts it to the given type; the quoted text is used
        // only in the error raised when the id is missing or the type is wrong.
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        // Fetched as a plain View first so the same reference can be both cast into the field and
        // stored for removing the listener.
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        viewActionBarLeftBack = view;
        // The debouncing listener ignores rapid repeat taps, and each accepted tap calls the
        // activity's no-argument handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
        target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
        target.ivActionBarBottomLine = Utils.findRequiredView(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'");
        target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);


        // Payment detail rows and the image list; every one of these ids is required, so a layout
        // lacking any of them makes construction fail.
        target.payIntegral = Utils.findRequiredViewAsType(source, R.id.pay_integral, "field 'payIntegral'", SuperTextView.class);
        target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", SuperTextView.class);
        target.payRecord = Utils.findRequiredViewAsType(source, R.id.pay_record, "field 'payRecord'", SuperTextView.class);
        target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", SuperTextView.class);
        target.shopsAdmin = Utils.findRequiredViewAsType(source, R.id.shops_admin, "field 'shopsAdmin'", SuperTextView.class);
        target.payMoney2 = Utils.findRequiredViewAsType(source, R.id.pay_money_2, "field 'payMoney2'", SuperTextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", SuperTextView.class);
        target.payRecordOtherInfo = Utils.findRequiredViewAsType(source, R.id.pay_record_other_info, "field 'payRecordOtherInfo'", SuperTextView.class);
        target.isHaveImage = Utils.findRequiredViewAsType(source, R.id.is_have_image, "field 'isHaveImage'", TextView.class);
        target.otherImageRc = Utils.findRequiredViewAsType(source, R.id.other_image_rc, "field 'otherImageRc'", RecyclerView.class);
        target.payRecordOtherInfo2 = Utils.findRequiredViewAsType(source, R.id.pay_record_other_info_2, "field 'payRecordOtherInfo2'", SuperTextView.class);
        target.payOrderNum = Utils.findRequiredViewAsType(source, R.id.pay_order_num, "field 'payOrderNum'", SuperTextView.class);
    }

    @Override
    public void unbind() {
        // The activity is copied into a local before the field is nulled, so the view fields can
        // still be cleared after the binding is marked as cleared.
        PayRecordForStockUpActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.tvActionBarRight = null;
        target.ivActionBarRight = null;
        target.ivActionBarBottomLine = null;
        target.rlActionbar = null;


        target.payIntegral = null;
        target.payMoney = null;
        target.payRecord = null;
        target.payType = null;
        target.shopsAdmin = null;
        target.payMoney2 = null;
        target.payTime = null;
        target.payRecordOtherInfo = null;
        target.isHaveImage = null;
        target.otherImageRc = null;
        target.payRecordOtherInfo2 = null;
        target.payOrderNum = null;

        // Removing the listener drops the anonymous listener's hold on the activity through the
        // view.
        viewActionBarLeftBack.setOnClickListener(null);
        viewActionBarLeftBack = null;
    }
}
