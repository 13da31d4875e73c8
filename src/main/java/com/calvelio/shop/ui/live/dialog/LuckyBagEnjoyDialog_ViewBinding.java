/*
 * Binds LuckyBagEnjoyDialog's view fields to its layout by ID and sends clicks on the join button
 * to onViewClicked. Only the join button gets a listener, so it is the only view kept in a field
 * for unbind to detach. unbind nulls every view field on the dialog, detaches that listener, and
 * throws if it is called a second time.
 */
package com.calvelio.shop.ui.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class LuckyBagEnjoyDialog_ViewBinding implements Unbinder {
  private LuckyBagEnjoyDialog target;

  /**
   * Join button, kept only so that unbind can remove its click listener.
   */
  private View view7f0a02ee;

  @UiThread
  public LuckyBagEnjoyDialog_ViewBinding(LuckyBagEnjoyDialog target) {
    // The dialog is itself the view tree searched for every ID.
    this(target, target);
  }

  @UiThread
  public LuckyBagEnjoyDialog_ViewBinding(final LuckyBagEnjoyDialog target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.luckBagBgIv = Utils.findRequiredViewAsType(source, R.id.luck_bag_bg_iv, "field 'luckBagBgIv'", ImageView.class);
    target.luckBgNameTv = Utils.findRequiredViewAsType(source, R.id.luck_bg_name_tv, "field 'luckBgNameTv'", TextView.class);
    target.luckBagActiveNameTv = Utils.findRequiredViewAsType(source, R.id.luck_bag_active_name_tv, "field 'luckBagActiveNameTv'", TextView.class);
    target.luckBagCountTv = Utils.findRequiredViewAsType(source, R.id.luck_bag_count_tv, "field 'luckBagCountTv'", TextView.class);
    target.luckBagTimeTv = Utils.findRequiredViewAsType(source, R.id.luck_bag_time_tv, "field 'luckBagTimeTv'", TextView.class);
    // The description names both the field and the click method, so a missing-ID error points at
    // both.
    view = Utils.findRequiredView(source, R.id.enjoy_luck_bag_tv, "field 'enjoyLuckBagTv' and method 'onViewClicked'");
    target.enjoyLuckBagTv = Utils.castView(view, R.id.enjoy_luck_bag_tv, "field 'enjoyLuckBagTv'", TextView.class);
    view7f0a02ee = view;
    // onViewClicked takes no argument here, so the clicked view is not passed on; taps repeated in
    // quick succession are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // The remaining views have no listener and are only looked up by ID and checked against their
    // type.
    target.luckBagProtocolTv = Utils.findRequiredViewAsType(source, R.id.luck_bag_protocol_tv, "field 'luckBagProtocolTv'", TextView.class);
    target.noEnjoyLuckBagGroup = Utils.findRequiredViewAsType(source, R.id.no_enjoy_luck_bag_group, "field 'noEnjoyLuckBagGroup'", Group.class);
    target.sucessEnjoyLuckBagTv = Utils.findRequiredViewAsType(source, R.id.sucess_enjoy_luck_bag_tv, "field 'sucessEnjoyLuckBagTv'", TextView.class);
    target.luckBagDetailInfoTv = Utils.findRequiredViewAsType(source, R.id.luck_bag_detail_info_tv, "field 'luckBagDetailInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyBagEnjoyDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the dialog's view fields null, so setUI treats the dialog as not yet bound.
    target.textView = null;
    target.luckBagBgIv = null;
    target.luckBgNameTv = null;
    target.luckBagActiveNameTv = null;
    target.luckBagCountTv = null;
    target.luckBagTimeTv = null;
    target.enjoyLuckBagTv = null;
    target.luckBagProtocolTv = null;
    target.noEnjoyLuckBagGroup = null;
    target.sucessEnjoyLuckBagTv = null;
    target.luckBagDetailInfoTv = null;

    // Detaching the listener releases the anonymous class, which holds the captured dialog.
    view7f0a02ee.setOnClickListener(null);
    view7f0a02ee = null;
  }
}
