/*
 * Binds one shipped item per row on the logistics detail screen: picture, name, spec, price and
 * quantity. An item with no price is treated as a gift, so its gift tag is shown and its price is
 * displayed as zero.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.LogisticInfoDetailBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class Logistic_GoodsListAdapter extends BaseRecyclerViewAdapter<LogisticInfoDetailBean.ShippingItemsBean> {

    public Logistic_GoodsListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_list, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, LogisticInfoDetailBean.ShippingItemsBean bean, int position) {
        ImageView item_image = holder.getView(R.id.item_image);
        TextView item_name = holder.getView(R.id.item_name);
        TextView item_info = holder.getView(R.id.item_info);
        TextView item_money = holder.getView(R.id.item_money);
        TextView item_count = holder.getView(R.id.item_count);
        TextView is_gift_goods = holder.getView(R.id.is_gift_goods);
        // A null price marks a gift, so the gift tag is shown with "¥0.00". A non-null price is
        // appended as it is, with no rounding or formatting.
        if (bean.getPrice()==null){
            is_gift_goods.setVisibility(View.VISIBLE);
            item_money.setText("¥0.00");
        }else {
            is_gift_goods.setVisibility(View.GONE);
            item_money.setText("¥"+bean.getPrice());
        }
        // A null picture falls back to the default goods drawable, so Glide always has something
        // to load.
        if (bean.getPic() == null) {
            Glide.with(context).load(R.drawable.icon_goods_default).into(item_image);
        } else {
            Glide.with(context).load(bean.getPic()).into(item_image);
        }
        item_info.setText(bean.getSpecDetails());
        // Quantity is shown with an "x" prefix, e.g. 3 becomes "x3".
        item_count.setText("x"+bean.getItemNum());
        item_name.setText(bean.getItemName());
    }
}
