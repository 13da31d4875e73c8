/*
 * Connects a CMBSuccessActivity to its inflated layout. The constructor finds six required text
 * views by resource id and stores them in the activity's fields. It also gives the back icon and
 * the view-order text click handlers that both call the activity's onViewClicked. unbind undoes
 * all of this and may run only once per binding.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class CMBSuccessActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private CMBSuccessActivity target;

    /**
     * Views bound only for clicks, kept here so unbind can detach their listeners.
     */
    private View view7f0a0556;
    private View view7f0a0df5;

    public CMBSuccessActivity_ViewBinding(CMBSuccessActivity target) {
        // Looks up views under the window's decor view, so the activity's content view must
        // already be set or every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public CMBSuccessActivity_ViewBinding(final CMBSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
        // This view is bound only for its click handler; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "method 'onViewClicked'");
        view7f0a0556 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // dispatched, so a quick double tap produces one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_view_order, "method 'onViewClicked'");
        view7f0a0df5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CMBSuccessActivity target = this.target;
        // Clearing target first makes a repeat call fail here instead of working on fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarCenter = null;
        target.tvMoney = null;
        target.tvStoreName = null;
        target.tvPayWay = null;
        target.tvPayTime = null;
        target.tvDiscountMoney = null;

        // The handlers hold the constructor's final target, not this.target, so clicks would still
        // reach the activity after unbind unless the listeners are removed.
        view7f0a0556.setOnClickListener(null);
        view7f0a0556 = null;
        view7f0a0df5.setOnClickListener(null);
        view7f0a0df5 = null;
    }
}
