package com.calvelio.shop.ui.stockUp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvelio.shop.R;
import com.google.android.material.tabs.TabLayout;

public class StockUpListActivity_ViewBinding implements Unbinder {
    private StockUpListActivity target;

    private View view7e00;

    public StockUpListActivity_ViewBinding(StockUpListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StockUpListActivity_ViewBinding(final StockUpListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        view7e00 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.ivActionBarBottomLine = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'", View.class);
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
        target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tlTabLayout'", TabLayout.class);
        target.topShowView = Utils.findRequiredViewAsType(source, R.id.top_show_view, "field 'topShowView'", View.class);
        target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
        target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
        target.orderViewpager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'orderViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        StockUpListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivActionBarLeftBack = null;
        target.ivActionBarBottomLine = null;
        target.tvActionBarCenter = null;
        target.rlActionbar = null;
        target.tlTabLayout = null;
        target.topShowView = null;
        target.ivActionBarRight = null;
        target.tvActionBarRight = null;
        target.orderViewpager = null;

        view7e00.setOnClickListener(null);
        view7e00 = null;
    }
}
