/*
 * Binds the dialog's view fields to their views and routes clicks to the dialog. The constructor
 * finds five views in the source view and stores four of them, along with the dialog's field
 * names. It sends clicks on the minus, plus, cancel and confirm views to onViewClicked. unbind
 * reverses this and may run only once.
 */
package com.calvelio.shop.ui.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class FollowGoodsCountEditDialog_ViewBinding implements Unbinder {
  private FollowGoodsCountEditDialog target;

  private View reduceGoodsNumView;
  private View addGoodsNumView;
  private View cancelTvView;
  private View enterTvView;

  public FollowGoodsCountEditDialog_ViewBinding(FollowGoodsCountEditDialog target) {
    // The dialog is itself a View, so it serves as the source searched for child ids.
    this(target, target);
  }

  public FollowGoodsCountEditDialog_ViewBinding(final FollowGoodsCountEditDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, and the message
    // names the field.
    target.goodsCountEt = Utils.findRequiredViewAsType(source, R.id.goods_count_et, "field 'goodsCountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reduce_goods_num, "field 'reduceGoodsNum' and method 'onViewClicked'");
    target.reduceGoodsNum = Utils.castView(view, R.id.reduce_goods_num, "field 'reduceGoodsNum'", TextView.class);
    // The raw view is kept so unbind can detach its click listener.
    reduceGoodsNumView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_goods_num, "field 'addGoodsNum' and method 'onViewClicked'");
    target.addGoodsNum = Utils.castView(view, R.id.add_goods_num, "field 'addGoodsNum'", TextView.class);
    addGoodsNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_tv, "field 'enterTv' and method 'onViewClicked'");
    target.enterTv = Utils.castView(view, R.id.enter_tv, "field 'enterTv'", TextView.class);
    enterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FollowGoodsCountEditDialog target = this.target;
    // A second unbind finds target cleared and throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsCountEt = null;
    target.reduceGoodsNum = null;
    target.addGoodsNum = null;
    target.cancelTv = null;
    target.enterTv = null;

    // Listeners are removed so the views no longer call back into the dialog.
    reduceGoodsNumView.setOnClickListener(null);
    reduceGoodsNumView = null;
    addGoodsNumView.setOnClickListener(null);
    addGoodsNumView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    enterTvView.setOnClickListener(null);
    enterTvView = null;
  }
}
