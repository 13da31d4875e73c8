/*
 * Binds NewHomeNativeFixupFragment to its layout. The constructor fills six view fields and routes
 * clicks on the back-to-top, customer and brand-image views to the fragment's onViewClicked.
 * unbind clears those fields and listeners. The binding must be built after the layout is
 * inflated, and unbind may be called only once.
 */
package com.calvelio.shop.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.FloatAnimWidget;
import com.dabaisha.widget_empty_view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class NewHomeNativeFixupFragment_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind, so a null value means the bindings are gone.
   */
  private NewHomeNativeFixupFragment target;

  private View floatBackToTopView;

  private View floatCustomerView;

  /**
   * img_select_brand is bound for its click only, so this field holds the view just so the
   * listener can be detached later.
   */
  private View imgSelectBrandView;

  public NewHomeNativeFixupFragment_ViewBinding(final NewHomeNativeFixupFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view does not match the class given, so
    // renaming an id or changing a tag in the layout fails here, when the binding is built.
    target.suggeistGoodsRc = Utils.findRequiredViewAsType(source, R.id.suggeist_goods_rc, "field 'suggeistGoodsRc'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.float_back_to_top, "field 'floatBackToTop' and method 'onViewClicked'");
    target.floatBackToTop = Utils.castView(view, R.id.float_back_to_top, "field 'floatBackToTop'", FloatAnimWidget.class);
    floatBackToTopView = view;
    // The debounced listener forwards to the shared onViewClicked, and the fragment tells the
    // source apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_customer, "field 'floatCustomer' and method 'onViewClicked'");
    target.floatCustomer = Utils.castView(view, R.id.float_customer, "field 'floatCustomer'", FloatAnimWidget.class);
    floatCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyView.class);
    // selectLL must be a RelativeLayout under the id conditions_selceted_ll, or this cast fails
    // when the binding is built.
    target.selectLL = Utils.findRequiredViewAsType(source, R.id.conditions_selceted_ll, "field 'selectLL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_select_brand, "method 'onViewClicked'");
    imgSelectBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewHomeNativeFixupFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggeistGoodsRc = null;
    target.refreshLayout = null;
    target.floatBackToTop = null;
    target.floatCustomer = null;
    target.empty_view = null;
    target.selectLL = null;

    // Listener removal needs the stored views, which is why they are nulled only after
    // setOnClickListener(null).
    floatBackToTopView.setOnClickListener(null);
    floatBackToTopView = null;
    floatCustomerView.setOnClickListener(null);
    floatCustomerView = null;
    imgSelectBrandView.setOnClickListener(null);
    imgSelectBrandView = null;
  }
}
