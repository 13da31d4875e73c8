/*
 * Fills a HorizonSwitchView with one text row per string in an array, inflating
 * item_home_top_title for each row. Taps report the row's index to an optional listener. The array
 * is kept by reference, and both getCount and onBindView accept a null array.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.view.HorizonSwitchView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class HomeTopTitleVerticalSwitchAdapter implements HorizonSwitchView.HorizonSwitchViewAdapter {
    private Context context;
    private OnItemClickListener mListener;
    private String[] userOrderDatas;

    public HomeTopTitleVerticalSwitchAdapter(Context context, String[] userOrderDatas) {
        this.context = context;
        this.userOrderDatas = userOrderDatas;
    }

    @Override
    public int getCount() {
        return userOrderDatas == null ? 0 : userOrderDatas.length;
    }

    @Override
    public View onCreateView(HorizonSwitchView parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_top_title, parent, false);
        return view;
    }

    @Override
    public void onBindView(View view, final int position) {
        // For a null array, or a position at or past the array length, the method returns early.
        // The view keeps its earlier text and click listener.
        if (userOrderDatas == null || userOrderDatas.length <= position) {
            return;
        }
        TextView textView = view.findViewById(R.id.item_name);
        textView.setText(userOrderDatas[position]);

        // position is final, so the closure reports the index bound here. mListener is read at
        // click time, so setOnItemClickListener works even when it is called after the rows are
        // bound.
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
     * Passing null stops the callbacks, but each click is still reported to the analytics helper.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
