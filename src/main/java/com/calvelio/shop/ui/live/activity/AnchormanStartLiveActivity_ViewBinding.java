/*
 * Connects the start-live activity to the views in its layout. The constructor finds each view by
 * resource id and stores it in the activity's field of the same name. For views that take taps, it
 * also installs a listener that forwards the tap to the activity's onViewClicked. This binding
 * keeps its own reference to every view that got a listener, because unbind needs those references
 * to detach the listeners, and the shop window layout is known only here. unbind undoes the
 * constructor in two passes, first clearing the activity's fields and then removing listeners, and
 * it may run only once per instance.
 */
package com.calvelio.shop.ui.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.LiveMaxHeightRecyclerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Each instance serves exactly one activity and cannot be reused after unbind, because the target
 * it checks is gone by then.
 */
public class AnchormanStartLiveActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind, which uses a null value here to detect a second call.
   */
  private AnchormanStartLiveActivity target;

  /**
   * These twenty fields each hold a view that got a click listener in the constructor, so that
   * unbind can remove the listener later. All but layoutShopWindowView match a field on the
   * activity.
   */
  private View closedActIvView;
  private View editLiveRoomIconView;
  private View startLiveTvView;
  private View closedLiveIvView;
  private View playLiveRoomStarView;
  private View editLiveRoomIconBgImageView;
  private View selectedLiveRoomIvView;
  private View changeCamerIvView;
  private View setLiveRoomBarrageIvView;
  private View setLuckBagIvView;
  private View setLivePreIvView;
  private View shareLiveIvView;
  private View pauseLiveIvView;
  private View changeCameraIvLiveingView;
  private View shareLiveIvLiveingView;
  private View botLuckBagIvLingView;
  private View liveFudaiIvView;
  private View fudaiTimerTvView;
  private View resumeLiveTvView;
  /**
   * Kept only here, because the shop window layout gets a click handler but is never stored on the
   * activity.
   */
  private View layoutShopWindowView;

  /**
   * Searches the whole window from the decor view down, so the activity's content view must
   * already be set or every required lookup fails.
   */
  public AnchormanStartLiveActivity_ViewBinding(AnchormanStartLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required. If the layout lacks an id, or a view has a different class
   * than declared, an IllegalStateException carrying the quoted description is thrown. Fields
   * assigned before that point stay set.
   */
  public AnchormanStartLiveActivity_ViewBinding(AnchormanStartLiveActivity target, View source) {
    this.target = target;

    // Views without a click handler are found and cast in one call. Clickable ones below are first
    // found as a plain View so that one reference can be cast for the activity and also kept for
    // unbind.
    target.pusherTxCloudView = Utils.findRequiredViewAsType(source, R.id.pusher_tx_cloud_view, "field 'pusherTxCloudView'", TXCloudVideoView.class);
    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
    // Scratch variable reused for each clickable view in turn. Its current value is copied into a
    // dedicated field before the next lookup overwrites it.
    View view;
    // The description names both the field and the method, so a failed lookup says which binding
    // needed this view.
    view = Utils.findRequiredView(source, R.id.closed_act_iv, "field 'closedActIv' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws rather than hand the activity a
    // view of the wrong type.
    target.closedActIv = Utils.castView(view, R.id.closed_act_iv, "field 'closedActIv'", ImageView.class);
    closedActIvView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its posted re-enable
    // step has run, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. Every handler here except the star icon's passes it to the same
        // onViewClicked(View), so the activity must tell the buttons apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_live_room_icon, "field 'editLiveRoomIcon' and method 'onViewClicked'");
    target.editLiveRoomIcon = Utils.castView(view, R.id.edit_live_room_icon, "field 'editLiveRoomIcon'", ImageView.class);
    editLiveRoomIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tmpView = Utils.findRequiredViewAsType(source, R.id.tmp_view, "field 'tmpView'", TextView.class);
    target.editLiveRoomEdit = Utils.findRequiredViewAsType(source, R.id.edit_live_room_edit, "field 'editLiveRoomEdit'", EditText.class);
    target.editLiveRoomEditIv = Utils.findRequiredViewAsType(source, R.id.edit_live_room_edit_iv, "field 'editLiveRoomEditIv'", ImageView.class);
    target.editLiveRoomCardView = Utils.findRequiredViewAsType(source, R.id.edit_live_room_card_view, "field 'editLiveRoomCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.start_live_tv, "field 'startLiveTv' and method 'onViewClicked'");
    target.startLiveTv = Utils.castView(view, R.id.start_live_tv, "field 'startLiveTv'", TextView.class);
    startLiveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound like an ordinary view. Changing a ConstraintLayout Group's visibility in the activity
    // shows or hides all of its member views at once.
    target.preLiveGroup = Utils.findRequiredViewAsType(source, R.id.pre_live_group, "field 'preLiveGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.closed_live_iv, "field 'closedLiveIv' and method 'onViewClicked'");
    target.closedLiveIv = Utils.castView(view, R.id.closed_live_iv, "field 'closedLiveIv'", ImageView.class);
    closedLiveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputLiveBarrageBiaoqingIv = Utils.findRequiredViewAsType(source, R.id.input_live_barrage_biaoqing_iv, "field 'inputLiveBarrageBiaoqingIv'", ImageView.class);
    target.inputLiveBarrageEditTv = Utils.findRequiredViewAsType(source, R.id.input_live_barrage_edit_tv, "field 'inputLiveBarrageEditTv'", EditText.class);
    target.inputLiveBarrageCardView = Utils.findRequiredViewAsType(source, R.id.input_live_barrage_card_view, "field 'inputLiveBarrageCardView'", CardView.class);
    target.liveCouponsIv = Utils.findRequiredViewAsType(source, R.id.live_coupons_iv, "field 'liveCouponsIv'", ImageView.class);
    target.tmpView2 = Utils.findRequiredViewAsType(source, R.id.tmp_view_2, "field 'tmpView2'", TextView.class);
    target.liveGoodsIv = Utils.findRequiredViewAsType(source, R.id.live_goods_iv, "field 'liveGoodsIv'", ImageView.class);
    target.liveRoomGoodsCardView = Utils.findRequiredViewAsType(source, R.id.live_room_goods_card_view, "field 'liveRoomGoodsCardView'", CardView.class);
    target.liveRoomIcon = Utils.findRequiredViewAsType(source, R.id.live_room_icon, "field 'liveRoomIcon'", ImageView.class);
    target.liveRoomName = Utils.findRequiredViewAsType(source, R.id.live_room_name, "field 'liveRoomName'", TextView.class);
    target.liveRoomStarNum = Utils.findRequiredViewAsType(source, R.id.live_room_star_num, "field 'liveRoomStarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_live_room_star, "field 'playLiveRoomStar' and method 'onViewClicked'");
    target.playLiveRoomStar = Utils.castView(view, R.id.play_live_room_star, "field 'playLiveRoomStar'", ImageView.class);
    playLiveRoomStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike every other handler, this one calls the no-argument onViewClicked(), so the star
        // icon's taps skip the activity's View-based dispatch and the view is not passed.
        target.onViewClicked();
      }
    });
    target.liveRoomInfoCardView = Utils.findRequiredViewAsType(source, R.id.live_room_info_card_view, "field 'liveRoomInfoCardView'", CardView.class);
    target.liveRoomPeopleNum = Utils.findRequiredViewAsType(source, R.id.live_room_people_num, "field 'liveRoomPeopleNum'", TextView.class);
    target.liveRoomEldestBrotherRc = Utils.findRequiredViewAsType(source, R.id.live_room_eldest_brother_rc, "field 'liveRoomEldestBrotherRc'", RecyclerView.class);
    // The cast requires the layout to declare the app's LiveMaxHeightRecyclerView for this id, not
    // a plain RecyclerView.
    target.liveRoomBarrageRc = Utils.findRequiredViewAsType(source, R.id.live_room_barrage_rc, "field 'liveRoomBarrageRc'", LiveMaxHeightRecyclerView.class);
    target.liveingGroup = Utils.findRequiredViewAsType(source, R.id.liveing_group, "field 'liveingGroup'", Group.class);
    target.liveStartTimerTv = Utils.findRequiredViewAsType(source, R.id.live_start_timer_tv, "field 'liveStartTimerTv'", TextView.class);
    target.couponMoneyTv = Utils.findRequiredViewAsType(source, R.id.coupon_money_tv, "field 'couponMoneyTv'", TextView.class);
    target.couponInfoTv = Utils.findRequiredViewAsType(source, R.id.coupon_info_tv, "field 'couponInfoTv'", TextView.class);
    target.couponGroup = Utils.findRequiredViewAsType(source, R.id.coupon_group, "field 'couponGroup'", Group.class);
    target.botViewCl = Utils.findRequiredViewAsType(source, R.id.bot_view_cl, "field 'botViewCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_live_room_icon_bg_image, "field 'editLiveRoomIconBgImage' and method 'onViewClicked'");
    target.editLiveRoomIconBgImage = Utils.castView(view, R.id.edit_live_room_icon_bg_image, "field 'editLiveRoomIconBgImage'", ImageView.class);
    editLiveRoomIconBgImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_live_room_iv, "field 'selectedLiveRoomIv' and method 'onViewClicked'");
    target.selectedLiveRoomIv = Utils.castView(view, R.id.selected_live_room_iv, "field 'selectedLiveRoomIv'", ImageView.class);
    selectedLiveRoomIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_camer_iv, "field 'changeCamerIv' and method 'onViewClicked'");
    target.changeCamerIv = Utils.castView(view, R.id.change_camer_iv, "field 'changeCamerIv'", ImageView.class);
    changeCamerIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_live_room_barrage_iv, "field 'setLiveRoomBarrageIv' and method 'onViewClicked'");
    target.setLiveRoomBarrageIv = Utils.castView(view, R.id.set_live_room_barrage_iv, "field 'setLiveRoomBarrageIv'", ImageView.class);
    setLiveRoomBarrageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_luck_bag_iv, "field 'setLuckBagIv' and method 'onViewClicked'");
    target.setLuckBagIv = Utils.castView(view, R.id.set_luck_bag_iv, "field 'setLuckBagIv'", ImageView.class);
    setLuckBagIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_live_pre_iv, "field 'setLivePreIv' and method 'onViewClicked'");
    target.setLivePreIv = Utils.castView(view, R.id.set_live_pre_iv, "field 'setLivePreIv'", ImageView.class);
    setLivePreIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_live_iv, "field 'shareLiveIv' and method 'onViewClicked'");
    target.shareLiveIv = Utils.castView(view, R.id.share_live_iv, "field 'shareLiveIv'", ImageView.class);
    shareLiveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pause_live_iv, "field 'pauseLiveIv' and method 'onViewClicked'");
    target.pauseLiveIv = Utils.castView(view, R.id.pause_live_iv, "field 'pauseLiveIv'", ImageView.class);
    pauseLiveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_camera_iv_liveing, "field 'changeCameraIvLiveing' and method 'onViewClicked'");
    target.changeCameraIvLiveing = Utils.castView(view, R.id.change_camera_iv_liveing, "field 'changeCameraIvLiveing'", ImageView.class);
    changeCameraIvLiveingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_live_iv_liveing, "field 'shareLiveIvLiveing' and method 'onViewClicked'");
    target.shareLiveIvLiveing = Utils.castView(view, R.id.share_live_iv_liveing, "field 'shareLiveIvLiveing'", ImageView.class);
    shareLiveIvLiveingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bot_luck_bag_iv_ling, "field 'botLuckBagIvLing' and method 'onViewClicked'");
    target.botLuckBagIvLing = Utils.castView(view, R.id.bot_luck_bag_iv_ling, "field 'botLuckBagIvLing'", ImageView.class);
    botLuckBagIvLingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_fudai_iv, "field 'liveFudaiIv' and method 'onViewClicked'");
    target.liveFudaiIv = Utils.castView(view, R.id.live_fudai_iv, "field 'liveFudaiIv'", ImageView.class);
    liveFudaiIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TextView that takes taps. Its click path is the same as the image buttons', and only the
    // cast type differs.
    view = Utils.findRequiredView(source, R.id.fudai_timer_tv, "field 'fudaiTimerTv' and method 'onViewClicked'");
    target.fudaiTimerTv = Utils.castView(view, R.id.fudai_timer_tv, "field 'fudaiTimerTv'", TextView.class);
    fudaiTimerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resume_live_tv, "field 'resumeLiveTv' and method 'onViewClicked'");
    target.resumeLiveTv = Utils.castView(view, R.id.resume_live_tv, "field 'resumeLiveTv'", TextView.class);
    resumeLiveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups may come after the clickable views because order here matters only for which
    // missing id is reported first.
    target.pauseLiveGroup = Utils.findRequiredViewAsType(source, R.id.pause_live_group, "field 'pauseLiveGroup'", Group.class);
    target.fudaiGroup = Utils.findRequiredViewAsType(source, R.id.fudai_group, "field 'fudaiGroup'", Group.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    // Click target only. The description names no field and nothing is assigned on the activity,
    // so this binding's own field is the only reference later used to detach the listener.
    view = Utils.findRequiredView(source, R.id.layout_shop_window, "method 'onViewClicked'");
    layoutShopWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local before it is cleared, so the check and the clearing below act
    // on the same activity.
    AnchormanStartLiveActivity target = this.target;
    // A second call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, a repeat call still hits the
    // guard.
    this.target = null;

    // Once these fields are null, activity code that touches a bound view after unbind gets a
    // NullPointerException rather than a stale view.
    target.pusherTxCloudView = null;
    target.topShowView = null;
    target.closedActIv = null;
    target.editLiveRoomIcon = null;
    target.tmpView = null;
    target.editLiveRoomEdit = null;
    target.editLiveRoomEditIv = null;
    target.editLiveRoomCardView = null;
    target.startLiveTv = null;
    target.preLiveGroup = null;
    target.closedLiveIv = null;
    target.inputLiveBarrageBiaoqingIv = null;
    target.inputLiveBarrageEditTv = null;
    target.inputLiveBarrageCardView = null;
    target.liveCouponsIv = null;
    target.tmpView2 = null;
    target.liveGoodsIv = null;
    target.liveRoomGoodsCardView = null;
    target.liveRoomIcon = null;
    target.liveRoomName = null;
    target.liveRoomStarNum = null;
    target.playLiveRoomStar = null;
    target.liveRoomInfoCardView = null;
    target.liveRoomPeopleNum = null;
    target.liveRoomEldestBrotherRc = null;
    target.liveRoomBarrageRc = null;
    target.liveingGroup = null;
    target.liveStartTimerTv = null;
    target.couponMoneyTv = null;
    target.couponInfoTv = null;
    target.couponGroup = null;
    target.botViewCl = null;
    target.editLiveRoomIconBgImage = null;
    target.selectedLiveRoomIv = null;
    target.changeCamerIv = null;
    target.setLiveRoomBarrageIv = null;
    target.setLuckBagIv = null;
    target.setLivePreIv = null;
    target.shareLiveIv = null;
    target.pauseLiveIv = null;
    target.changeCameraIvLiveing = null;
    target.shareLiveIvLiveing = null;
    target.botLuckBagIvLing = null;
    target.liveFudaiIv = null;
    target.fudaiTimerTv = null;
    target.resumeLiveTv = null;
    target.pauseLiveGroup = null;
    target.fudaiGroup = null;
    target.tvUserId = null;

    // Each anonymous listener captured the constructor's target parameter, not this field, so
    // nulling this.target does not stop it. Removing each listener is what breaks the link from
    // the view to the activity, and each reference is then dropped.
    closedActIvView.setOnClickListener(null);
    closedActIvView = null;
    editLiveRoomIconView.setOnClickListener(null);
    editLiveRoomIconView = null;
    startLiveTvView.setOnClickListener(null);
    startLiveTvView = null;
    closedLiveIvView.setOnClickListener(null);
    closedLiveIvView = null;
    playLiveRoomStarView.setOnClickListener(null);
    playLiveRoomStarView = null;
    editLiveRoomIconBgImageView.setOnClickListener(null);
    editLiveRoomIconBgImageView = null;
    selectedLiveRoomIvView.setOnClickListener(null);
    selectedLiveRoomIvView = null;
    changeCamerIvView.setOnClickListener(null);
    changeCamerIvView = null;
    setLiveRoomBarrageIvView.setOnClickListener(null);
    setLiveRoomBarrageIvView = null;
    setLuckBagIvView.setOnClickListener(null);
    setLuckBagIvView = null;
    setLivePreIvView.setOnClickListener(null);
    setLivePreIvView = null;
    shareLiveIvView.setOnClickListener(null);
    shareLiveIvView = null;
    pauseLiveIvView.setOnClickListener(null);
    pauseLiveIvView = null;
    changeCameraIvLiveingView.setOnClickListener(null);
    changeCameraIvLiveingView = null;
    shareLiveIvLiveingView.setOnClickListener(null);
    shareLiveIvLiveingView = null;
    botLuckBagIvLingView.setOnClickListener(null);
    botLuckBagIvLingView = null;
    liveFudaiIvView.setOnClickListener(null);
    liveFudaiIvView = null;
    fudaiTimerTvView.setOnClickListener(null);
    fudaiTimerTvView = null;
    resumeLiveTvView.setOnClickListener(null);
    resumeLiveTvView = null;
    // Detached through this binding's own reference, since the activity holds none for the shop
    // window layout.
    layoutShopWindowView.setOnClickListener(null);
    layoutShopWindowView = null;
  }
}
