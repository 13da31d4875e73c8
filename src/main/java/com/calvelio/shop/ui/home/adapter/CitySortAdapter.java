/*
 * Shows one text chip per market with its name and reports the tapped market to a listener. It
 * uses the same chip layout as the brand filter but keeps no selection state.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

/**
 * The market chips of one province in the market picker; a tap hands the market to the listener.
 */
public class CitySortAdapter extends BaseRecyclerViewAdapter<MarketInfoBean.MarketChildBean> {
    /**
     * Null until setItemListener is called; taps are dropped until then.
     */
    private OnSortItemListener listener;

    public CitySortAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_search_rc, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, MarketInfoBean.MarketChildBean marketBean, int position) {
        TextView textView = (TextView) holder.getView(R.id.search_item);
        textView.setText(marketBean.getMarketName());
        // Set on every bind so a recycled chip reports the market now bound to it.
        textView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemListener(marketBean);
            }
        });
    }

    public void setItemListener(OnSortItemListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the whole market bean rather than a position.
     */
    public interface OnSortItemListener {
        void onItemListener(MarketInfoBean.MarketChildBean marketBean);
    }
}
