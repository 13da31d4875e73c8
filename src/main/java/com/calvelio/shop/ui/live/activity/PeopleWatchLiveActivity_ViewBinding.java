/*
 * Connects a PeopleWatchLiveActivity to its layout by finding each view by id under a root view,
 * casting it to the field's type and storing it in the activity. Ten of these views (close, star,
 * share, emoji, coupons, room icon, goods price, live price, fudai icon and fudai timer) also get
 * a debounced click listener. All ten listeners call the same onViewClicked(View) with the clicked
 * view, so that single handler has to tell them apart. unbind nulls all thirty-one fields,
 * detaches the ten listeners through saved references and then refuses to run again.
 */
package com.calvelio.shop.ui.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.LiveMaxHeightRecyclerView;
import com.kaisengao.likeview.like.KsgLikeView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class PeopleWatchLiveActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set in the constructor and cleared at the start of unbind, so
   * null means the bindings are already released.
   */
  private PeopleWatchLiveActivity target;

  /**
   * This field and the nine after it keep each clickable view only so that unbind can remove its
   * listener; the activity fields are nulled first and cannot be used for that.
   */
  private View closedActIvView;

  private View userStarLiveIvView;

  private View userShareLiveIvView;

  private View inputLiveBarrageBiaoqingIvView;

  private View liveCouponsIvView;

  private View liveRoomIconView;

  private View goodsPriceTvView;

  private View livePriceIvView;

  private View liveFudaiIvView;

  private View fudaiTimerTvView;

  public PeopleWatchLiveActivity_ViewBinding(PeopleWatchLiveActivity target) {
    // Uses the decor view as the root, so lookups search the activity's entire window.
    this(target, target.getWindow().getDecorView());
  }

  public PeopleWatchLiveActivity_ViewBinding(final PeopleWatchLiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has the wrong class, so each
    // layout change must keep these ids and types.
    target.pusherTxCloudView = Utils.findRequiredViewAsType(source, R.id.pusher_tx_cloud_view, "field 'pusherTxCloudView'", TXCloudVideoView.class);
    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
    // Each clickable view is fetched once as a plain View, cast for the field, and then the same
    // instance gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.closed_act_iv, "field 'closedActIv' and method 'onViewClicked'");
    target.closedActIv = Utils.castView(view, R.id.closed_act_iv, "field 'closedActIv'", ImageView.class);
    closedActIvView = view;
    // Debouncing ignores rapid repeat taps, so one quick double tap triggers only one handler
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, and this is the only way the shared handler learns which
        // of the ten views fired.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_star_live_iv, "field 'userStarLiveIv' and method 'onViewClicked'");
    target.userStarLiveIv = Utils.castView(view, R.id.user_star_live_iv, "field 'userStarLiveIv'", ImageView.class);
    userStarLiveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_share_live_iv, "field 'userShareLiveIv' and method 'onViewClicked'");
    target.userShareLiveIv = Utils.castView(view, R.id.user_share_live_iv, "field 'userShareLiveIv'", ImageView.class);
    userShareLiveIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_live_barrage_biaoqing_iv, "field 'inputLiveBarrageBiaoqingIv' and method 'onViewClicked'");
    target.inputLiveBarrageBiaoqingIv = Utils.castView(view, R.id.input_live_barrage_biaoqing_iv, "field 'inputLiveBarrageBiaoqingIv'", ImageView.class);
    inputLiveBarrageBiaoqingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The barrage input and its card are bound without listeners, so any text handling has to be
    // set up by the activity itself.
    target.inputLiveBarrageEditTv = Utils.findRequiredViewAsType(source, R.id.input_live_barrage_edit_tv, "field 'inputLiveBarrageEditTv'", EditText.class);
    target.inputLiveBarrageCardView = Utils.findRequiredViewAsType(source, R.id.input_live_barrage_card_view, "field 'inputLiveBarrageCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.live_coupons_iv, "field 'liveCouponsIv' and method 'onViewClicked'");
    target.liveCouponsIv = Utils.castView(view, R.id.live_coupons_iv, "field 'liveCouponsIv'", ImageView.class);
    liveCouponsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.liveGoodsIv = Utils.findRequiredViewAsType(source, R.id.live_goods_iv, "field 'liveGoodsIv'", ImageView.class);
    target.liveRoomGoodsCardView = Utils.findRequiredViewAsType(source, R.id.live_room_goods_card_view, "field 'liveRoomGoodsCardView'", CardView.class);
    // The room avatar is also clickable, unlike in the summary screen, where the same id is bound
    // only as a field.
    view = Utils.findRequiredView(source, R.id.live_room_icon, "field 'liveRoomIcon' and method 'onViewClicked'");
    target.liveRoomIcon = Utils.castView(view, R.id.live_room_icon, "field 'liveRoomIcon'", ImageView.class);
    liveRoomIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.liveRoomName = Utils.findRequiredViewAsType(source, R.id.live_room_name, "field 'liveRoomName'", TextView.class);
    target.liveRoomStarNum = Utils.findRequiredViewAsType(source, R.id.live_room_star_num, "field 'liveRoomStarNum'", TextView.class);
    target.liveRoomInfoCardView = Utils.findRequiredViewAsType(source, R.id.live_room_info_card_view, "field 'liveRoomInfoCardView'", CardView.class);
    target.liveRoomPeopleNum = Utils.findRequiredViewAsType(source, R.id.live_room_people_num, "field 'liveRoomPeopleNum'", TextView.class);
    // The two RecyclerViews are bound here, but their adapters and layout managers must be set by
    // the activity.
    target.liveRoomEldestBrotherRc = Utils.findRequiredViewAsType(source, R.id.live_room_eldest_brother_rc, "field 'liveRoomEldestBrotherRc'", RecyclerView.class);
    target.liveRoomBarrageRc = Utils.findRequiredViewAsType(source, R.id.live_room_barrage_rc, "field 'liveRoomBarrageRc'", LiveMaxHeightRecyclerView.class);
    // Group fields hold ConstraintLayout groups, which switch the visibility of several views at
    // once.
    target.liveingGroup = Utils.findRequiredViewAsType(source, R.id.liveing_group, "field 'liveingGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.goods_price_tv, "field 'goodsPriceTv' and method 'onViewClicked'");
    target.goodsPriceTv = Utils.castView(view, R.id.goods_price_tv, "field 'goodsPriceTv'", TextView.class);
    goodsPriceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_price_iv, "field 'livePriceIv' and method 'onViewClicked'");
    target.livePriceIv = Utils.castView(view, R.id.live_price_iv, "field 'livePriceIv'", ImageView.class);
    livePriceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.speakGoodsIv = Utils.findRequiredViewAsType(source, R.id.speak_goods_iv, "field 'speakGoodsIv'", ImageView.class);
    target.botViewCl = Utils.findRequiredViewAsType(source, R.id.bot_view_cl, "field 'botViewCl'", RelativeLayout.class);
    // This like-animation view has a third-party type, so the layout must declare exactly
    // KsgLikeView at this id or the cast fails.
    target.liveAtarAnimIv = Utils.findRequiredViewAsType(source, R.id.live_atar_anim_iv, "field 'liveAtarAnimIv'", KsgLikeView.class);
    view = Utils.findRequiredView(source, R.id.live_fudai_iv, "field 'liveFudaiIv' and method 'onViewClicked'");
    target.liveFudaiIv = Utils.castView(view, R.id.live_fudai_iv, "field 'liveFudaiIv'", ImageView.class);
    liveFudaiIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fudai icon and its timer text share the single handler, so tapping either sends a
    // different view to the same method.
    view = Utils.findRequiredView(source, R.id.fudai_timer_tv, "field 'fudaiTimerTv' and method 'onViewClicked'");
    target.fudaiTimerTv = Utils.castView(view, R.id.fudai_timer_tv, "field 'fudaiTimerTv'", TextView.class);
    fudaiTimerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fudaiGroup = Utils.findRequiredViewAsType(source, R.id.fudai_group, "field 'fudaiGroup'", Group.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    // This field uses an underscore name, and the binding assigns it under that exact name.
    target.live_is_pause_tv = Utils.findRequiredViewAsType(source, R.id.live_is_pause_tv, "field 'live_is_pause_tv'", TextView.class);
    target.pauseLiveBgIv = Utils.findRequiredViewAsType(source, R.id.pause_live_bg_iv, "field 'pauseLiveBgIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PeopleWatchLiveActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, so the activity must call it
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, so a field added to the constructor
    // must also be nulled here.
    target.pusherTxCloudView = null;
    target.topShowView = null;
    target.closedActIv = null;
    target.userStarLiveIv = null;
    target.userShareLiveIv = null;
    target.inputLiveBarrageBiaoqingIv = null;
    target.inputLiveBarrageEditTv = null;
    target.inputLiveBarrageCardView = null;
    target.liveCouponsIv = null;
    target.goodsName = null;
    target.liveGoodsIv = null;
    target.liveRoomGoodsCardView = null;
    target.liveRoomIcon = null;
    target.liveRoomName = null;
    target.liveRoomStarNum = null;
    target.liveRoomInfoCardView = null;
    target.liveRoomPeopleNum = null;
    target.liveRoomEldestBrotherRc = null;
    target.liveRoomBarrageRc = null;
    target.liveingGroup = null;
    target.goodsPriceTv = null;
    target.livePriceIv = null;
    target.speakGoodsIv = null;
    target.botViewCl = null;
    target.liveAtarAnimIv = null;
    target.liveFudaiIv = null;
    target.fudaiTimerTv = null;
    target.fudaiGroup = null;
    target.tvUserId = null;
    target.live_is_pause_tv = null;
    target.pauseLiveBgIv = null;

    // Each saved view drops its listener before it is nulled; without this, a view that outlives
    // the activity would still reach it through the anonymous listener.
    closedActIvView.setOnClickListener(null);
    closedActIvView = null;
    userStarLiveIvView.setOnClickListener(null);
    userStarLiveIvView = null;
    userShareLiveIvView.setOnClickListener(null);
    userShareLiveIvView = null;
    inputLiveBarrageBiaoqingIvView.setOnClickListener(null);
    inputLiveBarrageBiaoqingIvView = null;
    liveCouponsIvView.setOnClickListener(null);
    liveCouponsIvView = null;
    liveRoomIconView.setOnClickListener(null);
    liveRoomIconView = null;
    goodsPriceTvView.setOnClickListener(null);
    goodsPriceTvView = null;
    livePriceIvView.setOnClickListener(null);
    livePriceIvView = null;
    liveFudaiIvView.setOnClickListener(null);
    liveFudaiIvView = null;
    fudaiTimerTvView.setOnClickListener(null);
    fudaiTimerTvView = null;
  }
}
