package com.calvelio.shop.ui.stockUp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;

public class UserStockUpForPaySuccessActivity_ViewBinding implements Unbinder {
    private UserStockUpForPaySuccessActivity target;

    private View view7e00;
    private View view7e07;
    private View view7e0e;
    private View view7e15;
    private View view7e1c;
    private View view7e23;
    private View view7e2a;

    public UserStockUpForPaySuccessActivity_ViewBinding(UserStockUpForPaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserStockUpForPaySuccessActivity_ViewBinding(final UserStockUpForPaySuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        view7e00 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stock_up_detail_tv, "field 'stockUpDetailTv' and method 'onViewClicked'");
        target.stockUpDetailTv = Utils.castView(view, R.id.stock_up_detail_tv, "field 'stockUpDetailTv'", TextView.class);
        view7e15 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.stockUpGoodsNum = Utils.findRequiredViewAsType(source, R.id.stock_up_goods_num, "field 'stockUpGoodsNum'", TextView.class);
        target.shopcarGoodsRc = Utils.findRequiredViewAsType(source, R.id.shopcar_goods_rc, "field 'shopcarGoodsRc'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
        target.selected_goods_count = Utils.findRequiredViewAsType(source, R.id.selected_goods_count, "field 'selected_goods_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.logistic_goods_count_tv, "field 'logisticGoodsCountTv' and method 'onViewClicked'");
        target.logisticGoodsCountTv = Utils.castView(view, R.id.logistic_goods_count_tv, "field 'logisticGoodsCountTv'", TextView.class);
        view7e23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_store_goods_count_tv, "field 'shopStoreGoodsCountTv' and method 'onViewClicked'");
        target.shopStoreGoodsCountTv = Utils.castView(view, R.id.shop_store_goods_count_tv, "field 'shopStoreGoodsCountTv'", TextView.class);
        view7e1c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbAllGoodsSelected = Utils.findRequiredViewAsType(source, R.id.cb_all_goods_selected, "field 'cbAllGoodsSelected'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.all_selected_tv, "field 'allSelectedTv' and method 'onViewClicked'");
        target.allSelectedTv = Utils.castView(view, R.id.all_selected_tv, "field 'allSelectedTv'", TextView.class);
        view7e07 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.now_get_goods_tv, "field 'nowGetGoodsTv' and method 'onViewClicked'");
        target.nowGetGoodsTv = Utils.castView(view, R.id.now_get_goods_tv, "field 'nowGetGoodsTv'", TextView.class);
        view7e0e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.emptyGroup = Utils.findRequiredViewAsType(source, R.id.empty_group, "field 'emptyGroup'", Group.class);
        view = Utils.findRequiredView(source, R.id.empty_looh_goods_tv, "field 'emptyLoohGoodsTv' and method 'onViewClicked'");
        target.emptyLoohGoodsTv = Utils.castView(view, R.id.empty_looh_goods_tv, "field 'emptyLoohGoodsTv'", TextView.class);
        view7e2a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.topBgView = Utils.findRequiredViewAsType(source, R.id.top_bg_view, "field 'topBgView'", View.class);
    }

    @Override
    public void unbind() {
        UserStockUpForPaySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivActionBarLeftBack = null;
        target.tvActionBarCenter = null;
        target.stockUpDetailTv = null;
        target.stockUpGoodsNum = null;
        target.shopcarGoodsRc = null;
        target.refreshLayout = null;
        target.selected_goods_count = null;
        target.logisticGoodsCountTv = null;
        target.shopStoreGoodsCountTv = null;
        target.cbAllGoodsSelected = null;
        target.allSelectedTv = null;
        target.nowGetGoodsTv = null;
        target.emptyGroup = null;
        target.emptyLoohGoodsTv = null;
        target.topBgView = null;

        view7e00.setOnClickListener(null);
        view7e00 = null;
        view7e07.setOnClickListener(null);
        view7e07 = null;
        view7e0e.setOnClickListener(null);
        view7e0e = null;
        view7e15.setOnClickListener(null);
        view7e15 = null;
        view7e1c.setOnClickListener(null);
        view7e1c = null;
        view7e23.setOnClickListener(null);
        view7e23 = null;
        view7e2a.setOnClickListener(null);
        view7e2a = null;
    }
}
