/*
 * Drives a VerticalSwitchView with preset search keywords. Each item_home_top_sraech row shows one
 * entry's keyword, and a tap reports that row's index to an optional listener. Finding the entry
 * for that index is left to the caller. The list is kept by reference, so later changes to it show
 * up in getCount and in later binds.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.PreHostSearchBean;
import com.calvelio.shop.view.VerticalSwitchView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class HomeVerticalSwitchAdapter implements VerticalSwitchView.VerticalSwitchViewAdapter {
    private Context context;
    private List<PreHostSearchBean.PresetSearchTermsVOBean> userOrderDatas;
    private OnItemClickListener mListener;

    public HomeVerticalSwitchAdapter(Context context, List<PreHostSearchBean.PresetSearchTermsVOBean> userOrderDatas) {
        this.context = context;
        this.userOrderDatas = userOrderDatas;
    }

    @Override
    public int getCount() {
        return userOrderDatas == null ? 0 : userOrderDatas.size();
    }

    @Override
    public View onCreateView(VerticalSwitchView parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_top_sraech, parent, false);
        return view;
    }

    @Override
    public void onBindView(View view, final int position) {
        // A null list, or a position equal to or past its size, returns before any view lookup.
        // The view's earlier text and click listener stay in place.
        if (userOrderDatas == null || userOrderDatas.size() <= position) {
            return;
        }
        PreHostSearchBean.PresetSearchTermsVOBean presetSearchTermsVOBean = userOrderDatas.get(position);
        TextView textView = view.findViewById(R.id.item_name);
        textView.setText(presetSearchTermsVOBean.getPresetSearchKeyword());

        // Only the index reaches the listener, not the entry itself. A caller that looks the entry
        // up in its own list gets the right keyword only if that list has the same order as this
        // adapter's list.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 自定义接口方法，处理点击事件
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    // 定义接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The listener is read when a row is clicked, so it can be set or replaced after the rows are
     * bound.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
