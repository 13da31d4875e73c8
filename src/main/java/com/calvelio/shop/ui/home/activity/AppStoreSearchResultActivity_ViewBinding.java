/*
 * Looks up the search-result screen's views by id in a root view, stores them in the activity's
 * fields, and sends clicks on thirteen of them to the activity's single onViewClicked method. The
 * constructor does all lookups and listener wiring in one pass. unbind later clears the activity's
 * fields and detaches every listener, and it may run only once per binding. The private view
 * fields exist so unbind can still reach the clickable views after the activity's fields are
 * nulled.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.BigShopCarImageView;
import com.calvelio.shop.view.FloatAnimWidget;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind when its
 * views should be released.
 */
public class AppStoreSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private AppStoreSearchResultActivity target;

  /**
   * Each of these thirteen fields holds one view that got a click listener, kept only so unbind
   * can remove that listener.
   */
  private View view7f0a0023;

  private View view7f0a03e7;

  private View view7f0a055c;

  private View view7f0a0412;

  private View view7f0a0409;

  private View view7f0a0400;

  private View view7f0a0407;

  private View view7f0a0384;

  private View view7f0a041f;

  private View view7f0a03fb;

  private View view7f0a056e;

  private View view7f0a0382;

  /**
   * The search icon has no matching field on the activity, so this field is the only reference to
   * it.
   */
  private View view7f0a0580;

  public AppStoreSearchResultActivity_ViewBinding(AppStoreSearchResultActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's whole window
    // can be found; the layout should already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is marked final because every anonymous click listener below captures it.
   */
  public AppStoreSearchResultActivity_ViewBinding(final AppStoreSearchResultActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, which is needed both uncast for the
    // listener and cast for the field.
    View view;
    // Finds and casts in one step; the quoted description only appears in the exception
    // ButterKnife throws when the id is missing or the view has the wrong type.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // Clickable views are looked up and cast in two steps so the plain View can be kept in a
    // private field and given a listener.
    view = Utils.findRequiredView(source, R.id.ac_back, "field 'acBack' and method 'onViewClicked'");
    target.acBack = Utils.castView(view, R.id.ac_back, "field 'acBack'", ImageView.class);
    view7f0a0023 = view;
    // The debouncing listener ignores quick repeat taps, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler, so onViewClicked must tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    target.homeTitleSearchTv = Utils.findRequiredViewAsType(source, R.id.home_title_search_tv, "field 'homeTitleSearchTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.goods_brand, "field 'goodsBrand' and method 'onViewClicked'");
    target.goodsBrand = Utils.castView(view, R.id.goods_brand, "field 'goodsBrand'", TextView.class);
    view7f0a03e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_brand, "field 'ivBrand' and method 'onViewClicked'");
    target.ivBrand = Utils.castView(view, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
    view7f0a055c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two sort rows are bound without listeners; only their child views react to clicks.
    target.goodsSortLl = Utils.findRequiredViewAsType(source, R.id.goods_sort_ll, "field 'goodsSortLl'", LinearLayout.class);
    target.goodsOldSortLl = Utils.findRequiredViewAsType(source, R.id.goods_old_sort_ll, "field 'goodsOldSortLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_sort_reason, "field 'goodsSortReason' and method 'onViewClicked'");
    target.goodsSortReason = Utils.castView(view, R.id.goods_sort_reason, "field 'goodsSortReason'", SuperTextView.class);
    view7f0a0412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_pay_count, "field 'goodsPayCount' and method 'onViewClicked'");
    target.goodsPayCount = Utils.castView(view, R.id.goods_pay_count, "field 'goodsPayCount'", TextView.class);
    view7f0a0409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_money, "field 'goodsMoney' and method 'onViewClicked'");
    target.goodsMoney = Utils.castView(view, R.id.goods_money, "field 'goodsMoney'", SuperTextView.class);
    view7f0a0400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_old_brand, "field 'goodsOldBrand' and method 'onViewClicked'");
    target.goodsOldBrand = Utils.castView(view, R.id.goods_old_brand, "field 'goodsOldBrand'", SuperTextView.class);
    view7f0a0407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab layout and both recycler views are stored for the activity to configure; no
    // behaviour is attached here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabLayout, "field 'tabLayout'", TabLayout.class);
    target.searchGoodsRc = Utils.findRequiredViewAsType(source, R.id.search_goods_rc, "field 'searchGoodsRc'", RecyclerView.class);
    target.shaixuanBg = Utils.findRequiredViewAsType(source, R.id.shaixuan_bg, "field 'shaixuanBg'", LinearLayout.class);
    target.searchShopRc = Utils.findRequiredViewAsType(source, R.id.search_shop_rc, "field 'searchShopRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.float_shop_car, "field 'floatShopCar' and method 'onViewClicked'");
    target.floatShopCar = Utils.castView(view, R.id.float_shop_car, "field 'floatShopCar'", FloatAnimWidget.class);
    view7f0a0384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cart image and the empty-state icon and text are bound only as fields for the activity
    // to show, hide or fill.
    target.shopcarImage = Utils.findRequiredViewAsType(source, R.id.shopcar_image, "field 'shopcarImage'", BigShopCarImageView.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.xiaoliangBg = Utils.findRequiredViewAsType(source, R.id.xiaoliang_bg, "field 'xiaoliangBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_xiaoliang, "field 'tvXiaoliang' and method 'onViewClicked'");
    target.tvXiaoliang = Utils.castView(view, R.id.goods_xiaoliang, "field 'tvXiaoliang'", TextView.class);
    view7f0a041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jiageBg = Utils.findRequiredViewAsType(source, R.id.jiage_bg, "field 'jiageBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_jiage, "field 'tvJiage' and method 'onViewClicked'");
    target.tvJiage = Utils.castView(view, R.id.goods_jiage, "field 'tvJiage'", TextView.class);
    view7f0a03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiage, "field 'ivJiage' and method 'onViewClicked'");
    target.ivJiage = Utils.castView(view, R.id.iv_jiage, "field 'ivJiage'", ImageView.class);
    view7f0a056e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh layout is the project's own MyRefreshLayout subclass, so the id must point to
    // that type or the cast fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    // Both floating widgets, the cart and back-to-top, use FloatAnimWidget and share the same
    // click handler as the rest.
    view = Utils.findRequiredView(source, R.id.float_back_to_top, "field 'floatBackToTop' and method 'onViewClicked'");
    target.floatBackToTop = Utils.castView(view, R.id.float_back_to_top, "field 'floatBackToTop'", FloatAnimWidget.class);
    view7f0a0382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for its click only; the description names no field, and nothing on the activity is
    // assigned.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view7f0a0580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once; a second call throws because target was already cleared.
   */
  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the flag is reset first and the
    // fields below can still be nulled through the copy.
    AppStoreSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to views that should be released;
    // any later use of these fields by the activity will hit null.
    target.textView = null;
    target.acBack = null;
    target.homeTitleSearchTv = null;
    target.goodsBrand = null;
    target.ivBrand = null;
    target.goodsSortLl = null;
    target.goodsOldSortLl = null;
    target.goodsSortReason = null;
    target.goodsPayCount = null;
    target.goodsMoney = null;
    target.goodsOldBrand = null;
    target.tabLayout = null;
    target.searchGoodsRc = null;
    target.shaixuanBg = null;
    target.searchShopRc = null;
    target.floatShopCar = null;
    target.shopcarImage = null;
    target.emptyIv = null;
    target.emptyTv = null;
    target.xiaoliangBg = null;
    target.tvXiaoliang = null;
    target.jiageBg = null;
    target.tvJiage = null;
    target.ivJiage = null;
    target.refreshLayout = null;
    target.floatBackToTop = null;

    // Removing each listener breaks the view's link to the anonymous listener, which itself holds
    // the captured activity; each field is then nulled so this binding holds no views either.
    view7f0a0023.setOnClickListener(null);
    view7f0a0023 = null;
    view7f0a03e7.setOnClickListener(null);
    view7f0a03e7 = null;
    view7f0a055c.setOnClickListener(null);
    view7f0a055c = null;
    view7f0a0412.setOnClickListener(null);
    view7f0a0412 = null;
    view7f0a0409.setOnClickListener(null);
    view7f0a0409 = null;
    view7f0a0400.setOnClickListener(null);
    view7f0a0400 = null;
    view7f0a0407.setOnClickListener(null);
    view7f0a0407 = null;
    view7f0a0384.setOnClickListener(null);
    view7f0a0384 = null;
    view7f0a041f.setOnClickListener(null);
    view7f0a041f = null;
    view7f0a03fb.setOnClickListener(null);
    view7f0a03fb = null;
    view7f0a056e.setOnClickListener(null);
    view7f0a056e = null;
    view7f0a0382.setOnClickListener(null);
    view7f0a0382 = null;
    view7f0a0580.setOnClickListener(null);
    view7f0a0580 = null;
  }
}
