/*
 * Fills StoreMallSortActivity's view fields from a root view and routes six clickable views to one
 * onViewClicked(View) handler, which gets the tapped view. Each clickable view is also kept in a
 * private field here so unbind can detach its listener. Unbind nulls the target first, then every
 * activity field, then the listeners, and a second call throws.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvelio.shop.R;
import com.calvelio.shop.view.VerticalSwitchView;
import com.calvelio.shop.view.indicator.IndicatorTabLayout;

public class StoreMallSortActivity_ViewBinding implements Unbinder {
  private StoreMallSortActivity target;

  private View viewHomeTitleSearchTv;
  private View viewIvActionBarLeftBack;
  private View viewAppSearchIv;
  private View viewAppScanIv;
  private View viewUserMessageIv;
  private View viewPublishTv;

  @UiThread
  public StoreMallSortActivity_ViewBinding(StoreMallSortActivity target) {
    // Roots the lookup at the window's decor view, which holds the content set with
    // setContentView, so the layout must be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreMallSortActivity_ViewBinding(final StoreMallSortActivity target, View source) {
    this.target = target;

    View view;
    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tlTabLayout'", IndicatorTabLayout.class);
    target.sortViewpager = Utils.findRequiredViewAsType(source, R.id.mall_list_viewpager, "field 'sortViewpager'", ViewPager.class);
    // One lookup serves both the field and the click listener: findRequiredView returns the plain
    // View, then castView checks that it is a VerticalSwitchView before it is assigned.
    view = Utils.findRequiredView(source, R.id.home_title_search_tv, "field 'homeTitleSearchTv' and method 'onViewClicked'");
    target.homeTitleSearchTv = Utils.castView(view, R.id.home_title_search_tv, "field 'homeTitleSearchTv'", VerticalSwitchView.class);
    // Kept apart from the activity field so unbind can still reach the view after that field has
    // been nulled.
    viewHomeTitleSearchTv = view;
    // DebouncingOnClickListener ignores further taps until the main thread re-enables clicks, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow shares the same handler; only the view passed as p0 tells it apart from the
    // other five clickable views.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivLeftBack' and method 'onViewClicked'");
    target.ivLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivLeftBack'", ImageView.class);
    viewIvActionBarLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling need a single findRequiredViewAsType call and no private copy.
    target.rlTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_top_search, "field 'rlTopSearch'", RelativeLayout.class);
    target.rl_circle_bg = Utils.findRequiredViewAsType(source, R.id.rl_circle_bg, "field 'rl_circle_bg'", RelativeLayout.class);
    target.rl_circle_view_bg = Utils.findRequiredView(source, R.id.rl_circle_view_bg, "field 'rl_circle_view_bg'");
    view = Utils.findRequiredView(source, R.id.app_search_iv, "field 'appSearchIv' and method 'onViewClicked'");
    target.appSearchIv = Utils.castView(view, R.id.app_search_iv, "field 'appSearchIv'", ImageView.class);
    viewAppSearchIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_scan_iv, "field 'appScanIv' and method 'onViewClicked'");
    target.appScanIv = Utils.castView(view, R.id.app_scan_iv, "field 'appScanIv'", ImageView.class);
    viewAppScanIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_message_iv, "field 'userMessageIv' and method 'onViewClicked'");
    target.userMessageIv = Utils.castView(view, R.id.user_message_iv, "field 'userMessageIv'", ImageView.class);
    viewUserMessageIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_message_count = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tv_message_count'", TextView.class);
    target.topLlContent = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLlContent'", LinearLayout.class);
    target.topShowView = Utils.findRequiredView(source, R.id.top_show_view, "field 'topShowView'");
    view = Utils.findRequiredView(source, R.id.publish_tv, "field 'publishTv' and method 'onViewClicked'");
    target.publishTv = Utils.castView(view, R.id.publish_tv, "field 'publishTv'", TextView.class);
    viewPublishTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tmp_tv = Utils.findRequiredViewAsType(source, R.id.tmp_tv, "field 'tmp_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreMallSortActivity target = this.target;
    // Guards against a repeated unbind: target is nulled just below, so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTabLayout = null;
    target.sortViewpager = null;
    target.homeTitleSearchTv = null;
    target.ivLeftBack = null;
    target.rlTopSearch = null;
    target.rl_circle_bg = null;
    target.rl_circle_view_bg = null;
    target.appSearchIv = null;
    target.appScanIv = null;
    target.userMessageIv = null;
    target.tv_message_count = null;
    target.topLlContent = null;
    target.topShowView = null;
    target.publishTv = null;
    target.tmp_tv = null;

    // Listeners are removed through the private copies, because fields such as homeTitleSearchTv
    // are already null at this point; dropping the anonymous listeners also drops their hold on
    // the target.
    viewHomeTitleSearchTv.setOnClickListener(null);
    viewHomeTitleSearchTv = null;
    viewIvActionBarLeftBack.setOnClickListener(null);
    viewIvActionBarLeftBack = null;
    viewAppSearchIv.setOnClickListener(null);
    viewAppSearchIv = null;
    viewAppScanIv.setOnClickListener(null);
    viewAppScanIv = null;
    viewUserMessageIv.setOnClickListener(null);
    viewUserMessageIv = null;
    viewPublishTv.setOnClickListener(null);
    viewPublishTv = null;
  }
}
