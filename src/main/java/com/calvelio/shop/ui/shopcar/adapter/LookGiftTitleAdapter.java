/*
 * Binds each gift tier row and tracks the ticked tier through the beans' click flags. A tap sets
 * the flag on the tapped bean, clears it on every other bean, then rebinds all rows so the ticks
 * follow; after a tap exactly one tier is ticked. Rows whose show flag is off collapse to zero
 * size.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.bean.ShopcarDataBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

/**
 * The gift tiers of the cart's gift dialog: a tier whose show flag is off is hidden, the clicked
 * one is ticked, and a tap ticks the tapped tier.
 */
public class LookGiftTitleAdapter extends BaseRecyclerViewAdapter<ShopcarDataBean.GiftListBean.FullGiftLevelBeanX> {

    public LookGiftTitleAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_look_gift_title, parent, false));
    }

    @Override
    public void onBindView(BaseViewHolder holder, final ShopcarDataBean.GiftListBean.FullGiftLevelBeanX item, int position) {
        if (!item.isShow()) {
            holder.itemView.setVisibility(View.GONE);
            // Zero-size layout params make the hidden row take no space in the list.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // A recycled holder may still carry the 0 by 0 params of a hidden tier, so visible rows
        // restore full width and wrap height.
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = holder.getView(R.id.tv_active_title);
        ImageView check = holder.getView(R.id.img_check);
        title.setText(item.getFullAmount() != null ? "满" + item.getFullAmount() + "元获赠品" : "满" + item.getFullCount() + "件获赠品");
        check.setImageResource(item.isClick() ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ShopcarDataBean.GiftListBean.FullGiftLevelBeanX bean : dataList) {
                    // Beans are compared by identity, so only the tapped bean is flagged even if
                    // another tier holds equal values.
                    bean.setClick(bean == item);
                }
                notifyDataSetChanged();
            }
        });
    }
}
