/*
 * Binds the store sort activity's widgets to its fields and click handler, then undoes the
 * binding. The constructor finds each required view by id under the source view, casts it into a
 * field on the target, and gives seven of them a debouncing listener that forwards to the target's
 * single onViewClicked. Those seven views are also kept here, so unbind can detach their listeners
 * after clearing the target's fields. Build it once after the layout is set, and call unbind once.
 */
package com.calvelio.shop.ui.sort;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.BigShopCarImageView;
import com.calvelio.shop.view.indicator.IndicatorTabLayout;

public class SortActivityForHomeNative_New_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as cleared, and a second
   * unbind then throws.
   */
  private SortActivityForHomeNative_New target;

  /**
   * This field and the six View fields below keep the clickable views, so unbind can remove their
   * listeners after it has nulled the target's fields.
   */
  private View ivActionBarLeftBackView;

  private View shopcarIvView;

  private View homeTitleSearchTvView;

  private View tvSearchView;

  private View imgSelectBrandView;

  private View imgSelectNormView;

  private View imgSelectPriceView;

  /**
   * Looks views up under the window's decor view, so the activity's content view must already be
   * set or the required lookups below throw.
   */
  public SortActivityForHomeNative_New_ViewBinding(SortActivityForHomeNative_New target) {
    this(target, target.getWindow().getDecorView());
  }

  public SortActivityForHomeNative_New_ViewBinding(final SortActivityForHomeNative_New target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the field and method text, when the
    // id is absent, so a layout missing any id fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
    ivActionBarLeftBackView = view;
    // All seven listeners call the same onViewClicked, so that method has to tell the views apart
    // from its View argument; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which does the lookup and the cast in
    // one call.
    target.conditionsSelcetedLl = Utils.findRequiredViewAsType(source, R.id.conditions_selceted_ll, "field 'conditionsSelcetedLl'", RelativeLayout.class);
    target.goodsListViewpager = Utils.findRequiredViewAsType(source, R.id.goods_list_viewpager, "field 'goodsListViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.shopcar_iv, "field 'shopcarIv' and method 'onViewClicked'");
    target.shopcarIv = Utils.castView(view, R.id.shopcar_iv, "field 'shopcarIv'", BigShopCarImageView.class);
    shopcarIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_title_search_tv, "field 'homeTitleSearchTv' and method 'onViewClicked'");
    target.homeTitleSearchTv = Utils.castView(view, R.id.home_title_search_tv, "field 'homeTitleSearchTv'", TextView.class);
    homeTitleSearchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", ImageView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_select_brand, "field 'imgSelectBrand' and method 'onViewClicked'");
    target.imgSelectBrand = Utils.castView(view, R.id.img_select_brand, "field 'imgSelectBrand'", ImageView.class);
    imgSelectBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_select_norm, "field 'imgSelectNorm' and method 'onViewClicked'");
    target.imgSelectNorm = Utils.castView(view, R.id.img_select_norm, "field 'imgSelectNorm'", ImageView.class);
    imgSelectNormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_select_price, "field 'img_select_price' and method 'onViewClicked'");
    target.img_select_price = Utils.castView(view, R.id.img_select_price, "field 'img_select_price'", ImageView.class);
    imgSelectPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tlTabLayout'", IndicatorTabLayout.class);
    // top_show_view stays a plain View, so no type check applies to it.
    target.top_show_view = Utils.findRequiredView(source, R.id.top_show_view, "field 'top_show_view'");
  }

  @Override
  public void unbind() {
    SortActivityForHomeNative_New target = this.target;
    // Copying target to a local and throwing on null makes unbind one-shot: a second call fails at
    // once instead of touching cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.ivActionBarLeftBack = null;
    target.conditionsSelcetedLl = null;
    target.goodsListViewpager = null;
    target.shopcarIv = null;
    target.homeTitleSearchTv = null;
    target.tvSearch = null;
    target.imgSelectBrand = null;
    target.imgSelectNorm = null;
    target.img_select_price = null;
    target.tlTabLayout = null;
    target.top_show_view = null;

    // Each listener is removed before its view reference is dropped; the anonymous listeners
    // capture the target, so a view left with one still reaches the activity.
    ivActionBarLeftBackView.setOnClickListener(null);
    ivActionBarLeftBackView = null;
    shopcarIvView.setOnClickListener(null);
    shopcarIvView = null;
    homeTitleSearchTvView.setOnClickListener(null);
    homeTitleSearchTvView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgSelectBrandView.setOnClickListener(null);
    imgSelectBrandView = null;
    imgSelectNormView.setOnClickListener(null);
    imgSelectNormView = null;
    imgSelectPriceView.setOnClickListener(null);
    imgSelectPriceView = null;
  }
}
