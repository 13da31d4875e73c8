/*
 * Binds the two wheels of the record date picker and attaches debounced click handlers to the
 * cancel and confirm areas. Both handlers call the same onViewClicked(View), which tells them
 * apart by view id. unbind clears the wheel fields, detaches both listeners and throws if called
 * twice.
 */
package com.calvelio.shop.ui.money.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.WheelView;

public class WithdrawRecordBottomDialog_ViewBinding implements Unbinder {
    private WithdrawRecordBottomDialog target;

    /**
     * Kept so that unbind can remove the click listeners it set.
     */
    private View view7f0a05c0;
    private View view7f0a05cf;

    public WithdrawRecordBottomDialog_ViewBinding(WithdrawRecordBottomDialog target) {
        // Uses the dialog as its own view root.
        this(target, target);
    }

    public WithdrawRecordBottomDialog_ViewBinding(WithdrawRecordBottomDialog target, View source) {
        this.target = target;

        View view;
        target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelView.class);
        target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelView.class);
        view = Utils.findRequiredView(source, R.id.layout_cancel, "method 'onViewClicked'");
        view7f0a05c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on because one handler serves both cancel and
                // confirm.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_ok, "method 'onViewClicked'");
        view7f0a05cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawRecordBottomDialog target = this.target;
        // A repeated unbind fails loudly rather than clearing an already-cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheelYear = null;
        target.wheelMonth = null;

        // Detaching the listeners drops the views' references back to the dialog.
        view7f0a05c0.setOnClickListener(null);
        view7f0a05c0 = null;
        view7f0a05cf.setOnClickListener(null);
        view7f0a05cf = null;
    }
}
