/*
 * Connects a GoodsFormatDialog's fields to views in its layout and sends taps on seven of them to
 * the dialog's onViewClicked. The constructor looks up each view by id and stores it in the
 * matching dialog field. For clickable views it also keeps the view in a field here, so unbind can
 * later remove the listener. unbind undoes all of this once: it clears every dialog field and
 * listener, and a second call throws. Construction must follow inflation of the layout that holds
 * these ids, because every lookup is required.
 */
package com.calvelio.shop.ui.home.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class GoodsFormatDialog_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
   */
  private GoodsFormatDialog target;

  /**
   * Kept only so unbind can remove the listener; the other six ClickView fields below serve the
   * same purpose for their views.
   */
  private View closeDialogIvClickView;

  private View addGoodsNumClickView;

  private View goodsNumClickView;

  private View reduceGoodsNumClickView;

  private View add2ShopcarTvClickView;

  private View tvSubject2ClickView;

  private View tvSubject3ClickView;

  /**
   * Uses the dialog itself as the root of the lookups, which works because the dialog is a View;
   * each id is then searched in the dialog's own view hierarchy.
   */
  public GoodsFormatDialog_ViewBinding(GoodsFormatDialog target) {
    this(target, target);
  }

  /**
   * source is the root searched for every id; target is final so the anonymous listeners below can
   * call into it.
   */
  public GoodsFormatDialog_ViewBinding(final GoodsFormatDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description if the id is absent, so a
    // layout missing any bound id stops construction instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.close_dialog_iv, "field 'closeDialogIv' and method 'onViewClicked'");
    target.closeDialogIv = Utils.castView(view, R.id.close_dialog_iv, "field 'closeDialogIv'", ImageView.class);
    closeDialogIvClickView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the first
    // one, so a fast double tap on close reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain bindings: findRequiredViewAsType does the lookup and the cast in one step, and throws
    // if the view is missing or of another class.
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'goodsCount'", TextView.class);
    target.activeTv1 = Utils.findRequiredViewAsType(source, R.id.active_tv1, "field 'activeTv1'", TextView.class);
    target.activeTv2 = Utils.findRequiredViewAsType(source, R.id.active_tv2, "field 'activeTv2'", TextView.class);
    target.activeTv3 = Utils.findRequiredViewAsType(source, R.id.active_tv3, "field 'activeTv3'", TextView.class);
    target.activeTv4 = Utils.findRequiredViewAsType(source, R.id.active_tv4, "field 'activeTv4'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_goods_num, "field 'addGoodsNum' and method 'onViewClicked'");
    target.addGoodsNum = Utils.castView(view, R.id.add_goods_num, "field 'addGoodsNum'", ImageView.class);
    addGoodsNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // goodsNum is an EditText but also gets a click listener, so a tap on the quantity field also
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.goods_num, "field 'goodsNum' and method 'onViewClicked'");
    target.goodsNum = Utils.castView(view, R.id.goods_num, "field 'goodsNum'", EditText.class);
    goodsNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduce_goods_num, "field 'reduceGoodsNum' and method 'onViewClicked'");
    target.reduceGoodsNum = Utils.castView(view, R.id.reduce_goods_num, "field 'reduceGoodsNum'", ImageView.class);
    reduceGoodsNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textView, activeStockTv and view are bound without listeners; their taps are not routed to
    // the dialog.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.activeStockTv = Utils.findRequiredViewAsType(source, R.id.active_stock_tv, "field 'activeStockTv'", TextView.class);
    // Bound as a plain View with no cast, so a view of any class in the layout is accepted for
    // this id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.add_2_shopcar_tv, "field 'add2ShopcarTv' and method 'onViewClicked'");
    target.add2ShopcarTv = Utils.castView(view, R.id.add_2_shopcar_tv, "field 'add2ShopcarTv'", TextView.class);
    add2ShopcarTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tmp_info_bg_view, content_cl and moreSubjectClShow are cast to ConstraintLayout and
    // suit_group to Group, so those ids must name views of these classes or the cast fails.
    target.tmp_info_bg_view = Utils.findRequiredViewAsType(source, R.id.tmp_info_bg_view, "field 'tmp_info_bg_view'", ConstraintLayout.class);
    target.goodsGiftInfoTv = Utils.findRequiredViewAsType(source, R.id.goods_gift_info_tv, "field 'goodsGiftInfoTv'", TextView.class);
    target.giftGoodsRc = Utils.findRequiredViewAsType(source, R.id.gift_goods_rc, "field 'giftGoodsRc'", RecyclerView.class);
    target.subjectTextview = Utils.findRequiredViewAsType(source, R.id.subject_textview, "field 'subjectTextview'", TextView.class);
    target.tvSubject1 = Utils.findRequiredViewAsType(source, R.id.tv_subject_1, "field 'tvSubject1'", TextView.class);
    target.ivSujectNoStock1 = Utils.findRequiredViewAsType(source, R.id.iv_suject_no_stock_1, "field 'ivSujectNoStock1'", ImageView.class);
    target.subjectTextview2 = Utils.findRequiredViewAsType(source, R.id.subject_textview2, "field 'subjectTextview2'", TextView.class);
    // Only the second and third subject views take clicks; tvSubject1 above is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_subject_2, "field 'tvSubject2' and method 'onViewClicked'");
    target.tvSubject2 = Utils.castView(view, R.id.tv_subject_2, "field 'tvSubject2'", TextView.class);
    tvSubject2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSujectNoStock2 = Utils.findRequiredViewAsType(source, R.id.iv_suject_no_stock_2, "field 'ivSujectNoStock2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_subject_3, "field 'tvSubject3' and method 'onViewClicked'");
    target.tvSubject3 = Utils.castView(view, R.id.tv_subject_3, "field 'tvSubject3'", TextView.class);
    tvSubject3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSujectNoStock3 = Utils.findRequiredViewAsType(source, R.id.iv_suject_no_stock_3, "field 'ivSujectNoStock3'", ImageView.class);
    target.goods_suit_price = Utils.findRequiredViewAsType(source, R.id.goods_suit_price, "field 'goods_suit_price'", TextView.class);
    target.goods_suit_price_tv = Utils.findRequiredViewAsType(source, R.id.goods_suit_price_tv, "field 'goods_suit_price_tv'", TextView.class);
    target.suit_group = Utils.findRequiredViewAsType(source, R.id.suit_group, "field 'suit_group'", Group.class);
    target.moreSubjectClShow = Utils.findRequiredViewAsType(source, R.id.more_subject_cl_show, "field 'moreSubjectClShow'", ConstraintLayout.class);
    target.content_cl = Utils.findRequiredViewAsType(source, R.id.content_cl, "field 'content_cl'", ConstraintLayout.class);
    target.tvPurchaseNumHint = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num_hint, "field 'tvPurchaseNumHint'", TextView.class);
    // spuGoodsRc and giftGoodsRc are only bound here; their layout managers and adapters must be
    // set by the dialog.
    target.spuGoodsRc = Utils.findRequiredViewAsType(source, R.id.spu_goods_rc, "field 'spuGoodsRc'", RecyclerView.class);
    target.subject_tv_spu = Utils.findRequiredViewAsType(source, R.id.subject_tv_spu, "field 'subject_tv_spu'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsFormatDialog target = this.target;
    // Taking target into a local and then nulling the field makes unbind one-shot: a second call
    // finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's fields drops its references to the view tree, so any later use of them
    // fails with a null instead of touching stale views.
    target.closeDialogIv = null;
    target.goodsImage = null;
    target.goodsName = null;
    target.goodsCount = null;
    target.activeTv1 = null;
    target.activeTv2 = null;
    target.activeTv3 = null;
    target.activeTv4 = null;
    target.couponTv = null;
    target.goodsPrice = null;
    target.addGoodsNum = null;
    target.goodsNum = null;
    target.reduceGoodsNum = null;
    target.textView = null;
    target.activeStockTv = null;
    target.view = null;
    target.add2ShopcarTv = null;
    target.tmp_info_bg_view = null;
    target.goodsGiftInfoTv = null;
    target.giftGoodsRc = null;
    target.subjectTextview = null;
    target.tvSubject1 = null;
    target.ivSujectNoStock1 = null;
    target.subjectTextview2 = null;
    target.tvSubject2 = null;
    target.ivSujectNoStock2 = null;
    target.tvSubject3 = null;
    target.ivSujectNoStock3 = null;
    target.goods_suit_price = null;
    target.goods_suit_price_tv = null;
    target.suit_group = null;
    target.moreSubjectClShow = null;
    target.content_cl = null;
    target.tvPurchaseNumHint = null;
    target.spuGoodsRc = null;
    target.subject_tv_spu = null;

    // Removing each listener breaks the link from the views to the anonymous listeners, which hold
    // the final target; each ClickView field is still set here, because only the constructor fills
    // them and only this one-shot method clears them.
    closeDialogIvClickView.setOnClickListener(null);
    closeDialogIvClickView = null;
    addGoodsNumClickView.setOnClickListener(null);
    addGoodsNumClickView = null;
    goodsNumClickView.setOnClickListener(null);
    goodsNumClickView = null;
    reduceGoodsNumClickView.setOnClickListener(null);
    reduceGoodsNumClickView = null;
    add2ShopcarTvClickView.setOnClickListener(null);
    add2ShopcarTvClickView = null;
    tvSubject2ClickView.setOnClickListener(null);
    tvSubject2ClickView = null;
    tvSubject3ClickView.setOnClickListener(null);
    tvSubject3ClickView = null;
  }
}
