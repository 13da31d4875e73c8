/*
 * Shows the pictures picked for a refund request, plus one trailing add-photo cell, up to ten
 * cells in total. Positions below the data size load the compressed image and show a close button.
 * The extra position shows the take-photo drawable. Pressing close removes that entry from the
 * backing list and redraws every cell.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.view.recyclerview.BaseAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RefundOrderSelectAdapter extends BaseAdapter<LocalMedia> {

    private final int mMaxCount = 10;

    public RefundOrderSelectAdapter(Context context) {
        super(context);
    }

    /**
     * Adds one slot for the add cell while there are fewer than ten pictures. At ten or more the
     * count is fixed at ten, so no add cell appears. For example, 3 pictures give 4 cells and 10
     * pictures give 10.
     */
    @Override
    public int getItemCount() {
        int item_Count = super.getItemCount();
        if(item_Count < mMaxCount){
            item_Count += 1;
        }else {
            item_Count = mMaxCount;
        }
        return item_Count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_refund_picture, viewGroup, false);
        return new PicViewholder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        int item_Count = super.getItemCount();
        PicViewholder picViewholder = (PicViewholder) holder;
        // The position is compared with the real data size, not the padded count, to tell picture
        // cells from the add cell.
        if (position < item_Count) {
            picViewholder.iv_picture_close.setVisibility(View.VISIBLE);
            LocalMedia item = getItem(position);
            GlideEngine.createGlideEngine().loadImageByCenterCrop(mContext, item.getCompressPath(), picViewholder.iv_picture, 8);
        } else {
            picViewholder.iv_picture_close.setVisibility(View.GONE);
            picViewholder.iv_picture.setImageResource(R.drawable.homework_img_takephoto);
        }

        picViewholder.iv_picture_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current layout position is used rather than the bound position, so
                // the tapped entry is removed even after earlier removals shifted the list. A full
                // refresh follows because the add cell may reappear.
                getData().remove(holder.getLayoutPosition());
                notifyDataSetChanged();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public class PicViewholder extends RecyclerView.ViewHolder {
        ImageView iv_picture;
        ImageView iv_picture_close;
        public PicViewholder(@NonNull View itemView) {
            super(itemView);
            iv_picture = itemView.findViewById(R.id.iv_picture);
            iv_picture_close = itemView.findViewById(R.id.iv_picture_close);
        }
    }
}
