/*
 * Binds the views of SecondKillGoodsDialog's layout into that dialog's fields and sends clicks on
 * four of them to its onViewClicked method. The constructor looks up each required id under source
 * and casts it to the declared widget type. For each clickable view it also keeps its own
 * reference, so that unbind can later detach the listener. unbind may run once: it clears the
 * target's fields and all four listeners, and a second call throws.
 */
package com.calvelio.shop.ui.home.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class SecondKillGoodsDialog_ViewBinding implements Unbinder {
  private SecondKillGoodsDialog target;

  /**
   * Kept apart from target.closeDialogIv so unbind can still detach the listener after the
   * target's fields have been nulled; the other three View fields follow the same pattern.
   */
  private View closeDialogIvView;

  private View addGoodsNumView;

  private View reduceGoodsNumView;

  private View add2ShopcarTvView;

  /**
   * Uses the dialog itself as the lookup root, which works because the dialog is a View.
   */
  public SecondKillGoodsDialog_ViewBinding(SecondKillGoodsDialog target) {
    this(target, target);
  }

  public SecondKillGoodsDialog_ViewBinding(final SecondKillGoodsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description names the
    // field and method in the error message.
    view = Utils.findRequiredView(source, R.id.close_dialog_iv, "field 'closeDialogIv' and method 'onViewClicked'");
    target.closeDialogIv = Utils.castView(view, R.id.close_dialog_iv, "field 'closeDialogIv'", ImageView.class);
    closeDialogIvView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners forward to the same method, so onViewClicked has to branch on the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'goodsCount'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_goods_num, "field 'addGoodsNum' and method 'onViewClicked'");
    target.addGoodsNum = Utils.castView(view, R.id.add_goods_num, "field 'addGoodsNum'", TextView.class);
    addGoodsNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reduce_goods_num, "field 'reduceGoodsNum' and method 'onViewClicked'");
    target.reduceGoodsNum = Utils.castView(view, R.id.reduce_goods_num, "field 'reduceGoodsNum'", TextView.class);
    reduceGoodsNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // Bound as a plain View with no cast, so any widget type at that id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.add_2_shopcar_tv, "field 'add2ShopcarTv' and method 'onViewClicked'");
    target.add2ShopcarTv = Utils.castView(view, R.id.add_2_shopcar_tv, "field 'add2ShopcarTv'", TextView.class);
    add2ShopcarTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SecondKillGoodsDialog target = this.target;
    // Nulling target right after the check makes a second unbind fail fast instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialogIv = null;
    target.goodsImage = null;
    target.goodsName = null;
    target.goodsCount = null;
    target.goodsPrice = null;
    target.addGoodsNum = null;
    target.goodsNum = null;
    target.reduceGoodsNum = null;
    target.textView = null;
    target.view = null;
    target.add2ShopcarTv = null;

    // Listener removal uses this binding's own view references, because the target's matching
    // fields were already set to null above.
    closeDialogIvView.setOnClickListener(null);
    closeDialogIvView = null;
    addGoodsNumView.setOnClickListener(null);
    addGoodsNumView = null;
    reduceGoodsNumView.setOnClickListener(null);
    reduceGoodsNumView = null;
    add2ShopcarTvView.setOnClickListener(null);
    add2ShopcarTvView = null;
  }
}
