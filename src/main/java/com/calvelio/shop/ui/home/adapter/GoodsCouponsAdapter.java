/*
 * Binds the compact coupon cards in the horizontal list of coupon-return rows built by
 * GoodsActiveNewAdapter. onCreateView inflates item_goods_coupon, and onBindView fills in only the
 * coupon description.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class GoodsCouponsAdapter extends BaseRecyclerViewAdapter<GoodsDetailBean.GoodsInfosBean.CouponLabelsBean> {

    public GoodsCouponsAdapter(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_coupon, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, GoodsDetailBean.GoodsInfosBean.CouponLabelsBean couponLabelsBean, int position) {
        ImageView item_image = (ImageView) holder.getView(R.id.item_image);

        TextView item_coupon_name = (TextView) holder.getView(R.id.item_coupon_name);

        // The description is the only per-coupon value this bind shows. Unlike GoodsCouponAdapter,
        // it sets no amount, type or fetch state and adds no tap handling.
        item_coupon_name.setText(couponLabelsBean.getCouponDesc());

    }


}
