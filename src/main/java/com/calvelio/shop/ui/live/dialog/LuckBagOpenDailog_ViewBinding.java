/*
 * Connects LuckBagOpenDailog's view fields to the views in its layout by ID, and routes clicks on
 * the three clickable views to onViewClicked. The constructor looks up each view under source and
 * casts it to the field's type. It also keeps each clickable view in a private field so that
 * unbind can later detach that view's listener. unbind clears every view field on the dialog and
 * every listener, and it may run only once per binding. A lookup throws when a required ID is
 * missing from the layout, and the quoted description then names the field involved.
 */
package com.calvelio.shop.ui.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class LuckBagOpenDailog_ViewBinding implements Unbinder {
  /**
   * Target dialog; unbind sets it to null and checks it to detect a second call.
   */
  private LuckBagOpenDailog target;

  /**
   * This field and the two below hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view7f0a0689;

  private View view7f0a0688;

  private View view7f0a01d2;

  @UiThread
  public LuckBagOpenDailog_ViewBinding(LuckBagOpenDailog target) {
    // With one argument, the dialog itself, being a View, is the root searched for every ID.
    this(target, target);
  }

  @UiThread
  public LuckBagOpenDailog_ViewBinding(final LuckBagOpenDailog target, View source) {
    this.target = target;

    View view;
    target.topBgIv = Utils.findRequiredViewAsType(source, R.id.top_bg_iv, "field 'topBgIv'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.luckBagBgIv = Utils.findRequiredViewAsType(source, R.id.luck_bag_bg_iv, "field 'luckBagBgIv'", ImageView.class);
    target.luckBgNameTv = Utils.findRequiredViewAsType(source, R.id.luck_bg_name_tv, "field 'luckBgNameTv'", TextView.class);
    target.luckBagActiveNameTv = Utils.findRequiredViewAsType(source, R.id.luck_bag_active_name_tv, "field 'luckBagActiveNameTv'", TextView.class);
    target.luckBagDetailInfoTv = Utils.findRequiredViewAsType(source, R.id.luck_bag_detail_info_tv, "field 'luckBagDetailInfoTv'", TextView.class);
    target.luckBagCountTv = Utils.findRequiredViewAsType(source, R.id.luck_bag_count_tv, "field 'luckBagCountTv'", TextView.class);
    target.sucessEnjoyLuckBagGroup = Utils.findRequiredViewAsType(source, R.id.sucess_enjoy_luck_bag_group, "field 'sucessEnjoyLuckBagGroup'", Group.class);
    target.noLuckBagIv = Utils.findRequiredViewAsType(source, R.id.no_luck_bag_iv, "field 'noLuckBagIv'", ImageView.class);
    target.luckBagTmpTv = Utils.findRequiredViewAsType(source, R.id.luck_bag_tmp_tv, "field 'luckBagTmpTv'", TextView.class);
    target.failureEnjoyLuckBagGroup = Utils.findRequiredViewAsType(source, R.id.failure_enjoy_luck_bag_group, "field 'failureEnjoyLuckBagGroup'", Group.class);
    target.barrier = Utils.findRequiredViewAsType(source, R.id.barrier, "field 'barrier'", Barrier.class);
    target.luckBagOpenInfoTv = Utils.findRequiredViewAsType(source, R.id.luck_bag_open_info_tv, "field 'luckBagOpenInfoTv'", TextView.class);
    // Clickable views are found and then cast in two steps, so the same View object both fills the
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.look_luck_bag_open_detail_tv, "field 'lookLuckBagOpenDetailTv' and method 'onViewClicked'");
    target.lookLuckBagOpenDetailTv = Utils.castView(view, R.id.look_luck_bag_open_detail_tv, "field 'lookLuckBagOpenDetailTv'", TextView.class);
    view7f0a0689 = view;
    // Repeated clicks in quick succession are ignored by DebouncingOnClickListener; each handled
    // click passes the tapped view, whose ID onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_luck_bag_open_detail_iv, "field 'lookLuckBagOpenDetailIv' and method 'onViewClicked'");
    target.lookLuckBagOpenDetailIv = Utils.castView(view, R.id.look_luck_bag_open_detail_iv, "field 'lookLuckBagOpenDetailIv'", ImageView.class);
    view7f0a0688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The content layout only fills its field and gets no listener.
    target.detailContentCl = Utils.findRequiredViewAsType(source, R.id.detail_content_cl, "field 'detailContentCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.closed_act_iv, "field 'closedActIv' and method 'onViewClicked'");
    target.closedActIv = Utils.castView(view, R.id.closed_act_iv, "field 'closedActIv'", ImageView.class);
    view7f0a01d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckBagOpenDailog target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the dialog's view fields are null again, as they were before
    // binding.
    target.topBgIv = null;
    target.textView = null;
    target.luckBagBgIv = null;
    target.luckBgNameTv = null;
    target.luckBagActiveNameTv = null;
    target.luckBagDetailInfoTv = null;
    target.luckBagCountTv = null;
    target.sucessEnjoyLuckBagGroup = null;
    target.noLuckBagIv = null;
    target.luckBagTmpTv = null;
    target.failureEnjoyLuckBagGroup = null;
    target.barrier = null;
    target.luckBagOpenInfoTv = null;
    target.lookLuckBagOpenDetailTv = null;
    target.lookLuckBagOpenDetailIv = null;
    target.detailContentCl = null;
    target.closedActIv = null;

    // Removing the listeners drops the anonymous classes, which hold the captured target dialog.
    view7f0a0689.setOnClickListener(null);
    view7f0a0689 = null;
    view7f0a0688.setOnClickListener(null);
    view7f0a0688 = null;
    view7f0a01d2.setOnClickListener(null);
    view7f0a01d2 = null;
  }
}
