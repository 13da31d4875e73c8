/*
 * Lists provinces, each with a nested, flex-wrapped grid of its markets, and keeps the single
 * selected market name shared by all nested grids. Each nested adapter asks back through its
 * listener for the selected name while binding, and reports taps through the same listener. A tap
 * stores the market name, passes the market to the outer listener if one is set, and rebinds every
 * province so the highlight moves across all grids.
 */
package com.calvelio.shop.ui.advertise.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

/**
 * 类的介绍：所有城市市场列表列表适配器
 */

public class CityMarketBaseAdapter extends BaseRecyclerViewAdapter<MarketInfoBean> {

    /**
     * Holds only the nested adapter created by the most recent bind; each province row gets its
     * own.
     */
    private CityMarketsAdapter cityMarketAdapter;
    private OnProItemListener proListener;
    /**
     * Selection is matched by market name alone, not by province.
     */
    private String mSelectedMarket = "长沙批发市场";

    /**
     * Blank names are ignored, so the current selection is kept.
     */
    public void setSelectedMarket(String selectedMarket) {
        if (!StringUtil.isBlank(selectedMarket)) {
            mSelectedMarket = selectedMarket;
        }
    }

    public CityMarketBaseAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_province_sort, parent, false);
        return new BaseViewHolder(rootView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, MarketInfoBean goodsClassify, int position) {
        TextView tv_provinceName = (TextView) holder.getView(R.id.tv_provinceName);
        RecyclerView rv_market = (RecyclerView)holder.getView(R.id.rv_market);
        tv_provinceName.setText(goodsClassify.getProvinceName());

        // A new nested adapter and layout manager are created on every bind, so a recycled row
        // never keeps an earlier province's markets or listener.
        cityMarketAdapter = new CityMarketsAdapter(context);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.STRETCH);
        manager.setJustifyContent(JustifyContent.FLEX_START);

        rv_market.setLayoutManager(manager);
        rv_market.setAdapter(cityMarketAdapter);
        cityMarketAdapter.setDataList(goodsClassify.getMarkets());
        cityMarketAdapter.setItemListener(new CityMarketsAdapter.OnMarketItemListener() {
            @Override
            public void onItemListener(MarketInfoBean.MarketChildBean marketChildBean) {
                mSelectedMarket = marketChildBean.getMarketName();
                Log.i("CityMarketBaseAdapter", "onItemListener: mSelectedMarket = " + mSelectedMarket);
                if (proListener != null) {
                    proListener.onItemListener(marketChildBean);
                }
                // Rebinding all rows makes each nested grid read the new name through
                // getSelectMarketName.
                notifyDataSetChanged();
            }

            @Override
            public String getSelectMarketName() {
                return mSelectedMarket;
            }
        });
    }

    public void setProItemListener(OnProItemListener proListener) {
        this.proListener = proListener;
    }

    public interface OnProItemListener {
        void onItemListener(MarketInfoBean.MarketChildBean marketChildBean);
    }
}
