/*
 * Binds the store blocks of an order detail screen: each row inflates its layout, looks up its
 * status and count text views, and sets up a horizontal image list for the goods.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

/**
 * Uses the raw base adapter type, so each bound item arrives as a plain Object.
 */
public class OrderDetailShopsAdapter extends BaseRecyclerViewAdapter {

    public OrderDetailShopsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_shops, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, Object orderDetailBean, int position) {
        TextView slefShopTag = holder.getView(R.id.tv_slef_shop_tag);
        TextView shopsNameTv = holder.getView(R.id.shops_name_tv);
        RecyclerView orderGoodsRc = holder.getView(R.id.order_goods_image_rc);
        TextView goodsCountTv = holder.getView(R.id.order_goods_count);
        TextView payMoneyStatus = holder.getView(R.id.order_pay_money_status);
        TextView transportGoodsStatus = holder.getView(R.id.order_transport_goods_status);
        TextView invoiceStatus = holder.getView(R.id.order_invoice_status);
        TextView transportType = holder.getView(R.id.order_transport_type);

        // A new image adapter and horizontal layout manager are attached on every bind, replacing
        // any the recycled view held before.
        UserOrderGoodsImageAdapter shopsImageAdapter = new UserOrderGoodsImageAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        orderGoodsRc.setLayoutManager(layoutManager);
        orderGoodsRc.setAdapter(shopsImageAdapter);

    }

}
