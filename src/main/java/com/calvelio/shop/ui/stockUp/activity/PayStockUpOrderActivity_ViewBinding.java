/*
 * Looks up the order-payment screen's views by id (title, back arrow, final amount, four payment
 * options and timeout text) and stores them in the activity's fields. Five views get debounced
 * click listeners: the back arrow calls the activity's no-argument handler, and each payment
 * option calls the one-argument handler with the tapped view, so a single method tells the options
 * apart by view. Every clickable view is kept in a field here so unbind can remove its listener.
 * Calling unbind clears the fields and the listeners, and calling it a second time throws.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;

/**
 * @description: 订单支付
 */
public class PayStockUpOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; it is null once unbind has run, and any later unbind throws.
     */
    private PayStockUpOrderActivity target;

    /**
     * One field per clickable view, used only by unbind to detach listeners; the amount and
     * timeout views have no listeners and are not kept.
     */
    private View viewActionBarLeftBack;
    private View viewPayWechat;
    private View viewPayBank;
    private View viewPayAlipay;
    private View viewPayWechatFriend;

    public PayStockUpOrderActivity_ViewBinding(PayStockUpOrderActivity target) {
        // Uses the window's decor view as the root, so the content layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public PayStockUpOrderActivity_ViewBinding(final PayStockUpOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        // Each clickable view is fetched as a plain View, cast into the activity field, stored
        // here and then given its listener, in that order.
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        viewActionBarLeftBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.orderFinalMoney = Utils.findRequiredViewAsType(source, R.id.order_final_money, "field 'orderFinalMoney'", SuperTextView.class);
        // The four payment options share this pattern; only the id and the holding field differ.
        view = Utils.findRequiredView(source, R.id.pay_wechat, "field 'payWechat' and method 'onViewClicked'");
        target.payWechat = Utils.castView(view, R.id.pay_wechat, "field 'payWechat'", SuperTextView.class);
        viewPayWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing the view lets the activity's handler tell which payment option was
                // tapped.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_bank, "field 'payBank' and method 'onViewClicked'");
        target.payBank = Utils.castView(view, R.id.pay_bank, "field 'payBank'", SuperTextView.class);
        viewPayBank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_alipay, "field 'payAlipay' and method 'onViewClicked'");
        target.payAlipay = Utils.castView(view, R.id.pay_alipay, "field 'payAlipay'", SuperTextView.class);
        viewPayAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_wechat_friend, "field 'payWechatFriend' and method 'onViewClicked'");
        target.payWechatFriend = Utils.castView(view, R.id.pay_wechat_friend, "field 'payWechatFriend'", SuperTextView.class);
        viewPayWechatFriend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Required lookup; the quoted text appears only in the error raised when the id is absent.
        target.orderOuttimeTv = Utils.findRequiredViewAsType(source, R.id.order_outtime_tv, "field 'orderOuttimeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy is used so the fields can still be cleared after the binding is marked as
        // cleared.
        PayStockUpOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.orderFinalMoney = null;
        target.payWechat = null;
        target.payBank = null;
        target.payAlipay = null;
        target.payWechatFriend = null;
        target.orderOuttimeTv = null;

        // Each listener is removed before its reference is dropped, so the views no longer keep
        // the activity reachable.
        viewActionBarLeftBack.setOnClickListener(null);
        viewActionBarLeftBack = null;
        viewPayWechat.setOnClickListener(null);
        viewPayWechat = null;
        viewPayBank.setOnClickListener(null);
        viewPayBank = null;
        viewPayAlipay.setOnClickListener(null);
        viewPayAlipay = null;
        viewPayWechatFriend.setOnClickListener(null);
        viewPayWechatFriend = null;
    }
}
