/*
 * Binds rows listing goods with their image, name, requested buy count and one limiting quantity.
 * The item's type chooses whether that quantity is the stock or the purchase cap. The views are
 * ButterKnife @BindView fields that CommitOrderPurchaseLimitAdapter_ViewBinding assigns from a
 * source view, so that binding has to run before covert uses them.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.bean.DevanningGoodsInfoBean;
import com.calvelio.shop.view.recyclerview.BViewHolder;
import com.calvelio.shop.view.recyclerview.BaseRecycAdapter;

import java.util.List;

public class CommitOrderPurchaseLimitAdapter extends BaseRecycAdapter<DevanningGoodsInfoBean> {

    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_purchase_info)
    TextView tvPurchaseInfo;

    public CommitOrderPurchaseLimitAdapter(Context context, List<DevanningGoodsInfoBean> datas) {
        super(context, datas);
    }

    @BindView(R.id.tv_buy_info)
    TextView tv_buy_info;

    @Override
    protected void covert(BViewHolder holder, DevanningGoodsInfoBean devanningGoodsInfoBean, int position) {
        Glide.with(mContext).load(devanningGoodsInfoBean.getGoodsInfoImg()).into(imgGoods);
        // A blank name leaves the view's previous text in place instead of clearing it.
        if (!TextUtils.isEmpty(devanningGoodsInfoBean.getGoodsInfoName())) {
            tvGoodsName.setText(devanningGoodsInfoBean.getGoodsInfoName());
        }
        tv_buy_info.setText("购买数量: " + devanningGoodsInfoBean.getBuyCount());
        // Type 0 shows the stock count. Any other type shows getMaxPurchase(), which is an object
        // whose toString is called, so it must not be null for those types.
        if (devanningGoodsInfoBean.getType() == 0) {
            tvPurchaseInfo.setText("库存数量: " + devanningGoodsInfoBean.getStock());
        } else {
            tvPurchaseInfo.setText("限购数量: " + devanningGoodsInfoBean.getMaxPurchase().toString());
        }

    }

    /**
     * Returns the same layout whatever the viewType.
     */
    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_commit_order_purchase_limit;
    }
}
