/*
 * Lists the discount lines of an order's price details, each labelled by marketing type and shown
 * as a negative yuan amount.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class OrderActiveAdapter extends BaseRecyclerViewAdapter<OrderDetailBean.TradePriceBean.DiscountsPriceDetailsBean> {
    public OrderActiveAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_active, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, OrderDetailBean.TradePriceBean.DiscountsPriceDetailsBean tradePriceBean, int position) {
        TextView activeName = holder.getView(R.id.item_active_name);
        TextView activeMoney = holder.getView(R.id.item_active_money);

        //营销类型 0 满减、1 满折，其余为满赠
        if (tradePriceBean.getMarketingType() == 0) {
            activeName.setText("满减优惠");

        } else if (tradePriceBean.getMarketingType() == 1) {
            activeName.setText("满折优惠");
        } else {
            activeName.setText("满赠优惠");
        }

        // Shows the discount with a leading minus and yuan sign, using the value's own toString
        // for the number format.
        activeMoney.setText("-" + "¥" + tradePriceBean.getDiscounts().toString());
    }
}
