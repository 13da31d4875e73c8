/*
 * Connects a SingleActivity to its layout. The constructor finds the signature view and stores it
 * in the activity's field. It then gives the confirm, re-edit and cancel views debouncing click
 * listeners that all call onViewClick, and keeps those three views here. unbind uses them to
 * remove the listeners, clears the field, and throws if it is called a second time.
 */
package com.calvelio.shop.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.CustomSignatureView;

public class SingleActivity_ViewBinding implements Unbinder {
    private SingleActivity target;

    private View view7f0a0d87;
    private View view7f0a0da4;
    private View view7f0a0cff;

    public SingleActivity_ViewBinding(SingleActivity target) {
        // Searches from the window's decor view, so every view in the activity's window is
        // reachable.
        this(target, target.getWindow().getDecorView());
    }

    public SingleActivity_ViewBinding(final SingleActivity target, View source) {
        this.target = target;

        View view;
        // Throws, quoting the given text, if the id is absent or the view is not a
        // CustomSignatureView.
        target.customSignatureView = Utils.findRequiredViewAsType(source, R.id.single_view, "field 'customSignatureView'", CustomSignatureView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
        view7f0a0d87 = view;
        // The debouncing listener drops clicks that arrive while another click is still being
        // handled. A double tap on confirm therefore starts one save and upload rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_re_edit, "method 'onViewClick'");
        view7f0a0da4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        view7f0a0cff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SingleActivity target = this.target;
        // Clearing target first makes a repeated unbind fail here instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customSignatureView = null;

        view7f0a0d87.setOnClickListener(null);
        view7f0a0d87 = null;
        view7f0a0da4.setOnClickListener(null);
        view7f0a0da4 = null;
        view7f0a0cff.setOnClickListener(null);
        view7f0a0cff = null;
    }
}
