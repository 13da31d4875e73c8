/*
 * Binds the views of a goods-list activity into that activity's fields and connects its back icon
 * to the activity's no-argument onViewClicked. The constructor looks up each view by id under a
 * root view and stores it on the target; unbind later nulls those same fields and detaches the
 * click listener. Only the back icon is clickable through this binding, so view1 is the one view
 * whose listener needs removing.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

/**
 * @see GoodsListActivity
 **/
public class GoodsListActivity_ViewBinding implements Unbinder {

    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    private GoodsListActivity target;
    /**
     * The back icon is kept here so unbind can remove its click listener after the target's field
     * has been nulled.
     */
    private View view1;

    /**
     * Uses the window's decor view as the root, so the lookup covers the whole activity layout,
     * action bar included.
     */
    public GoodsListActivity_ViewBinding(GoodsListActivity target) {
        this(target,  target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call fails with an exception naming the quoted field if its id is
     * absent under source, so a layout missing any of these ids cannot be bound at all.
     */
    public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
        this.target = target;

        View view;
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        // One lookup serves both the field and the click wiring; its description names both so a
        // missing view reports both uses.
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        view1 = view;
        // The debouncing listener swallows a second click that arrives before the first one has
        // been handled, so a fast double tap on back runs onViewClicked once.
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
        target.rcGoods = Utils.findRequiredViewAsType(source, R.id.rc_goods, "field 'rcGoods'", RecyclerView.class);
        target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field first makes a second unbind call hit the check
        // and throw instead of clearing twice.
        GoodsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.tvActionBarRight = null;
        target.ivActionBarRight = null;
        target.ivActionBarBottomLine = null;
        target.rlActionbar = null;
        target.rcGoods = null;
        target.topShowView = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps it alive.
        view1.setOnClickListener(null);
        view1 = null;
    }
}
