/*
 * A centred popup that shows a live-room invitation: who shared it, which room it is, and a label
 * that opens the viewing screen. setData stores the room and the sharer, and onCreate reads them
 * only after ButterKnife has bound the fields. setData therefore has to run before the popup is
 * first created. Each half of the card is filled only when its data is present; otherwise the
 * layout defaults remain.
 */
package com.calvelio.shop.ui.home.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.live.Bean.GetRoomInfoResponse;
import com.calvelio.shop.ui.live.Bean.LiveHallBean;
import com.calvelio.shop.ui.live.activity.PeopleWatchLiveActivity;
import com.calvelio.shop.util.GlideEngine;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ShareCommandCenterDialog extends CenterPopupView {

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.tv_live_name)
    TextView tvLiveName;
    private Context context;
    private LiveHallBean content;
    private GetRoomInfoResponse.UserInfo sharer;

    public ShareCommandCenterDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_command_center;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 70% of the screen height.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // imgAvatar, tvUser, imgCover and tvLiveName stay null until this call, so it has to come
        // before the code that fills them.
        ButterKnife.bind(this);

        // Requires the customer detail as well as the sharer, because the invitation text takes
        // the name from that detail; the avatar URL comes from the sharer directly.
        if (sharer != null && sharer.getCustomerDetail() != null) {
            Glide.with(context).load(sharer.getHeadImg()).placeholder(R.drawable.touxiangmorentu).into(imgAvatar);
            tvUser.setText(sharer.getCustomerDetail().getCustomerName() + "邀请您进入直播间");
        }
        if (content != null) {
            // The cover is loaded with the share background as placeholder and 8 as the
            // corner-radius argument.
            GlideEngine.createGlideEngine().loadImageByRaidus(context, content.getCoverUrl(), R.drawable.bg_share_command, imgCover, 8);
            tvLiveName.setText(content.getRoomName());
        }
    }

    public void setData(LiveHallBean content, GetRoomInfoResponse.UserInfo sharer) {
        this.content = content;
        this.sharer = sharer;
    }

    @OnClick(R.id.label_goto_live)
    public void onViewClicked(View view) {
        // Only one view is routed here, but the id check keeps taps from any other id ignored.
        if (view.getId() == R.id.label_goto_live) {
            if (content != null) {
                Intent intent = new Intent(context, PeopleWatchLiveActivity.class);
                intent.putExtra("liveId", content.getLiveId());
                context.startActivity(intent);
            }
            // Dismisses even when content is null, so a tap on the label always closes the popup.
            dismiss();
        }
    }
}
