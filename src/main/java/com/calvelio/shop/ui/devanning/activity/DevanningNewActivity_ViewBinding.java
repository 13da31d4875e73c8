/*
 * Finds the views of DevanningNewActivity's layout, stores them in the activity's fields, and
 * sends clicks on six of them to the activity's single onClick method. The two-argument
 * constructor looks up every id under the given root view. It throws if a required view is missing
 * or is not of the expected class, so the layout and the activity's fields must stay in step. For
 * each clickable view it also keeps a private reference, so that unbind can detach the listener
 * after clearing the activity's fields. unbind may run once; a second call throws because target
 * has already been set to null.
 */
package com.calvelio.shop.ui.devanning.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.BigShopCarImageView;
import com.calvelio.shop.view.indicator.IndicatorTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public class DevanningNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that to detect a repeated unbind.
   */
  private DevanningNewActivity target;

  /**
   * This and the five View fields below are kept only so unbind can remove the click listeners
   * that were set on these views.
   */
  private View imgSelectBrandView;

  private View ivActionBarLeftBackView;

  private View shopcarIvView;

  private View homeTitleSearchTvView;

  private View appScanIvView;

  private View tvSearchView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's window.
   */
  public DevanningNewActivity_ViewBinding(DevanningNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DevanningNewActivity_ViewBinding(final DevanningNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView; the
    // quoted text names the field in that error message.
    target.devanningImageIv = Utils.findRequiredViewAsType(source, R.id.devanning_image_iv, "field 'devanningImageIv'", ImageView.class);
    target.topCardView = Utils.findRequiredViewAsType(source, R.id.top_card_view, "field 'topCardView'", CardView.class);
    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tlTabLayout'", IndicatorTabLayout.class);
    // The view is found and cast in two steps so that the same View can be stored in the field and
    // also have a listener registered on it.
    view = Utils.findRequiredView(source, R.id.img_select_brand, "field 'imgSelectBrand' and method 'onClick'");
    target.imgSelectBrand = Utils.castView(view, R.id.img_select_brand, "field 'imgSelectBrand'", ImageView.class);
    imgSelectBrandView = view;
    // All six clickable views call the same target.onClick, so the activity tells them apart by
    // v.getId(); ButterKnife's debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.conditionsSelcetedLl = Utils.findRequiredViewAsType(source, R.id.conditions_selceted_ll, "field 'conditionsSelcetedLl'", RelativeLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onClick'");
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopcar_iv, "field 'shopcarIv' and method 'onClick'");
    target.shopcarIv = Utils.castView(view, R.id.shopcar_iv, "field 'shopcarIv'", BigShopCarImageView.class);
    shopcarIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_search_tv, "field 'homeTitleSearchTv' and method 'onClick'");
    target.homeTitleSearchTv = Utils.castView(view, R.id.home_title_search_tv, "field 'homeTitleSearchTv'", TextView.class);
    homeTitleSearchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_scan_iv, "field 'appScanIv' and method 'onClick'");
    target.appScanIv = Utils.castView(view, R.id.app_scan_iv, "field 'appScanIv'", ImageView.class);
    appScanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", ImageView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.topCl = Utils.findRequiredViewAsType(source, R.id.top_cl, "field 'topCl'", ConstraintLayout.class);
    target.goodsListViewpager = Utils.findRequiredViewAsType(source, R.id.goods_list_viewpager, "field 'goodsListViewpager'", ViewPager.class);
    // The last lookup; any missing view before this point stops the constructor, leaving the
    // activity only partly bound.
    target.mainCl = Utils.findRequiredViewAsType(source, R.id.main_cl, "field 'mainCl'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local because the field is cleared next, before the activity's views are
    // released.
    DevanningNewActivity target = this.target;
    // A second unbind fails here instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view hierarchy be collected even while the activity
    // object is still reachable.
    target.devanningImageIv = null;
    target.topCardView = null;
    target.tlTabLayout = null;
    target.imgSelectBrand = null;
    target.conditionsSelcetedLl = null;
    target.appBar = null;
    target.textView = null;
    target.ivActionBarLeftBack = null;
    target.shopcarIv = null;
    target.homeTitleSearchTv = null;
    target.appScanIv = null;
    target.tvSearch = null;
    target.topCl = null;
    target.goodsListViewpager = null;
    target.mainCl = null;

    // Each anonymous listener captures the final target, so detaching it stops the views from
    // keeping the activity reachable.
    imgSelectBrandView.setOnClickListener(null);
    imgSelectBrandView = null;
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
    shopcarIvView.setOnClickListener(null);
    shopcarIvView = null;
    homeTitleSearchTvView.setOnClickListener(null);
    homeTitleSearchTvView = null;
    appScanIvView.setOnClickListener(null);
    appScanIvView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
