/*
 * ButterKnife binding for StockUpQuitOrderActivity. The constructor looks up each annotated view
 * by id in the given root, assigns it to the activity's field, and wires the back arrow to
 * onViewClicked. unbind reverses all of this and may run only once per binding.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.google.android.material.tabs.TabLayout;

public class StockUpQuitOrderActivity_ViewBinding implements Unbinder {
    private StockUpQuitOrderActivity target;

    /**
     * Kept so that unbind can still remove the click listener after the activity's own field has
     * been cleared.
     */
    private View ivActionBarLeftBackView;

    @UiThread
    public StockUpQuitOrderActivity_ViewBinding(StockUpQuitOrderActivity target) {
        // Uses the window's decor view as the root, so the activity's content layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StockUpQuitOrderActivity_ViewBinding(final StockUpQuitOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the root, and the description string
        // is what that error names.
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        ivActionBarLeftBackView = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
        // double tap finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
        target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
        target.ivActionBarBottomLine = Utils.findRequiredView(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'");
        target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
        target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tlTabLayout'", TabLayout.class);
        target.orderViewpager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'orderViewpager'", ViewPager.class);
        target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        StockUpQuitOrderActivity target = this.target;
        // The first unbind nulls target, so a second call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.tvActionBarRight = null;
        target.ivActionBarRight = null;
        target.ivActionBarBottomLine = null;
        target.rlActionbar = null;
        target.tlTabLayout = null;
        target.orderViewpager = null;
        target.topShowView = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        ivActionBarLeftBackView.setOnClickListener(null);
        ivActionBarLeftBackView = null;
    }
}
