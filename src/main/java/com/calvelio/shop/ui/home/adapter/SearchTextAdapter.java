/*
 * Shows plain strings as labels in the shared search item layout, with no click handling.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class SearchTextAdapter extends BaseRecyclerViewAdapter<String> {

    public SearchTextAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_rc, parent, false));
    }

    @Override
    public void onBindView(BaseViewHolder holder, String infoBean, int position) {
        TextView textView = (TextView) holder.getView(R.id.search_item);
        // Text that StringUtil.isBlank reports as blank is shown as an empty label. Anything else
        // is shown with leading and trailing whitespace trimmed, so "  shoes " shows as "shoes".
        textView.setText(StringUtil.isBlank(infoBean) ? "" : infoBean.trim());
    }
}
