/*
 * Bottom sheet listing goods whose stock falls short, shown through
 * CommitOrderPurchaseLimitAdapter in a height-capped list. The goods list may be supplied before
 * or after the popup is created. setData stores it and builds the adapter at once if goods_rc is
 * bound, while onCreate builds it from any list stored earlier. Both bound click ids only dismiss
 * the sheet.
 */
package com.calvelio.shop.ui.order.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.live.dialog.DialogClick;
import com.calvelio.shop.ui.order.adapter.CommitOrderPurchaseLimitAdapter;
import com.calvelio.shop.ui.shopcar.bean.DevanningGoodsInfoBean;
import com.calvelio.shop.view.MaxHeightRecyclerView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 当前商品库存缺货提醒弹窗dialog
 */
public class PayOrderStockDialog extends BottomPopupView {
    private Context mContext;

    private CommitOrderPurchaseLimitAdapter commitOrderPurchaseLimitAdapter;

    @BindView(R.id.goods_rc)
    MaxHeightRecyclerView goods_rc;
    @BindView(R.id.enter_selected_tv)
    TextView enterSelectedTv;

    private DialogClick dialogClick;
    private List<DevanningGoodsInfoBean> goodsInfoBeans;

    public PayOrderStockDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        // If setData has not run yet, the list has no adapter until setData is called.
        if (goodsInfoBeans != null) {

            commitOrderPurchaseLimitAdapter = new CommitOrderPurchaseLimitAdapter(mContext, goodsInfoBeans);
            goods_rc.setLayoutManager(new LinearLayoutManager(mContext));
            goods_rc.setAdapter(commitOrderPurchaseLimitAdapter);
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_order_stock;
    }


    /**
     * Both listed ids lead here, and the handler ignores which one was tapped.
     */
    @OnClick({R.id.enter_selected_tv, 2131362256})
    public void onViewClicked() {
        dismiss();
    }

    public void setDialogClick(DialogClick click) {
        this.dialogClick = click;
    }


    public void setData(List<DevanningGoodsInfoBean> goodsInfoBeans) {
        this.goodsInfoBeans = goodsInfoBeans;
        // Before onCreate the view is still null, so only the list is kept and onCreate builds the
        // adapter later. After onCreate, each call replaces the adapter and layout manager with
        // new ones.
        if (goods_rc != null) {

            commitOrderPurchaseLimitAdapter = new CommitOrderPurchaseLimitAdapter(mContext, goodsInfoBeans);
            goods_rc.setLayoutManager(new LinearLayoutManager(mContext));
            goods_rc.setAdapter(commitOrderPurchaseLimitAdapter);
        }

    }
}
