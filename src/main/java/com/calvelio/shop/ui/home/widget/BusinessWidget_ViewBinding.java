/*
 * Binds BusinessWidget's list field and gives both its reset and confirm views a debouncing
 * listener that forwards to onViewClicked, which tells them apart by view id. unbind clears the
 * target, the field and both listeners, and throws if called again.
 */
package com.calvelio.shop.ui.home.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class BusinessWidget_ViewBinding implements Unbinder {
    private BusinessWidget target;

    /**
     * Both clickable views are kept so unbind can detach their listeners.
     */
    private View viewResetCondition;
    private View viewEnterCondition;

    public BusinessWidget_ViewBinding(BusinessWidget target) {
        this(target, target);
    }

    public BusinessWidget_ViewBinding(final BusinessWidget target, View source) {
        this.target = target;

        View view;
        target.rememberRc = Utils.findRequiredViewAsType(source, R.id.remember_rc, "field 'rememberRc'", RecyclerView.class);
        // The two views share one handler method; only the id passed on differs.
        view = Utils.findRequiredView(source, R.id.reset_condition_tv, "method 'onViewClicked'");
        viewResetCondition = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enter_condition_tv, "method 'onViewClicked'");
        viewEnterCondition = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BusinessWidget target = this.target;
        // A cleared target means the bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rememberRc = null;

        viewResetCondition.setOnClickListener(null);
        viewResetCondition = null;
        viewEnterCondition.setOnClickListener(null);
        viewEnterCondition = null;
    }
}
