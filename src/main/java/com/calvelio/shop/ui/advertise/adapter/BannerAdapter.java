/*
 * Binds the banner slot list: each item shows its group sequence number followed by '#' and a
 * status, with colours and background chosen by an integer slot state. With no data, the adapter
 * reports six items, bound as open placeholders numbered from their position. The selected slot id
 * lives in this adapter and is compared with each item's slot id during binding, and taps are
 * forwarded with the position to the base adapter's item click listener.
 */
package com.calvelio.shop.ui.advertise.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.advertise.bean.BannerStatusList;
import com.calvelio.shop.view.recyclerview.BaseAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 类的介绍：banner 位置列表
 */

public class BannerAdapter extends BaseAdapter<BannerStatusList> {

    /**
     * Selected slot id, -1 until set; placeholders compare against -999, so none is ever
     * highlighted.
     */
    private int mSelSlotId = -1;

    public BannerAdapter(Context context) {
        super(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.ads_pager, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;

        BannerStatusList bannerStatusList = getItem(position);

        // A null item is bound as a placeholder with state 1 and group number position + 1, so
        // position 2 shows 3#.
        int seqState = bannerStatusList == null ? 1 : bannerStatusList.getSlotSeqState();
        int groupSeq = bannerStatusList == null ? position+1 : bannerStatusList.getSlotGroupSeq();

        bannerViewHolder.txt_index.setText(groupSeq+"#");

        // State 1 is open; the background set here is then replaced by the selected or unselected
        // variant below, depending on whether the slot id matches mSelSlotId.
        if (seqState == 1) {

            bannerViewHolder.txt_status.setText("可抢占");

            bannerViewHolder.txt_index.setTextColor(ContextCompat.getColor(mContext,R.color.ads_bg));
            bannerViewHolder.txt_status.setTextColor(ContextCompat.getColor(mContext,R.color.ads_bg));
            bannerViewHolder.txt_desc.setTextColor(ContextCompat.getColor(mContext,R.color.ads_bg));
            bannerViewHolder.ctl_item.setBackgroundResource(R.drawable.shape_order_99999);

            if (mSelSlotId == (bannerStatusList==null?-999:bannerStatusList.getSlotId())) {
                bannerViewHolder.ctl_item.setBackgroundResource(R.drawable.shape_order_99999_bold);
                bannerViewHolder.txt_status.setText("已选位置");
            } else {
                bannerViewHolder.ctl_item.setBackgroundResource(R.drawable.shape_order_99999);
                bannerViewHolder.txt_status.setText("可抢占");
            }

        } else if (bannerStatusList.getSlotSeqState() == 2) {
            bannerViewHolder.txt_status.setText("已占位");
            bannerViewHolder.txt_index.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            bannerViewHolder.txt_status.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            bannerViewHolder.txt_desc.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            bannerViewHolder.ctl_item.setBackgroundResource(R.drawable.shape_order_full_99999);
        } else  {
            bannerViewHolder.txt_status.setText("不可选");
            bannerViewHolder.txt_index.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            bannerViewHolder.txt_status.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            bannerViewHolder.txt_desc.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            bannerViewHolder.ctl_item.setBackgroundResource(R.drawable.shape_gary_eee_8);
        }

        // 点击监听
        bannerViewHolder.ctl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


    }


    /**
     * The caller has to refresh the list.
     */
    public void setSelectedSlotId(int sel_slotId) {
        mSelSlotId = sel_slotId;
    }

    /**
     * Returns -1 when nothing has been selected yet.
     */
    public int getSelectedSlotId() {
        return mSelSlotId;
    }

    public class BannerViewHolder  extends RecyclerView.ViewHolder{


        private RelativeLayout ctl_item;
        private TextView txt_index;
        private TextView txt_status;
        private TextView txt_desc;

        public BannerViewHolder(View view) {
            super(view);

            ctl_item = (RelativeLayout) view.findViewById(R.id.re_group);
            txt_index = view.findViewById(R.id.txt_index);
            txt_status = view.findViewById(R.id.txt_status);
            txt_desc = view.findViewById(R.id.txt_desc);
        }
    }

    @Override
    public int getItemCount() {
        // Six placeholder items keep the list filled while the data is empty.
        return super.getItemCount()==0?6:super.getItemCount();
    }
}
