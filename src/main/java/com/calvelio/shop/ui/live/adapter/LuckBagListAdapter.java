/*
 * Shows luck-bag entries in item_luck_bag_info rows with the bag name, winner count, draw time,
 * join method and a fixed payout text. Each row also has an action view whose visibility and
 * background depend on a display mode and the bag's provide status. Taps on that view go to the
 * optional single-click listener with the bag and its position, followed by analytics click
 * tracking. setShowType sets the mode shared by all rows.
 */
package com.calvelio.shop.ui.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.RecycleViewItemSingleClickListener;
import com.calvelio.shop.ui.live.Bean.LiveBagVO;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LuckBagListAdapter extends BaseRecyclerViewAdapter<LiveBagVO> {
    private RecycleViewItemSingleClickListener recycleViewItemSingleClickListener;

    //0 nomal
    private int mode;

    public LuckBagListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_luck_bag_info, parent,
                false);
        return new BaseViewHolder(view);
    }


    @Override
    public void onBindView(BaseViewHolder holder, LiveBagVO bean, int position) {
        TextView itemName = (TextView) holder.getView(R.id.item_name);
        TextView itemLuckNum = (TextView) holder.getView(R.id.item_luck_num);
        TextView itemTime = (TextView) holder.getView(R.id.item_time);
        TextView itemEnjoyLuckType = (TextView) holder.getView(R.id.item_enjoy_luck_type);
        TextView itemSendLuckType = (TextView) holder.getView(R.id.item_send_luck_type);
        TextView platTv = (TextView) holder.getView(R.id.plat_tv);
        itemName.setText(bean.getBagName());
        // Each value is wrapped in a fixed label and unit. For example, a winning number of 3
        // becomes "中奖名额：3个", and the lottery time is shown in minutes.
        itemLuckNum.setText("中奖名额：" + bean.getWinningNumber() + "个");
        itemTime.setText("开奖时间：" + bean.getLotteryTime() + "分钟");
        itemEnjoyLuckType.setText("参与方式：" + bean.getJoinContent());
        itemSendLuckType.setText("参与用户兑奖方式：自动发放");
        // In mode 1 the view is hidden but still gets the click listener set below.
        if (mode == 1) {
            platTv.setVisibility(View.GONE);
        } else {
            platTv.setVisibility(View.VISIBLE);
            // Provide status 0 gets the app-colour background and status 1 a dark grey one. Other
            // values keep whatever background the view already had.
            if (0 == bean.getProvideStatus()) {
                platTv.setBackgroundResource(R.drawable.shape_bg_app_color_radius_16);
            } else if (1 == bean.getProvideStatus()) {
                platTv.setBackgroundResource(R.drawable.shape_bg_333333_radius_16);
            }
        }
        // Each bind installs a new listener that captures this row's bean and position.
        platTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recycleViewItemSingleClickListener != null) {
                    recycleViewItemSingleClickListener.setChlidClickListener_1(view, bean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    public void setRecycleViewItemSingleClickListener(RecycleViewItemSingleClickListener recycleViewItemSingleClickListener) {
        this.recycleViewItemSingleClickListener = recycleViewItemSingleClickListener;
    }

    /**
     * Rows already on screen keep their old mode until they are bound again.
     */
    public void setShowType(int showType) {
        this.mode = showType;
    }
}
