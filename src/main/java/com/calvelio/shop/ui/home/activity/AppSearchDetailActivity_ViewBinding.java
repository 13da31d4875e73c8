/*
 * Wires the search-results screen's views into AppSearchDetailActivity through ButterKnife. The
 * constructor looks up each view by id under a source view and stores it in the activity's
 * package-visible field. For clickable views it also attaches a listener that forwards to the
 * activity's onViewClicked handlers. unbind reverses both steps by nulling the activity's fields
 * and detaching every stored listener, and it may run only once per binding.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperTextView;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.FloatAnimWidget;

/**
 * Holds the activity from construction until unbind clears it; the null value then also marks the
 * binding as already released.
 */
public class AppSearchDetailActivity_ViewBinding implements Unbinder {
  private AppSearchDetailActivity target;

  /**
   * Each of these keeps a view that got a click listener in the constructor, so unbind can detach
   * exactly those listeners, including views the activity has no field for.
   */
  private View viewAcBack;
  private View viewIvSearch;
  private View viewGoodsSortReason;
  private View viewGoodsPayCount;
  private View viewGoodsMoney;
  private View viewGoodsBrand;
  private View viewFloatShopCar;
  private View viewSendTopView;
  private View viewSendTopIv;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required lookups throw.
   */
  @UiThread
  public AppSearchDetailActivity_ViewBinding(AppSearchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppSearchDetailActivity_ViewBinding(final AppSearchDetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it is looked up untyped first so the same reference can be
    // cast into a field and also receive a listener.
    View view;
    // findRequiredView throws an IllegalStateException that carries this description when the id
    // is missing from the layout. A layout that drops one of these ids therefore fails at bind
    // time, not later with a null field.
    view = Utils.findRequiredView(source, R.id.ac_back, "field 'acBack' and method 'onViewClicked'");
    target.acBack = Utils.castView(view, R.id.ac_back, "field 'acBack'", ImageView.class);
    viewAcBack = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread
    // re-enables clicks after the first one. The anonymous class captures target, which is why
    // unbind later removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call; a view of another class fails
    // here with an exception naming the field.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_sort_reason, "field 'goodsSortReason' and method 'onViewClicked'");
    target.goodsSortReason = Utils.castView(view, R.id.goods_sort_reason, "field 'goodsSortReason'", SuperTextView.class);
    viewGoodsSortReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_pay_count, "field 'goodsPayCount' and method 'onViewClicked'");
    target.goodsPayCount = Utils.castView(view, R.id.goods_pay_count, "field 'goodsPayCount'", TextView.class);
    viewGoodsPayCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_money, "field 'goodsMoney' and method 'onViewClicked'");
    target.goodsMoney = Utils.castView(view, R.id.goods_money, "field 'goodsMoney'", SuperTextView.class);
    viewGoodsMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_brand, "field 'goodsBrand' and method 'onViewClicked'");
    target.goodsBrand = Utils.castView(view, R.id.goods_brand, "field 'goodsBrand'", SuperTextView.class);
    viewGoodsBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchGoodsRc = Utils.findRequiredViewAsType(source, R.id.search_goods_rc, "field 'searchGoodsRc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.homeTitleSearchTv = Utils.findRequiredViewAsType(source, R.id.home_title_search_tv, "field 'homeTitleSearchTv'", EditText.class);
    // floatShopCar is the one listener that calls the no-argument onViewClicked overload, so that
    // handler receives no view to tell sources apart.
    view = Utils.findRequiredView(source, R.id.float_shop_car, "field 'floatShopCar' and method 'onViewClicked'");
    target.floatShopCar = Utils.castView(view, R.id.float_shop_car, "field 'floatShopCar'", FloatAnimWidget.class);
    viewFloatShopCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.floatBackToTop = Utils.findRequiredViewAsType(source, R.id.float_back_to_top, "field 'floatBackToTop'", FloatAnimWidget.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.goodsSortLl = Utils.findRequiredViewAsType(source, R.id.goods_sort_ll, "field 'goodsSortLl'", LinearLayout.class);
    // send_top_view and send_top_iv are bound only for clicks: the activity has no field for them,
    // and only the stored views here reach their listeners.
    view = Utils.findRequiredView(source, R.id.send_top_view, "method 'onViewClicked'");
    viewSendTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_top_iv, "method 'onViewClicked'");
    viewSendTopIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSearchDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acBack = null;
    target.textView = null;
    target.ivSearch = null;
    target.goodsSortReason = null;
    target.goodsPayCount = null;
    target.goodsMoney = null;
    target.goodsBrand = null;
    target.searchGoodsRc = null;
    target.refreshLayout = null;
    target.homeTitleSearchTv = null;
    target.floatShopCar = null;
    target.floatBackToTop = null;
    target.emptyIv = null;
    target.emptyTv = null;
    target.goodsSortLl = null;

    // Removing each listener breaks the chain from view to anonymous listener to activity that the
    // constructor built.
    viewAcBack.setOnClickListener(null);
    viewAcBack = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewGoodsSortReason.setOnClickListener(null);
    viewGoodsSortReason = null;
    viewGoodsPayCount.setOnClickListener(null);
    viewGoodsPayCount = null;
    viewGoodsMoney.setOnClickListener(null);
    viewGoodsMoney = null;
    viewGoodsBrand.setOnClickListener(null);
    viewGoodsBrand = null;
    viewFloatShopCar.setOnClickListener(null);
    viewFloatShopCar = null;
    viewSendTopView.setOnClickListener(null);
    viewSendTopView = null;
    viewSendTopIv.setOnClickListener(null);
    viewSendTopIv = null;
  }
}
