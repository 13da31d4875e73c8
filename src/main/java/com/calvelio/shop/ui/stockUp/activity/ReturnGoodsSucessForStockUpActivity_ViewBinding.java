package com.calvelio.shop.ui.stockUp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvelio.shop.R;

public class ReturnGoodsSucessForStockUpActivity_ViewBinding implements Unbinder {
    private ReturnGoodsSucessForStockUpActivity target;

    private View view7e00;
    private View view7e07;
    private View view7e0e;

    public ReturnGoodsSucessForStockUpActivity_ViewBinding(ReturnGoodsSucessForStockUpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReturnGoodsSucessForStockUpActivity_ViewBinding(final ReturnGoodsSucessForStockUpActivity target, View source) {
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
        target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
        target.goodsRc = Utils.findRequiredViewAsType(source, R.id.goods_rc, "field 'goodsRc'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
        target.orderMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_money_tv, "field 'orderMoneyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.look_order_detail_tv, "field 'lookOrderDetailTv' and method 'onViewClicked'");
        target.lookOrderDetailTv = Utils.castView(view, R.id.look_order_detail_tv, "field 'lookOrderDetailTv'", TextView.class);
        view7e07 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_first_page_tv, "field 'startFirstPageTv' and method 'onViewClicked'");
        target.startFirstPageTv = Utils.castView(view, R.id.start_first_page_tv, "field 'startFirstPageTv'", TextView.class);
        view7e0e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderNumTv2 = Utils.findRequiredViewAsType(source, R.id.order_num_tv2, "field 'orderNumTv2'", TextView.class);
        target.orderMoneyTv2 = Utils.findRequiredViewAsType(source, R.id.order_money_tv2, "field 'orderMoneyTv2'", TextView.class);
        target.orderNumTv3 = Utils.findRequiredViewAsType(source, R.id.order_num_tv3, "field 'orderNumTv3'", TextView.class);
        target.orderMoneyTv3 = Utils.findRequiredViewAsType(source, R.id.order_money_tv3, "field 'orderMoneyTv3'", TextView.class);
    }

    @Override
    public void unbind() {
        ReturnGoodsSucessForStockUpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivActionBarLeftBack = null;
        target.tvActionBarCenter = null;
        target.rlActionbar = null;
        target.goodsRc = null;
        target.textView = null;
        target.textView2 = null;
        target.orderNumTv = null;
        target.orderMoneyTv = null;
        target.lookOrderDetailTv = null;
        target.startFirstPageTv = null;
        target.orderNumTv2 = null;
        target.orderMoneyTv2 = null;
        target.orderNumTv3 = null;
        target.orderMoneyTv3 = null;

        view7e00.setOnClickListener(null);
        view7e00 = null;
        view7e07.setOnClickListener(null);
        view7e07 = null;
        view7e0e.setOnClickListener(null);
        view7e0e = null;
    }
}
