/*
 * Connects a NewHomeChildFragment to the views of its inflated layout. The constructor looks up
 * each required view by id, assigns it to the fragment's fields, and wires three click targets to
 * the fragment's single onViewClicked method. unbind later reverses all of it. The constructor
 * needs a layout that already exists, and unbind may run only once.
 */
package com.calvelio.shop.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.FloatAnimWidget;
import com.dabaisha.widget_empty_view.EmptyView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class NewHomeChildFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, so a null value marks the bindings as cleared.
   */
  private NewHomeChildFragment target;

  /**
   * The three click views are kept here so that unbind can remove their listeners. The
   * select-brand view has no fragment field at all and is stored only in selectBrandView.
   */
  private View floatBackToTopView;

  private View floatCustomerView;

  private View selectBrandView;

  public NewHomeChildFragment_ViewBinding(final NewHomeChildFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, so the layout and these field types must stay in step.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.suggeist_goods_rc, "field 'rv_list'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.float_back_to_top, "field 'floatBackToTop' and method 'onViewClicked'");
    target.floatBackToTop = Utils.castView(view, R.id.float_back_to_top, "field 'floatBackToTop'", FloatAnimWidget.class);
    floatBackToTopView = view;
    // All three listeners pass the clicked view to the same onViewClicked, so the fragment must
    // tell them apart by view id. The debouncing listener ignores rapid repeat clicks.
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
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyView.class);
    target.ll_select_brand_bg = Utils.findRequiredViewAsType(source, R.id.ll_select_brand_bg, "field 'll_select_brand_bg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_brand, "method 'onViewClicked'");
    selectBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewHomeChildFragment target = this.target;
    // Because target is nulled right below, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.refreshLayout = null;
    target.floatBackToTop = null;
    target.floatCustomer = null;
    target.footer = null;
    target.empty_view = null;
    target.ll_select_brand_bg = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the fragment. The views are nulled only after their listeners are removed.
    floatBackToTopView.setOnClickListener(null);
    floatBackToTopView = null;
    floatCustomerView.setOnClickListener(null);
    floatCustomerView = null;
    selectBrandView.setOnClickListener(null);
    selectBrandView = null;
  }
}
