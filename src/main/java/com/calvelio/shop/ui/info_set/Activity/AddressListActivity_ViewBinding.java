/*
 * Connects AddressListActivity's fields and its two click handlers to views in a layout, and
 * undoes that connection. The one-argument constructor searches the activity window's decor view;
 * the two-argument one fills each field with findRequiredView or findRequiredViewAsType, which
 * throw when an id is absent or has the wrong type. Back and add-address get
 * DebouncingOnClickListeners that forward to onViewClicked. unbind clears the fields and listeners
 * and may run only once.
 */
package com.calvelio.shop.ui.info_set.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.AddressSlideRecyclerView;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View ivActionBarLeftBackView;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View addAddressTvView;

  /**
   * Uses the whole window content as the search root for all ids.
   */
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    View view;
    // The lookup description names both the field and the handler, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
    target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
    target.ivActionBarBottomLine = Utils.findRequiredView(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'");
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Bound the same way as the back button, with both clicks going to the single onViewClicked
    // switch.
    view = Utils.findRequiredView(source, R.id.add_address_tv, "field 'addAddressTv' and method 'onViewClicked'");
    target.addAddressTv = Utils.castView(view, R.id.add_address_tv, "field 'addAddressTv'", TextView.class);
    addAddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addressRc = Utils.findRequiredViewAsType(source, R.id.address_rc, "field 'addressRc'", AddressSlideRecyclerView.class);
    target.emptyGroup = Utils.findRequiredViewAsType(source, R.id.empty_group, "field 'emptyGroup'", Group.class);
    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
    target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", RelativeLayout.class);
    target.emtepBgView = Utils.findRequiredView(source, R.id.emtep_bg_view, "field 'emtepBgView'");
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // A second call throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.tvActionBarRight = null;
    target.ivActionBarRight = null;
    target.ivActionBarBottomLine = null;
    target.rlActionbar = null;
    target.titleTv = null;
    target.addAddressTv = null;
    target.addressRc = null;
    target.emptyGroup = null;
    target.topShowView = null;
    target.topLl = null;
    target.emtepBgView = null;
    target.emptyIv = null;
    target.emptyTv = null;

    // Removing the listeners drops their references to the activity held through target.
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
    addAddressTvView.setOnClickListener(null);
    addAddressTvView = null;
  }
}
