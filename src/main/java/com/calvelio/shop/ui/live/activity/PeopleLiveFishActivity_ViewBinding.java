/*
 * Connects a PeopleLiveFishActivity to its layout by looking up each view by id under a root view
 * and storing it in the activity's matching field. The close icon also gets a debounced click
 * listener that calls onViewClicked. unbind reverses this by clearing every field and the
 * listener, and a second call fails.
 */
package com.calvelio.shop.ui.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class PeopleLiveFishActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is cleared in unbind, and its null value marks the bindings as already
   * released.
   */
  private PeopleLiveFishActivity target;

  /**
   * Kept only so unbind can detach the click listener from the close icon.
   */
  private View closedActIvView;

  public PeopleLiveFishActivity_ViewBinding(PeopleLiveFishActivity target) {
    // Uses the window's decor view as the root, so every id below must be found somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public PeopleLiveFishActivity_ViewBinding(final PeopleLiveFishActivity target, View source) {
    this.target = target;

    View view;
    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
    // findRequiredView throws when the id is missing, naming the field and method in the message,
    // so a layout without this view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.closed_act_iv, "field 'closedActIv' and method 'onViewClicked'");
    target.closedActIv = Utils.castView(view, R.id.closed_act_iv, "field 'closedActIv'", ImageView.class);
    closedActIvView = view;
    // Debouncing drops repeated taps that come in quickly, so the activity is not asked to finish
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.liveRoomIcon = Utils.findRequiredViewAsType(source, R.id.live_room_icon, "field 'liveRoomIcon'", ImageView.class);
    target.liveRoomName = Utils.findRequiredViewAsType(source, R.id.live_room_name, "field 'liveRoomName'", TextView.class);
    target.liveRoomStarNum = Utils.findRequiredViewAsType(source, R.id.live_room_star_num, "field 'liveRoomStarNum'", TextView.class);
    target.playLiveRoomStar = Utils.findRequiredViewAsType(source, R.id.play_live_room_star, "field 'playLiveRoomStar'", ImageView.class);
    target.liveRoomInfoCardView = Utils.findRequiredViewAsType(source, R.id.live_room_info_card_view, "field 'liveRoomInfoCardView'", CardView.class);
    target.tmpView = Utils.findRequiredViewAsType(source, R.id.tmp_view, "field 'tmpView'", TextView.class);
    target.liveTimeTv = Utils.findRequiredViewAsType(source, R.id.live_time_tv, "field 'liveTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PeopleLiveFishActivity target = this.target;
    // Guards against a double unbind, which would otherwise null already-null fields and call into
    // a released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topShowView = null;
    target.closedActIv = null;
    target.liveRoomIcon = null;
    target.liveRoomName = null;
    target.liveRoomStarNum = null;
    target.playLiveRoomStar = null;
    target.liveRoomInfoCardView = null;
    target.tmpView = null;
    target.liveTimeTv = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    closedActIvView.setOnClickListener(null);
    closedActIvView = null;
  }
}
