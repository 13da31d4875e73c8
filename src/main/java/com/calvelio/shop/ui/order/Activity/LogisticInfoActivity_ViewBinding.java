/*
 * Binds the logistics-list activity's views into its fields and wires two clickable views, the
 * back icon and the confirm button, to its onViewClicked(View). Both listeners pass on the clicked
 * view, so the activity tells them apart by id. The constructor performs every lookup and wiring;
 * unbind nulls the same fields, clears both listeners and can run only once.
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

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;

/**
 * @see LogisticInfoActivity
 **/
public class LogisticInfoActivity_ViewBinding implements Unbinder {

    private LogisticInfoActivity target;
    /**
     * The back icon, kept so unbind can clear its listener.
     */
    private View view1;
    /**
     * The confirm button, kept for the same reason as view1.
     */
    private View view2;

    /**
     * Binds against the whole window by using its decor view as the root.
     */
    public LogisticInfoActivity_ViewBinding(LogisticInfoActivity target) {
        this(target,  target.getWindow().getDecorView());
    }

    /**
     * Any id missing under source makes the matching lookup throw, naming the quoted field, so
     * binding stops at the first absent view.
     */
    public LogisticInfoActivity_ViewBinding(final LogisticInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        view1 = view;
        // The debounced listener drops a repeat click that comes before the previous click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets the activity's switch on its id choose going back.
                target.onViewClicked(p0);
            }
        });
        target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
        target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
        target.ivActionBarBottomLine = Utils.findRequiredView(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'");
        target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
        target.logisticCompanyName = Utils.findRequiredViewAsType(source, R.id.logistic_company_name, "field 'logisticCompanyName'", SuperTextView.class);
        target.logisticStoreName = Utils.findRequiredViewAsType(source, R.id.logistic_store_name, "field 'logisticStoreName'", SuperTextView.class);
        target.logisticInfoRc = Utils.findRequiredViewAsType(source, R.id.logistic_info_rc, "field 'logisticInfoRc'", RecyclerView.class);
        // Reuses the same local to hold the confirm button for both the field cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.entry_goods, "field 'entryGoods' and method 'onViewClicked'");
        target.entryGoods = Utils.castView(view, R.id.entry_goods, "field 'entryGoods'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The same handler receives this view, and its id selects the confirm-dialog
                // branch.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LogisticInfoActivity target = this.target;
        // Nulling target first means a repeated unbind throws here rather than clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.tvActionBarRight = null;
        target.ivActionBarRight = null;
        target.ivActionBarBottomLine = null;
        target.rlActionbar = null;
        target.logisticCompanyName = null;
        target.logisticStoreName = null;
        target.logisticInfoRc = null;
        target.entryGoods = null;

        // Both stored views have their listeners removed so neither anonymous listener keeps the
        // activity reachable.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
