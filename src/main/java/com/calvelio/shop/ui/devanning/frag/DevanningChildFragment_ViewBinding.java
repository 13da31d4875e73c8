/*
 * Wires a DevanningChildFragment to its inflated layout: the constructor finds seven required
 * views by id, stores them in the fragment's fields and routes clicks on the two floating widgets
 * to onViewClicked, while unbind undoes all of this exactly once.
 */
package com.calvelio.shop.ui.devanning.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.FloatAnimWidget;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public class DevanningChildFragment_ViewBinding implements Unbinder {

    /**
     * Stays set until unbind; null afterwards marks the binding as cleared.
     */
    private DevanningChildFragment target;
    private View floatBackToTopView;
    private View floatCustomerView;

    public DevanningChildFragment_ViewBinding(final DevanningChildFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, naming the quoted field in the message.
        target.orderRc = Utils.findRequiredViewAsType(source, R.id.order_rc, "field 'orderRc'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
        target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
        View view;
        // Found untyped first so the same view can be cast into the field and also given the click
        // listener.
        view = Utils.findRequiredView(source, R.id.float_back_to_top, "field 'floatBackToTop' and method 'onViewClicked'");
        target.floatBackToTop = Utils.castView(view, R.id.float_back_to_top, "field 'floatBackToTop'", FloatAnimWidget.class);
        floatBackToTopView = view;
        // The debouncing listener ignores rapid repeat taps, so one burst of clicks calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.float_customer, "field 'floatCustomer' and method 'onViewClicked'");
        target.floatCustomer = Utils.castView(view, R.id.float_customer, "field 'floatCustomer'", FloatAnimWidget.class);
        floatCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DevanningChildFragment target = this.target;
        // A second unbind call fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderRc = null;
        target.refreshLayout = null;
        target.footer = null;
        target.emptyIv = null;
        target.emptyTv = null;
        target.floatBackToTop = null;
        target.floatCustomer = null;

        // Removing the listeners drops their reference to target, which would otherwise keep the
        // fragment reachable through these views.
        floatBackToTopView.setOnClickListener(null);
        floatBackToTopView = null;
        floatCustomerView.setOnClickListener(null);
        floatCustomerView = null;
    }
}
