/*
 * Shows each MarketInfoBean as a row with the province name and a nested list of its markets that
 * wraps across lines. Every bind builds a new CitySortAdapter and FlexboxLayoutManager for the
 * row's inner RecyclerView and feeds it the bean's markets. A market tap in that inner adapter is
 * relayed to the listener given through setProItemListener.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class ProvinceSortAdapter extends BaseRecyclerViewAdapter<MarketInfoBean> {


    /**
     * Replaced on every bind, so it refers only to the inner adapter of the row bound last.
     */
    CitySortAdapter citySortAdapter;

    public ProvinceSortAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_province_sort, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, MarketInfoBean infoBean, int position) {

        TextView tvProvinceName = (TextView) holder.getView(R.id.tv_provinceName);
        RecyclerView rvMarket = (RecyclerView) holder.getView(R.id.rv_market);

        tvProvinceName.setText(infoBean.getProvinceName());


        FlexboxLayoutManager mFlexboxLayoutManager;


        // Fresh objects per bind mean a recycled row never shows the markets of the province it
        // held before.
        citySortAdapter = new CitySortAdapter(context);
        mFlexboxLayoutManager = new FlexboxLayoutManager(context);
        mFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mFlexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        mFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        rvMarket.setLayoutManager(mFlexboxLayoutManager);

        rvMarket.setAdapter(citySortAdapter);


        citySortAdapter.setDataList(infoBean.getMarkets());

        // The listener field is read when a market is tapped, not when the row is bound, so one
        // set after binding still receives taps; with none set, taps are dropped.
        citySortAdapter.setItemListener(new CitySortAdapter.OnSortItemListener() {


            @Override
            public void onItemListener(MarketInfoBean.MarketChildBean marketBean) {
                if (proListener != null) {
                    proListener.onItemListener(marketBean);
                }
            }
        });


    }

    private OnProItemListener proListener;

    public void setProItemListener(OnProItemListener proListener) {
        this.proListener = proListener;
    }

    public interface OnProItemListener {

        void onItemListener(MarketInfoBean.MarketChildBean marketBean);
    }

}
