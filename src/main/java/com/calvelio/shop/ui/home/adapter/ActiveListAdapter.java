/*
 * Inflates one row per package entry and fills in its name and price. The buy label forwards a tap
 * to a listener set from outside, passing the adapter's whole data list and the row position. If
 * no listener is set, the tap does nothing.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.bean.PackageGoodsListBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * The suit (package) list of ActiveListActivity: one row per suit, its name and price, and a buy
 * button that reports child click 1 with the list and the row's position.
 */
public class ActiveListAdapter extends BaseRecyclerViewAdapter<PackageGoodsListBean.MarketingVOS.ContentBean> {
    /**
     * Optional. Each click reads the current value, so the listener can be set before or after
     * rows are bound.
     */
    private RecycleViewItemChlidClickListener<List<PackageGoodsListBean.MarketingVOS.ContentBean>> recycleViewItemChlidClickListener;

    public ActiveListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_active_list, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, PackageGoodsListBean.MarketingVOS.ContentBean bean, int position) {
        TextView name = (TextView) holder.getView(R.id.item_name);
        TextView price = (TextView) holder.getView(R.id.item_price);
        TextView buy = (TextView) holder.getView(R.id.commit_oeder_tv);
        name.setText(bean.getMarketingName());
        // A null suit price shows empty text rather than "¥null"; a price of 12.5 shows as ¥12.5.
        price.setText(bean.getSuitPrice() == null ? "" : "¥" + bean.getSuitPrice());
        buy.setOnClickListener(v -> {
            if (recycleViewItemChlidClickListener != null) {
                // Passes dataList rather than the bean, so the receiver looks the entry up by
                // position; that position is the one captured when the row was bound.
                recycleViewItemChlidClickListener.setChlidClickListener_1(v, dataList, position);
            }
        });
    }

    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener<List<PackageGoodsListBean.MarketingVOS.ContentBean>> listener) {
        this.recycleViewItemChlidClickListener = listener;
    }
}
