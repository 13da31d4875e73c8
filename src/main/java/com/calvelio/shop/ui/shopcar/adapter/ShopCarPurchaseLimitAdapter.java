/*
 * Lists cart goods with their image, name and a purchase-limit line. covert writes through the
 * adapter's three annotated view fields instead of looking views up in the holder. Those fields
 * are filled by ShopCarPurchaseLimitAdapter_ViewBinding from whichever view it was given.
 */
package com.calvelio.shop.ui.shopcar.adapter;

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

import java.math.BigDecimal;
import java.util.List;

/**
 * ShopCarPurchaseLimitAdapter
 * 限购信息
 */
public class ShopCarPurchaseLimitAdapter extends BaseRecycAdapter<DevanningGoodsInfoBean> {

    /**
     * These fields belong to the adapter, not to any row; the binding class assigns them and nulls
     * them on unbind.
     */
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_purchase_info)
    TextView tvPurchaseInfo;

    public ShopCarPurchaseLimitAdapter(Context context, List<DevanningGoodsInfoBean> data) {
        super(context, data);
    }

    @Override
    protected void covert(BViewHolder holder, DevanningGoodsInfoBean msg, int position) {
        Glide.with(mContext).load(msg.getGoodsInfoImg()).into(imgGoods);
        if (!TextUtils.isEmpty(msg.getGoodsInfoName())) {
            tvGoodsName.setText(msg.getGoodsInfoName());
        }
        if (msg.getAlreadyNum() != null) {
            // When an already-bought count exists, a zero maximum on a non-presell item shows the
            // region-restricted message. Otherwise the line shows the presell stock when isPresell
            // is 1, or the maximum when it is not. For example, maximum 0 with isPresell 1 shows
            // the presell stock.
            if (msg.getMaxPurchase().compareTo(BigDecimal.ZERO) == 0 && msg.getIsPresell() == 0) {
                tvPurchaseInfo.setText("该商品区域限购，无法购买");
            } else {
                tvPurchaseInfo.setText("最大限购: " + (msg.getIsPresell() == 1 ? msg.getPresellStock() : msg.getMaxPurchase().toString()));
            }
        } else {
            // Without an already-bought count, only a zero maximum sets text; any other maximum
            // leaves the view unchanged.
            if (msg.getMaxPurchase().compareTo(BigDecimal.ZERO) == 0) {
                tvPurchaseInfo.setText("该商品区域限购，无法购买");
            }
        }
    }

    @Override
    protected int getContentView(int position) {
        // Every position uses the same layout, so there is a single view type.
        return R.layout.item_shop_car_purchase_limit;
    }
}
