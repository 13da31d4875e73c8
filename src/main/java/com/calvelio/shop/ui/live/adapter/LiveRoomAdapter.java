/*
 * Binds live-room entries into item_live_room rows. On each bind it picks a replay look or a live
 * look from the entry's status, loads the cover image and a circular host avatar, toggles a flag
 * icon and sets the room title. The data list and row recycling belong to BaseRecyclerViewAdapter,
 * which calls onCreateView for each new row and onBindView for each position shown.
 */
package com.calvelio.shop.ui.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.live.Bean.LiveHallBean;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import java.util.List;

public class LiveRoomAdapter extends BaseRecyclerViewAdapter<LiveHallBean> {

    /**
     * The list is passed straight to the base adapter, and onBindView draws its entries from it.
     */
    public LiveRoomAdapter(Context context, List<LiveHallBean> dataList) {
        super(context, dataList);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_room, parent,
                false);
        return new BaseViewHolder(view);
    }


    @Override
    public void onBindView(BaseViewHolder holder, LiveHallBean t, int position) {
        CardView cardView = (CardView) holder.getView(R.id.live_room_num_cardview);
        ImageView itemImage = (ImageView) holder.getView(R.id.item_image);
        TextView tvLiveRoomNum = (TextView) holder.getView(R.id.tv_live_room_num);
        RelativeLayout lookRecodeCardView = (RelativeLayout) holder.getView(R.id.look_live_record_cardView);
        TextView lookRecodeTv = (TextView) holder.getView(R.id.look_live_record_tv);
        ImageView livePeopleIcon = (ImageView) holder.getView(R.id.live_people_icon);
        ImageView flagIv = (ImageView) holder.getView(R.id.live_room_flag);
        TextView tvLiveName = (TextView) holder.getView(R.id.tv_live_name);
        ImageView ivLiveRunning = (ImageView) holder.getView(R.id.iv_live_running);
        ImageView liveFlagIv = (ImageView) holder.getView(R.id.live_flag_iv);

          //是否为直播回顾
        if (t.getLiveStatus() == 2) {
            lookRecodeCardView.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.GONE);
            tvLiveRoomNum.setVisibility(View.GONE);
        } else {
            cardView.setVisibility(View.VISIBLE);
            lookRecodeCardView.setVisibility(View.GONE);
            tvLiveRoomNum.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.live_running).into(ivLiveRunning);
        }
        // Glide shows the placeholder while the cover loads, so a recycled row does not keep
        // showing the previous room's cover in the meantime.
        Glide.with(context).load(t.getCoverUrl()).placeholder(R.drawable.icon_place_hold_live).
                into(itemImage);

        GlideEngine.createGlideEngine().loadCircleImage(context, t.getFaceUrl(), livePeopleIcon);
        // Any positive flag shows the icon, and zero or a negative value hides it; both cases are
        // written on every bind.
        if (t.getSysFlag() > 0) {
            flagIv.setVisibility(View.VISIBLE);
        } else {
            flagIv.setVisibility(View.GONE);

        }
        // The title is the room name behind a fixed prefix. A null name would appear as the text
        // "null" through string concatenation.
        tvLiveName.setText("示例APP-" + t.getRoomName());
    }


}
