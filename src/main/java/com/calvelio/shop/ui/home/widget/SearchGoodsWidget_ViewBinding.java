/*
 * Binds a SearchGoodsWidget: the remember_rc RecyclerView goes into its rememberRc field, and
 * clicks on enter_condition_tv go to the widget's onViewClicked. A missing view makes the lookup
 * throw. unbind clears the field and the listener, and a second call throws IllegalStateException.
 */
package com.calvelio.shop.ui.home.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class SearchGoodsWidget_ViewBinding implements Unbinder {
  private SearchGoodsWidget target;

  private View view7f0a02f3;

  public SearchGoodsWidget_ViewBinding(SearchGoodsWidget target) {
    this(target, target);
  }

  public SearchGoodsWidget_ViewBinding(final SearchGoodsWidget target, View source) {
    this.target = target;

    target.rememberRc = Utils.findRequiredViewAsType(source, R.id.remember_rc, "field 'rememberRc'", RecyclerView.class);
    // This view is not stored on the widget. It is kept only in view7f0a02f3, so unbind can remove
    // its listener.
    View view = Utils.findRequiredView(source, R.id.enter_condition_tv, "method 'onViewClicked'");
    view7f0a02f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchGoodsWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.rememberRc = null;

    view7f0a02f3.setOnClickListener(null);
    view7f0a02f3 = null;
  }
}
