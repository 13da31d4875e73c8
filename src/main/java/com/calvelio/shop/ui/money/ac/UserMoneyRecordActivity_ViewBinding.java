/*
 * Fills UserMoneyRecordActivity's toolbar, tab and pager fields from the views in its layout, and
 * routes the back icon's click to onViewClicked. Every lookup is required, so a layout missing any
 * of these ids fails at bind time rather than later. unbind can run once; it nulls each field and
 * removes the click listener.
 */
package com.calvelio.shop.ui.money.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.google.android.material.tabs.TabLayout;

public class UserMoneyRecordActivity_ViewBinding implements Unbinder {
  private UserMoneyRecordActivity target;

  private View leftBackView;

  public UserMoneyRecordActivity_ViewBinding(UserMoneyRecordActivity target) {
    // Searching from the decor view covers every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public UserMoneyRecordActivity_ViewBinding(UserMoneyRecordActivity target, View source) {
    this.target = target;

    target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    leftBackView = view;
    // Debounced, so a rapid second tap does not call onViewClicked again before the first is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvActionBarRight = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_right, "field 'tvActionBarRight'", TextView.class);
    target.ivActionBarRight = Utils.findRequiredViewAsType(source, R.id.iv_actionBar_right, "field 'ivActionBarRight'", ImageView.class);
    // Bound as a plain View with no cast, matching the field's View type.
    target.ivActionBarBottomLine = Utils.findRequiredView(source, R.id.iv_actionBar_bottom_line, "field 'ivActionBarBottomLine'");
    target.rlActionbar = Utils.findRequiredViewAsType(source, R.id.rl_actionbar, "field 'rlActionbar'", RelativeLayout.class);
    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tlTabLayout'", TabLayout.class);
    target.goodsListViewpager = Utils.findRequiredViewAsType(source, R.id.goods_list_viewpager, "field 'goodsListViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UserMoneyRecordActivity target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBarCenter = null;
    target.ivActionBarLeftBack = null;
    target.tvActionBarRight = null;
    target.ivActionBarRight = null;
    target.ivActionBarBottomLine = null;
    target.rlActionbar = null;
    target.tlTabLayout = null;
    target.goodsListViewpager = null;

    // Removing the listener releases the activity it captured.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
