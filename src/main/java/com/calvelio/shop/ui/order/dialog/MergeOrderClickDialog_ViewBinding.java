/*
 * Binds MergeOrderClickDialog's eight view fields to layout views by id and routes its cancel and
 * confirm buttons to its onClick method; unbind reverses this. Every lookup is required, so a
 * missing id or a view of another type throws, naming the quoted field in the message. The two
 * button views are also kept in fields of their own, so that unbind can remove their listeners
 * after the dialog's references are nulled.
 */
package com.calvelio.shop.ui.order.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class MergeOrderClickDialog_ViewBinding implements Unbinder {
  private MergeOrderClickDialog target;

  private View cancelTvView;

  private View enterTvView;

  public MergeOrderClickDialog_ViewBinding(MergeOrderClickDialog target) {
    this(target, target);
  }

  /**
   * source is the root searched for each id; the single-argument constructor passes the dialog
   * itself.
   */
  public MergeOrderClickDialog_ViewBinding(final MergeOrderClickDialog target, View source) {
    this.target = target;

    View view;
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.textView38 = Utils.findRequiredViewAsType(source, R.id.textView38, "field 'textView38'", TextView.class);
    target.textView39 = Utils.findRequiredViewAsType(source, R.id.textView39, "field 'textView39'", TextView.class);
    target.textView43 = Utils.findRequiredViewAsType(source, R.id.textView43, "field 'textView43'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the cancelTv field and the click listener, with the view cast once
    // for the field.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    // Both buttons share one handler, which tells them apart by view id; the debouncing listener
    // ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_tv, "field 'enterTv' and method 'onClick'");
    target.enterTv = Utils.castView(view, R.id.enter_tv, "field 'enterTv'", TextView.class);
    enterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MergeOrderClickDialog target = this.target;
    // The first call clears target, so unbinding a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView2 = null;
    target.textView38 = null;
    target.textView39 = null;
    target.textView43 = null;
    target.textView = null;
    target.recyclerView = null;
    target.cancelTv = null;
    target.enterTv = null;

    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    enterTvView.setOnClickListener(null);
    enterTvView = null;
  }
}
