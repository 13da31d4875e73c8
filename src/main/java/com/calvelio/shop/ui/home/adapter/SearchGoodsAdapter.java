/*
 * Shows brand names as pill-shaped labels and reports taps on them. Each row's look depends only
 * on the bean's isClick flag. A tap passes the bean to the registered OnSortItemListener and then
 * redraws the whole list, so any selection change the listener makes on the beans shows up at
 * once.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 商品搜索
 */
public class SearchGoodsAdapter extends BaseRecyclerViewAdapter<GoodsBrandBean.GoodsBrandVOSBean> {

    /**
     * Optional. While it is null, a tap does nothing except analytics tracking, and the list is
     * not redrawn.
     */
    private OnSortItemListener listener;

    public SearchGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_search_rc, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(final BaseViewHolder holder, final GoodsBrandBean.GoodsBrandVOSBean infoBean, final int position) {
        TextView textView = (TextView) holder.getView(R.id.search_item);
        textView.setText(infoBean.getBrandName());
        // Both branches set the text colour and the background, so a recycled row never keeps the
        // highlight of the bean it showed before.
        if (infoBean.isClick()) {
            textView.setBackgroundResource(R.drawable.shape_bg_app_color_holllow_radius_90);
            textView.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
            textView.setBackgroundResource(R.drawable.shape_rect_solid_white_r90dp);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onItemListener(infoBean);
                    // Redraws after the listener has run. The adapter itself never changes
                    // isClick.
                    notifyDataSetChanged();
                }
                // Tracking runs on every tap, whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setItemListener(OnSortItemListener listener) {
        this.listener = listener;
    }


    public interface OnSortItemListener {
        void onItemListener(GoodsBrandBean.GoodsBrandVOSBean detail);
    }

}
