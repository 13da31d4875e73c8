/*
 * Shows brand names as selectable chips whose style follows each bean's isClick flag. Tapping a
 * chip flips that flag and redraws only that row.
 */
package com.calvelio.shop.ui.sort.adapter;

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

public class SortBrandAdapter extends BaseRecyclerViewAdapter<GoodsBrandBean.GoodsBrandVOSBean> {

    public SortBrandAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_search_rc, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, GoodsBrandBean.GoodsBrandVOSBean goodsBrandVOSBean, int position) {
        TextView searchItem = holder.getView(R.id.search_item);
        searchItem.setText(goodsBrandVOSBean.getBrandName());
        // Selected brands get the hollow app-colour outline and yellow text, and unselected ones
        // get white fill and dark text. Both branches set background and colour, so a recycled
        // chip drops its earlier look.
        if (goodsBrandVOSBean.isClick()) {
            searchItem.setBackgroundResource(R.drawable.shape_bg_app_color_holllow_radius_90);
            searchItem.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
        } else {
            searchItem.setTextColor(context.getResources().getColor(R.color.color_333333));
            searchItem.setBackgroundResource(R.drawable.shape_rect_solid_white_r90dp);
        }
        searchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the bean, so the selection survives scrolling and rebinding.
                // Toggling touches only this row's bean, and notifyItemChanged reruns onBindView
                // to apply the new style.
                goodsBrandVOSBean.setClick(!goodsBrandVOSBean.isClick());
                notifyItemChanged(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
