/*
 * Shows one province's markets as text chips and marks the chip whose name equals the selected
 * name supplied by the listener, which the parent list adapter provides. Tapping a chip hands its
 * market to the listener; this adapter keeps no selection state of its own.
 */
package com.calvelio.shop.ui.advertise.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.MarketInfoBean;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 类的介绍：城市市场列表适配器
 */

public class CityMarketsAdapter extends BaseRecyclerViewAdapter<MarketInfoBean.MarketChildBean> {

    private OnMarketItemListener listener;

    public CityMarketsAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_remember_rc, parent, false);
        return new BaseViewHolder(rootView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, MarketInfoBean.MarketChildBean infoBean, int position) {
        TextView tv = (TextView) holder.getView(R.id.search_item);
        tv.setText(infoBean.getMarketName());

        // Without a listener the selected name is empty, so every chip is drawn unselected, and a
        // blank name never matches.
        String selectName = listener != null ? listener.getSelectMarketName() : "";
        if (!StringUtil.isBlank(selectName) && selectName.equals(infoBean.getMarketName())) {
            tv.setBackgroundResource(R.drawable.shape_bg_app_color_holllow_radius_90);
            // Both branches set the text colour and the background, so a recycled chip never keeps
            // the other style.
            tv.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.color_333333));
            tv.setBackgroundResource(R.drawable.shape_bg_f9f9f9_radius_90);
        }
        // Bold is applied in both states, so selection differs only by colour and background.
        tv.setTypeface(null, Typeface.BOLD);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemListener(infoBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Must be set before the list binds; otherwise the chips are drawn without a selection until
     * the next rebind.
     */
    public void setItemListener(OnMarketItemListener listener) {
        this.listener = listener;
    }

    public interface OnMarketItemListener {
        void onItemListener(MarketInfoBean.MarketChildBean item);

        String getSelectMarketName();
    }

}
