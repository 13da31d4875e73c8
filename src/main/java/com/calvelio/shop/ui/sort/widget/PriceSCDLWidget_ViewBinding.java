/*
 * Connects a PriceSCDLWidget to its layout: the constructor looks up four views by id, stores two
 * of them in the widget's tvSC and tvDL fields, and sends clicks on all four to the widget's one
 * onViewClicked method, which tells them apart by the view it receives. unbind undoes all of this
 * and can run only once, after the constructor.
 */
package com.calvelio.shop.ui.sort.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class PriceSCDLWidget_ViewBinding implements Unbinder {
    private PriceSCDLWidget target;

    private View view7f0a0db5;

    private View view7f0a0d29;

    private View view7f0a08aa;

    private View view7f0a02f3;

    /**
     * The widget itself is the root in which the ids are searched.
     */
    public PriceSCDLWidget_ViewBinding(PriceSCDLWidget target) {
        this(target, target);
    }

    public PriceSCDLWidget_ViewBinding(final PriceSCDLWidget target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the quoted field or method, if source holds no view with
        // that id, so a layout missing any of the four views cannot be bound.
        view = Utils.findRequiredView(source, R.id.tv_sc, "field 'tvSC' and method 'onViewClicked'");
        target.tvSC = Utils.castView(view, R.id.tv_sc, "field 'tvSC'", TextView.class);
        view7f0a0db5 = view;
        // A debouncing listener drops clicks that arrive too soon after an earlier one, so a quick
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dl, "field 'tvDL' and method 'onViewClicked'");
        target.tvDL = Utils.castView(view, R.id.tv_dl, "field 'tvDL'", TextView.class);
        view7f0a0d29 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The reset and enter views get only a listener and no widget field, but each view is
        // still kept here so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.reset_condition_tv, "method 'onViewClicked'");
        view7f0a08aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enter_condition_tv, "method 'onViewClicked'");
        view7f0a02f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PriceSCDLWidget target = this.target;
        // A null target means unbind already ran, and clearing it before the rest of the work
        // makes a repeat call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSC = null;
        target.tvDL = null;

        view7f0a0db5.setOnClickListener(null);
        view7f0a0db5 = null;
        view7f0a0d29.setOnClickListener(null);
        view7f0a0d29 = null;
        view7f0a08aa.setOnClickListener(null);
        view7f0a08aa = null;
        view7f0a02f3.setOnClickListener(null);
        view7f0a02f3 = null;
    }
}
