/*
 * Shows a summary screen for a live room from values passed in the launching Intent: the stream
 * duration, the like count, the host avatar and the room name, each with its own rule for missing
 * data. initContentLayout supplies the layout, and initUi binds the views, sets up the status bar
 * and fills the views. The only interaction is the close icon, which ends the activity.
 */
package com.calvelio.shop.ui.live.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.util.StringUtil;
import com.gyf.immersionbar.ImmersionBar;

public class PeopleLiveFishActivity extends BaseActivity {
    /**
     * Intent extra key for the room name; a caller must put the name under this exact key for the
     * title to appear.
     */
    public static final String LIVE_ROOM_NAME = "LIVE_ROOM_NAME";
    public static final String ARG_AVATAR = "ARG_AVATAR";
    @BindView(R.id.top_show_view)
    View topShowView;
    @BindView(R.id.closed_act_iv)
    ImageView closedActIv;
    @BindView(R.id.live_room_icon)
    ImageView liveRoomIcon;
    @BindView(R.id.live_room_name)
    TextView liveRoomName;
    @BindView(R.id.live_room_star_num)
    TextView liveRoomStarNum;
    @BindView(R.id.play_live_room_star)
    ImageView playLiveRoomStar;
    @BindView(R.id.live_room_info_card_view)
    CardView liveRoomInfoCardView;
    @BindView(R.id.tmp_view)
    TextView tmpView;
    @BindView(R.id.live_time_tv)
    TextView liveTimeTv;

    @Override
    protected int initContentLayout() {
        return R.layout.act_people_fish_live_ui;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding has to come first, because every @BindView field used below is null until this
        // call fills it.
        ButterKnife.bind(this);
        // Makes topShowView the title bar so it clears the status bar, and uses light status-bar
        // text.
        ImmersionBar.with(this)
                .titleBar(topShowView)
                .statusBarDarkFont(false)
                .init();
        // This key and "starCount" are plain literals rather than constants, so a caller must
        // match the spelling exactly.
        String liveTime = getIntent().getStringExtra("liveTime");
        if (liveTime == null || liveTime.length() == 0) {
            // A null or empty duration removes the row entirely, and GONE frees its space, rather
            // than showing an empty label.
            liveTimeTv.setVisibility(View.GONE);
        } else {
            liveTimeTv.setText("直播时长：" + liveTime);
        }
        String starCount = getIntent().getStringExtra("starCount");
        if (starCount == null || starCount.length() == 0) {
            // With no count, a fixed zero label is shown, and neither parseSafeInt nor convertWStr
            // runs.
            liveRoomStarNum.setText("0本场点赞");
        } else {
            int star = StringUtil.parseSafeInt(starCount);
            liveRoomStarNum.setText(StringUtil.convertWStr(star) + "本场点赞");
        }
        String avatar = getIntent().getStringExtra(ARG_AVATAR);
        // With no avatar URL, loading is skipped and liveRoomIcon keeps whatever its layout
        // defines.
        if (!TextUtils.isEmpty(avatar)) {
            GlideEngine.createGlideEngine().loadCircleImage(this, avatar, liveRoomIcon);
        }
        String roomName = getIntent().getStringExtra(LIVE_ROOM_NAME);
        if (!TextUtils.isEmpty(roomName)) {
            // The room name is prefixed with a fixed label; when the name is empty, the layout
            // text stays as it is.
            liveRoomName.setText("示例商城APP：" + roomName);
        }

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.closed_act_iv)
    public void onViewClicked() {
        finish();
    }
}
