/*
 * Binds the goods detail screen's views into GoodsDetailActivity. The constructor finds each id
 * under the source view and casts it into the activity's field. Clickable views also get a
 * listener that calls onViewClicked with the tapped view, so that one handler must branch on view
 * id. unbind reverses this once: it nulls the fields, detaches every listener and drops the stored
 * views, and it throws if the binding was already cleared.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.headview.GoodsDetailWebViewHeadView;
import com.calvelio.shop.view.BadgeImageView;

/**
 * Holds the activity between construction and unbind; a null value marks the binding as spent.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Views that received a listener, kept so unbind can detach them. img_back and iv_share appear
   * only here because the activity has no fields for them.
   */
  private View viewCouponTv;
  private View viewTvDiscount;
  private View viewShopnameTv;
  private View viewTvFollow;
  private View viewTvFlash;
  private View viewShopcarIv;
  private View viewAdd2ShopcarTv;
  private View viewTvBuyNow;
  private View viewImgBack;
  private View viewIvShare;

  /**
   * Uses the decor view as the lookup root, so the activity's content view must be set before this
   * runs.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one call; a missing id or a view of another class
    // throws an IllegalStateException naming the field.
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.goodsTopTv = Utils.findRequiredViewAsType(source, R.id.goods_top_tv, "field 'goodsTopTv'", TextView.class);
    // Clickable views with a field are looked up once untyped, then cast for the field and given
    // the listener, so field and listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.coupon_tv, "field 'couponTv' and method 'onViewClicked'");
    target.couponTv = Utils.castView(view, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    viewCouponTv = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread
    // re-enables clicks after the previous one. This keeps a rapid second tap from running
    // onViewClicked again in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    viewTvDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopname_tv, "field 'shopnameTv' and method 'onViewClicked'");
    target.shopnameTv = Utils.castView(view, R.id.shopname_tv, "field 'shopnameTv'", TextView.class);
    viewShopnameTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    viewTvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flash, "field 'tvFlash' and method 'onViewClicked'");
    target.tvFlash = Utils.castView(view, R.id.tv_flash, "field 'tvFlash'", TextView.class);
    viewTvFlash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopcar_iv, "field 'shopcarIv' and method 'onViewClicked'");
    // The layout must use BadgeImageView under shopcar_iv, or this cast throws at bind time.
    target.shopcarIv = Utils.castView(view, R.id.shopcar_iv, "field 'shopcarIv'", BadgeImageView.class);
    viewShopcarIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_2_shopcar_tv, "field 'add2ShopcarTv' and method 'onViewClicked'");
    target.add2ShopcarTv = Utils.castView(view, R.id.add_2_shopcar_tv, "field 'add2ShopcarTv'", TextView.class);
    viewAdd2ShopcarTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    viewTvBuyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // webHeadView gets no listener; it is only cast to GoodsDetailWebViewHeadView for the
    // activity's use.
    target.webHeadView = Utils.findRequiredViewAsType(source, R.id.web_head_view, "field 'webHeadView'", GoodsDetailWebViewHeadView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The null check below makes a second unbind throw instead of nulling fields twice.
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there needs a matching
    // line here.
    target.goodsImage = null;
    target.goodsName = null;
    target.goodsPrice = null;
    target.tvGoodsInfo = null;
    target.tvBrandName = null;
    target.goodsTopTv = null;
    target.couponTv = null;
    target.tvDiscount = null;
    target.shopnameTv = null;
    target.tvFollow = null;
    target.tvFlash = null;
    target.shopcarIv = null;
    target.add2ShopcarTv = null;
    target.tvBuyNow = null;
    target.webHeadView = null;

    // Each stored view loses its listener, which removes the anonymous listener's reference to the
    // activity, and then the stored reference is dropped.
    viewCouponTv.setOnClickListener(null);
    viewCouponTv = null;
    viewTvDiscount.setOnClickListener(null);
    viewTvDiscount = null;
    viewShopnameTv.setOnClickListener(null);
    viewShopnameTv = null;
    viewTvFollow.setOnClickListener(null);
    viewTvFollow = null;
    viewTvFlash.setOnClickListener(null);
    viewTvFlash = null;
    viewShopcarIv.setOnClickListener(null);
    viewShopcarIv = null;
    viewAdd2ShopcarTv.setOnClickListener(null);
    viewAdd2ShopcarTv = null;
    viewTvBuyNow.setOnClickListener(null);
    viewTvBuyNow = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
