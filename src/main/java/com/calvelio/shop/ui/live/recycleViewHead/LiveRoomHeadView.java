/*
 * Shows one live room as a clickable header card. setData stores the bean, loads its cover with
 * Glide and sets the room name. The click listener set in the constructor reads that stored bean
 * to decide which screen to open. A click before setData does nothing.
 */
package com.calvelio.shop.ui.live.recycleViewHead;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.live.Bean.LiveHallBean;
import com.calvelio.shop.ui.live.activity.PeopleWatchLiveActivity;
import com.calvelio.shop.ui.live.activity.PlayLiveRecordActivity;

/**
 * Header of the live hall list: the recommended (main) live room, opened like a list card.
 */
public class LiveRoomHeadView extends LinearLayout {

    private final ImageView coverIv;
    private final TextView nameTv;
    /**
     * Null until setData runs. The click handler reads it at click time, so a later setData
     * changes where the next click goes.
     */
    private LiveHallBean liveHallBean;

    public LiveRoomHeadView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_room_head, this, true);
        coverIv = findViewById(R.id.item_image);
        nameTv = findViewById(R.id.tv_live_name);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveHallBean == null) {
                    return;
                }
                Intent intent;
                // Status 2 opens PlayLiveRecordActivity with the whole bean as an extra, which
                // needs LiveHallBean to be Serializable or Parcelable. Any other value opens
                // PeopleWatchLiveActivity with only the live id.
                if (liveHallBean.getLiveStatus() != 2) {
                    intent = new Intent(getContext(), PeopleWatchLiveActivity.class);
                    intent.putExtra("liveId", liveHallBean.getLiveId());
                } else {
                    intent = new Intent(getContext(), PlayLiveRecordActivity.class);
                    intent.putExtra("liveHallBean", liveHallBean);
                }
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * liveHallBean must not be null. The placeholder shows until the cover has loaded.
     */
    public void setData(LiveHallBean liveHallBean) {
        this.liveHallBean = liveHallBean;
        Glide.with(getContext()).load(liveHallBean.getCoverUrl()).placeholder(R.drawable.icon_place_hold_live).into(coverIv);
        nameTv.setText(liveHallBean.getRoomName());
    }
}
