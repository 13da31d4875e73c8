/*
 * Lists logistics companies by name in a RecyclerView. Each entry gets one
 * item_intent_line_company row with the name in item_name, and the adapter has no click handling
 * or extra view types.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class IntentLineAdapter extends BaseRecyclerViewAdapter<LogisticsCompanyListBean.LogisticsCompanyVOListBean> {
    public IntentLineAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_intent_line_company, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, LogisticsCompanyListBean.LogisticsCompanyVOListBean catogaryBean, int position) {
        // The name is overwritten on every bind, so a recycled row never shows the previous
        // company. A null name shows as empty text.
        TextView textView = (TextView) holder.getView(R.id.item_name);
        textView.setText(catogaryBean.getLogisticsName());
    }


}
