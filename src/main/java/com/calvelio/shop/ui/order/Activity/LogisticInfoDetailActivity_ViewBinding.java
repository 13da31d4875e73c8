/*
 * Binds the delivery-detail activity's action bar and four info rows into its fields and wires the
 * back icon to its no-argument onViewClicked. The constructor does every lookup up front, while
 * unbind nulls the same fields and removes the back icon's listener. Only the back icon is
 * clickable through this binding, so view1 is the single view whose listener needs clearing.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;

/**
 * @see LogisticInfoDetailActivity
 **/
public class LogisticInfoDetailActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value makes any later unbind throw.
     */
    private LogisticInfoDetailActivity target;
    /**
     * The back icon, kept so unbind can detach its listener.
     */
    private View view1;

    /**
     * The decor view is the root, so the lookup covers the whole window.
     */
    public LogisticInfoDetailActivity_ViewBinding(LogisticInfoDetailActivity target) {
        this(target,  target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws, naming the quoted field, when its id is not found under source, so all
     * four rows and the action bar views must exist in the layout.
     */
    public LogisticInfoDetailActivity_ViewBinding(final LogisticInfoDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        view1 = view;
        // Debounced so a double tap on back runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
        target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
        target.ivActionBarBottomLine = Utils.findRequiredView(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'");
        target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
        // The four rows are plain field bindings with no listeners; the activity fills them when
        // the detail response arrives.
        target.st1 = Utils.findRequiredViewAsType(source, R.id.st_1, "field 'st1'", SuperTextView.class);
        target.st2 = Utils.findRequiredViewAsType(source, R.id.st_2, "field 'st2'", SuperTextView.class);
        target.st3 = Utils.findRequiredViewAsType(source, R.id.st_3, "field 'st3'", SuperTextView.class);
        target.st4 = Utils.findRequiredViewAsType(source, R.id.st_4, "field 'st4'", SuperTextView.class);
    }

    @Override
    public void unbind() {
        LogisticInfoDetailActivity target = this.target;
        // Checking and nulling the stored target before clearing makes unbind a one-time call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.tvActionBarRight = null;
        target.ivActionBarRight = null;
        target.ivActionBarBottomLine = null;
        target.rlActionbar = null;
        target.st1 = null;
        target.st2 = null;
        target.st3 = null;
        target.st4 = null;

        // Clearing the listener drops the anonymous class's hold on the activity.
        view1.setOnClickListener(null);
        view1 = null;
    }
}
