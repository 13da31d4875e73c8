/*
 * Lists the associated words returned for a partial search as plain text rows. onCreateView
 * inflates one row layout and onBindView writes the entry's associational word into the row's text
 * view. No click handling is set in this adapter.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.VagueSearchBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class VagueSearchAdapter extends BaseRecyclerViewAdapter<VagueSearchBean.AssociationLongTailLikeWordListBean> {
    public VagueSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_vague_search, parent, false);
        return new BaseViewHolder(v);
    }

    @Override
    public void onBindView(BaseViewHolder holder, VagueSearchBean.AssociationLongTailLikeWordListBean data, int position) {
        TextView item_name = (TextView) holder.getView(R.id.item_name);
        item_name.setText(data.getAssociationalWord());
    }
}
