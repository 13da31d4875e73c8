/*
 * Binds UserFollowActivity's header and pager views by id into its fields and routes back-button
 * taps to onViewClicked through a listener that ignores rapid repeat clicks. unbind clears every
 * field and that listener, and may run only once.
 */
package com.calvelio.shop.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class UserFollowActivity_ViewBinding implements Unbinder {
  private UserFollowActivity target;

  /**
   * Kept only so unbind can detach the listener installed on it.
   */
  private View view_iv_actionBar_leftBack;

  public UserFollowActivity_ViewBinding(UserFollowActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public UserFollowActivity_ViewBinding(final UserFollowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    view_iv_actionBar_leftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
    target.storeTypeTv = Utils.findRequiredViewAsType(source, R.id.store_type_tv, "field 'storeTypeTv'", TextView.class);
    target.shopTypeTv = Utils.findRequiredViewAsType(source, R.id.shop_type_tv, "field 'shopTypeTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserFollowActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionBarLeftBack = null;
    target.tvActionBarCenter = null;
    target.rlActionbar = null;
    target.topShowView = null;
    target.storeTypeTv = null;
    target.shopTypeTv = null;
    target.viewPager = null;

    // Removing the listener drops its reference to the activity.
    view_iv_actionBar_leftBack.setOnClickListener(null);
    view_iv_actionBar_leftBack = null;
  }
}
