/*
 * Binds popular search terms into a RecyclerView list. Each row is an item_search_rc view showing
 * only the keyword text, and the adapter adds no click handling of its own.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.HotSearchBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class HotSearchAdapter extends BaseRecyclerViewAdapter<HotSearchBean.PopularSearchTermsVOBean> {
    public HotSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_rc, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, HotSearchBean.PopularSearchTermsVOBean catogaryBean, int position) {
        // The keyword is written on every bind, even when it is null, so a recycled row never
        // keeps the previous term; setText(null) leaves the TextView empty.
        TextView textView = (TextView) holder.getView(R.id.search_item);
        textView.setText(catogaryBean.getPopularSearchKeyword());
    }


}
