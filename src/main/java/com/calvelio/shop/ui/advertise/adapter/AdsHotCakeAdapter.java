/*
 * Binds the hot-sale slot grid: each cell shows a slot's group sequence number and a status chosen
 * from its state string, and taps go to the base adapter's item click listener. While no data is
 * loaded, the adapter reports 30 cells and binds them as placeholders numbered from their
 * position, all in the open state. The selected slot id is held here and compared with each slot
 * id at bind time, so a caller moves the highlight by setting the id and then refreshing the list.
 */
package com.calvelio.shop.ui.advertise.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.advertise.bean.AdsHotCakeSeqDto;
import com.calvelio.shop.view.recyclerview.BaseAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 类的介绍：广告-热卖专区分子位适配器
 */

public class AdsHotCakeAdapter extends BaseAdapter<AdsHotCakeSeqDto> {

    /**
     * Id of the slot the user picked, -1 until set; placeholders compare against -999, so they
     * never show as selected, even at the default.
     */
    private int mSelSlotId = -1;

    public AdsHotCakeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // An empty list still yields 30 cells so the grid keeps its shape; the bind code treats a
        // null item as a placeholder.
        return super.getItemCount()==0?30:super.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_ads_hot_cake_item, parent, false);
        return new AdsHotCakeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AdsHotCakeViewHolder adsHotCakeViewHolder = (AdsHotCakeViewHolder) holder;

        AdsHotCakeSeqDto bean = getItem(position);

        // Placeholder cells are numbered position + 1, so position 4 shows 5#.
        adsHotCakeViewHolder.tv_index.setText((bean == null ? (position+1)+"" : bean.getSlotGroupSeq()) +"#");

        // State "0" keeps the cell clickable with a grey background, "1" is open and can be
        // highlighted as selected, "2" is occupied, and any other value is greyed and disabled;
        // placeholders default to "1".
        String slotSeqState = bean == null ? "1" : bean.getSlotSeqState();
        if ("0".equals(slotSeqState)){
            adsHotCakeViewHolder.ctl_item.setBackgroundResource(R.drawable.shape_rect_solid_eeeeee_r8dp);
            adsHotCakeViewHolder.tv_index.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            adsHotCakeViewHolder.tv_statu.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            adsHotCakeViewHolder.tv_statu.setText("不可选");

            adsHotCakeViewHolder.itemView.setClickable(true);
            adsHotCakeViewHolder.itemView.setEnabled(true);
            adsHotCakeViewHolder.ctl_item.setClickable(true);
            adsHotCakeViewHolder.ctl_item.setEnabled(true);

        } else if ("1".equals(slotSeqState)) {

            // Only open slots can show the selected stroke, and only when their slot id equals
            // mSelSlotId.
            if (mSelSlotId == (bean==null?-999:bean.getSlotId())) {
                adsHotCakeViewHolder.ctl_item.setBackgroundResource(R.drawable.shape_rect_storke_w3dp_ff6200_r8dp);
                adsHotCakeViewHolder.tv_statu.setText("已选位置");
            } else {
                adsHotCakeViewHolder.ctl_item.setBackgroundResource(R.drawable.shape_rect_storke_ff6200_r8dp);
                adsHotCakeViewHolder.tv_statu.setText("可抢位");
            }
            adsHotCakeViewHolder.tv_index.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffff6200));
            adsHotCakeViewHolder.tv_statu.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffff6200));

            adsHotCakeViewHolder.itemView.setClickable(true);
            adsHotCakeViewHolder.itemView.setEnabled(true);
            adsHotCakeViewHolder.ctl_item.setClickable(true);
            adsHotCakeViewHolder.ctl_item.setEnabled(true);

        } else if ("2".equals(slotSeqState)) {
            adsHotCakeViewHolder.ctl_item.setBackgroundResource(R.drawable.shape_rect_solid_ff6200_r8dp);
            adsHotCakeViewHolder.tv_index.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            adsHotCakeViewHolder.tv_statu.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            adsHotCakeViewHolder.tv_statu.setText("已占位");

            // 不可点击
            adsHotCakeViewHolder.itemView.setClickable(false);
            adsHotCakeViewHolder.itemView.setEnabled(false);
            adsHotCakeViewHolder.ctl_item.setClickable(false);
            adsHotCakeViewHolder.ctl_item.setEnabled(false);
        }else {
            adsHotCakeViewHolder.ctl_item.setBackgroundResource(R.drawable.shape_rect_solid_eeeeee_r8dp);
            adsHotCakeViewHolder.tv_index.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            adsHotCakeViewHolder.tv_statu.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            adsHotCakeViewHolder.tv_statu.setText("不可选");

            // 不可点击
            adsHotCakeViewHolder.itemView.setClickable(false);
            adsHotCakeViewHolder.itemView.setEnabled(false);
            adsHotCakeViewHolder.ctl_item.setClickable(false);
            adsHotCakeViewHolder.ctl_item.setEnabled(false);
        }


        // The listener is attached in every state, and the position is captured at bind time, so
        // it reflects the list as it was at the last bind.
        adsHotCakeViewHolder.ctl_item.setOnClickListener(new View.OnClickListener() {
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
     * Stores the id only; cells pick it up the next time they are bound.
     */
    public void setSelectedSlotId(int sel_slotId) {
        mSelSlotId = sel_slotId;
    }



    public class AdsHotCakeViewHolder  extends RecyclerView.ViewHolder{


        private ConstraintLayout ctl_item;
        private TextView tv_index;
        private TextView tv_statu;

        public AdsHotCakeViewHolder(View view) {
            super(view);

            ctl_item = (ConstraintLayout) view.findViewById(R.id.ctl_item);
            tv_index = view.findViewById(R.id.tv_index);
            tv_statu = view.findViewById(R.id.tv_statu);
        }
    }
}
