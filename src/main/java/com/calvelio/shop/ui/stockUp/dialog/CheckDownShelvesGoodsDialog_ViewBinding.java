/*
 * Binds the bottom sheet's fields to views found in its layout and wires the cancel, confirm and
 * close views to its click handlers, then undoes all of this in unbind. Construction must run on
 * the UI thread after the layout exists, since every lookup is required and fails when a view is
 * missing. The three view fields keep the clickable views so unbind can detach their listeners.
 */
package com.calvelio.shop.ui.stockUp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class CheckDownShelvesGoodsDialog_ViewBinding implements Unbinder {
  private CheckDownShelvesGoodsDialog target;

  private View view7f0a0168;

  private View view7f0a02f0;

  private View view7f0a01d0;

  @UiThread
  public CheckDownShelvesGoodsDialog_ViewBinding(CheckDownShelvesGoodsDialog target) {
    // The dialog is itself the root of its view tree, so it serves as both the target and the
    // lookup source.
    this(target, target);
  }

  @UiThread
  public CheckDownShelvesGoodsDialog_ViewBinding(final CheckDownShelvesGoodsDialog target,
      View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.bgView1 = Utils.findRequiredView(source, R.id.bg_view_1, "field 'bgView1'");
    // Looked up once as a plain view so the same instance can be cast into cancelTv and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    view7f0a0168 = view;
    // The debouncing listener drops taps that arrive before the previous one has been processed,
    // so a double tap does not fire cancel twice. The view is passed on so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ennter_tv, "field 'ennterTv' and method 'onViewClicked'");
    target.ennterTv = Utils.castView(view, R.id.ennter_tv, "field 'ennterTv'", TextView.class);
    view7f0a02f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bgView2 = Utils.findRequiredView(source, R.id.bg_view_2, "field 'bgView2'");
    target.goodsRc = Utils.findRequiredViewAsType(source, R.id.goods_rc, "field 'goodsRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_dialog_iv, "method 'onViewClicked'");
    view7f0a01d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The close icon has no field and calls the no-argument overload, which only dismisses.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDownShelvesGoodsDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.textView2 = null;
    target.bgView1 = null;
    target.cancelTv = null;
    target.ennterTv = null;
    target.bgView2 = null;
    target.goodsRc = null;

    view7f0a0168.setOnClickListener(null);
    view7f0a0168 = null;
    view7f0a02f0.setOnClickListener(null);
    view7f0a02f0 = null;
    view7f0a01d0.setOnClickListener(null);
    view7f0a01d0 = null;
  }
}
