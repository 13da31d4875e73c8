/*
 * Binds CompanyBankListActivity's six annotated fields to the views in its layout and forwards
 * debounced taps on the back arrow to onViewClicked. All lookups are required, so a missing id or
 * a wrong widget type throws from the constructor. unbind nulls the fields, removes the listener
 * and rejects a second call.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class CompanyBankListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; its null state is how a repeated unbind is detected.
     */
    private CompanyBankListActivity target;

    /**
     * Holds the back-arrow view so unbind can remove its listener after ivActionBarLeftBack has
     * been nulled.
     */
    private View view7f0a0556;

    public CompanyBankListActivity_ViewBinding(CompanyBankListActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyBankListActivity_ViewBinding(CompanyBankListActivity target, View source) {
        this.target = target;

        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        view7f0a0556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the parameterless onViewClicked, matching the activity's @OnClick method,
                // which simply finishes.
                target.onViewClicked();
            }
        });
        target.rcBank = Utils.findRequiredViewAsType(source, R.id.rc_bank, "field 'rcBank'", RecyclerView.class);
        target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
        target.tmpView3 = Utils.findRequiredViewAsType(source, R.id.tmp_view3, "field 'tmpView3'", LinearLayout.class);
        target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CompanyBankListActivity target = this.target;
        // Throws on a repeated unbind rather than reaching the listener field, which is already
        // null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.rcBank = null;
        target.topShowView = null;
        target.tmpView3 = null;
        target.rlActionbar = null;

        // The listener captured the activity, so it is removed before the view reference is
        // dropped.
        view7f0a0556.setOnClickListener(null);
        view7f0a0556 = null;
    }
}
