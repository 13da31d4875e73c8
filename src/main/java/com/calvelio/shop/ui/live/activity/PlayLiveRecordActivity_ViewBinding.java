/*
 * Binds the activity's view fields and click handlers by looking each view up by id under a root
 * view, and undoes the binding in unbind. The one-argument constructor uses the window's decor
 * view as that root. Four header views send their clicks through DebouncingOnClickListener into
 * the activity's single onViewClicked, and their references are kept here so unbind can remove
 * those listeners.
 */
package com.calvelio.shop.ui.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PlayLiveRecordActivity_ViewBinding implements Unbinder {

    private PlayLiveRecordActivity target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View closedActIvClickView;

    private View userShareLiveIvClickView;

    private View userShopcarLiveIvClickView;

    private View liveRoomIconClickView;

    public PlayLiveRecordActivity_ViewBinding(PlayLiveRecordActivity target) {

        // The decor view contains the whole content layout, so every bound id can be found under
        // it.
        this(target, target.getWindow().getDecorView());

    }

    public PlayLiveRecordActivity_ViewBinding(final PlayLiveRecordActivity target, View source) {

        this.target = target;

        View view;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error message.
        target.videoplayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoplayer'", StandardGSYVideoPlayer.class);

        target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");

        // This view is both a field and a click source, so it is found once, then cast for the
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.closed_act_iv, "field 'closedActIv' and method 'onViewClicked'");

        target.closedActIv = Utils.castView(view, R.id.closed_act_iv, "field 'closedActIv'", ImageView.class);

        closedActIvClickView = view;

        // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked,
        // which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View v) {

                target.onViewClicked(v);

            }

        });

        view = Utils.findRequiredView(source, R.id.user_share_live_iv, "field 'userShareLiveIv' and method 'onViewClicked'");

        target.userShareLiveIv = Utils.castView(view, R.id.user_share_live_iv, "field 'userShareLiveIv'", ImageView.class);

        userShareLiveIvClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View v) {

                target.onViewClicked(v);

            }

        });

        view = Utils.findRequiredView(source, R.id.user_shopcar_live_iv, "field 'userShopcarLiveIv' and method 'onViewClicked'");

        target.userShopcarLiveIv = Utils.castView(view, R.id.user_shopcar_live_iv, "field 'userShopcarLiveIv'", ImageView.class);

        userShopcarLiveIvClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View v) {

                target.onViewClicked(v);

            }

        });

        view = Utils.findRequiredView(source, R.id.live_room_icon, "field 'liveRoomIcon' and method 'onViewClicked'");

        target.liveRoomIcon = Utils.castView(view, R.id.live_room_icon, "field 'liveRoomIcon'", ImageView.class);

        liveRoomIconClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View v) {

                target.onViewClicked(v);

            }

        });

        // Views with no click handler are only found and cast to their field types.
        target.liveRoomName = Utils.findRequiredViewAsType(source, R.id.live_room_name, "field 'liveRoomName'", TextView.class);

        target.liveRoomStarNum = Utils.findRequiredViewAsType(source, R.id.live_room_star_num, "field 'liveRoomStarNum'", TextView.class);

        target.barrier = Utils.findRequiredViewAsType(source, R.id.barrier, "field 'barrier'", Barrier.class);

        target.playLiveRoomStar = Utils.findRequiredViewAsType(source, R.id.play_live_room_star, "field 'playLiveRoomStar'", ImageView.class);

        target.liveRoomInfoCardView = Utils.findRequiredViewAsType(source, R.id.live_room_info_card_view, "field 'liveRoomInfoCardView'", CardView.class);

    }

    @Override

    public void unbind() {

        PlayLiveRecordActivity target = this.target;

        // Calling unbind a second time fails here because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the target first marks this binding as used up before the fields are nulled.
        this.target = null;

        target.videoplayer = null;

        target.topShowView = null;

        target.closedActIv = null;

        target.userShareLiveIv = null;

        target.userShopcarLiveIv = null;

        target.liveRoomIcon = null;

        target.liveRoomName = null;

        target.liveRoomStarNum = null;

        target.barrier = null;

        target.playLiveRoomStar = null;

        target.liveRoomInfoCardView = null;

        // Removing the listeners stops the views from keeping the activity reachable through their
        // handlers once it is destroyed.
        closedActIvClickView.setOnClickListener(null);

        closedActIvClickView = null;

        userShareLiveIvClickView.setOnClickListener(null);

        userShareLiveIvClickView = null;

        userShopcarLiveIvClickView.setOnClickListener(null);

        userShopcarLiveIvClickView = null;

        liveRoomIconClickView.setOnClickListener(null);

        liveRoomIconClickView = null;

    }

}
