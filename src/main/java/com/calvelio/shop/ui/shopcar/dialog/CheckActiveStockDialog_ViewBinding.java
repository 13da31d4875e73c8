/*
 * Butter Knife view binding for CheckActiveStockDialog. The constructor looks up each annotated
 * view inside the source view, assigns it to the dialog's fields and wires both buttons to
 * onViewClicked; unbind reverses all of this. The single-argument constructor uses the dialog
 * itself as the source, because the popup is a View.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class CheckActiveStockDialog_ViewBinding implements Unbinder {
  private CheckActiveStockDialog target;

  private View cancelTvView;

  private View ennterTvView;

  @UiThread
  public CheckActiveStockDialog_ViewBinding(CheckActiveStockDialog target) {
    this(target, target);
  }

  @UiThread
  public CheckActiveStockDialog_ViewBinding(final CheckActiveStockDialog target, View source) {
    this.target = target;

    // The findRequired lookups throw when the id is absent from the layout and name the field in
    // the message, so a renamed id fails here at bind time instead of leaving a null field.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.bgView1 = Utils.findRequiredView(source, R.id.bg_view_1, "field 'bgView1'");
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    // The raw view is kept in a field only so unbind can remove its click listener later.
    cancelTvView = view;
    // The debouncing listener drops further taps until the first one has been handled, so a quick
    // double tap on Cancel reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ennter_tv, "field 'ennterTv' and method 'onViewClicked'");
    target.ennterTv = Utils.castView(view, R.id.ennter_tv, "field 'ennterTv'", TextView.class);
    ennterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bgView2 = Utils.findRequiredView(source, R.id.bg_view_2, "field 'bgView2'");
    target.goodsRc = Utils.findRequiredViewAsType(source, R.id.goods_rc, "field 'goodsRc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckActiveStockDialog target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.textView2 = null;
    target.bgView1 = null;
    target.cancelTv = null;
    target.ennterTv = null;
    target.bgView2 = null;
    target.goodsRc = null;

    // Clearing the listeners drops the anonymous classes that reference the dialog, so these views
    // no longer keep it reachable.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    ennterTvView.setOnClickListener(null);
    ennterTvView = null;
  }
}
