/*
 * Fills the view fields of a Sort_child_Fragment from its inflated layout and sends clicks on its
 * two floating widgets, back-to-top and customer, to the fragment's onViewClicked. The constructor
 * finds each view by resource id in the source view and casts it to the field's type. It keeps the
 * two clickable views so that unbind can detach their listeners and null every bound field. unbind
 * may run only once, after construction.
 */
package com.calvelio.shop.ui.sort.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.FloatAnimWidget;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public class Sort_child_Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind nulls it; a null here tells a later unbind that bindings were already
   * cleared.
   */
  private Sort_child_Fragment target;

  private View view7f0a0382;

  private View view7f0a0383;

  public Sort_child_Fragment_ViewBinding(final Sort_child_Fragment target, View source) {
    this.target = target;

    View view;
    target.orderRc = Utils.findRequiredViewAsType(source, R.id.order_rc, "field 'orderRc'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.float_back_to_top, "field 'floatBackToTop' and method 'onViewClicked'");
    target.floatBackToTop = Utils.castView(view, R.id.float_back_to_top, "field 'floatBackToTop'", FloatAnimWidget.class);
    view7f0a0382 = view;
    // The debouncing listener drops clicks that follow another too quickly. Both widgets call the
    // same onViewClicked, so the fragment must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_customer, "field 'floatCustomer' and method 'onViewClicked'");
    target.floatCustomer = Utils.castView(view, R.id.float_customer, "field 'floatCustomer'", FloatAnimWidget.class);
    view7f0a0383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Sort_child_Fragment target = this.target;
    // A second unbind fails loudly here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRc = null;
    target.refreshLayout = null;
    target.footer = null;
    target.emptyIv = null;
    target.emptyTv = null;
    target.floatBackToTop = null;
    target.floatCustomer = null;

    // Each listener captures target, so leaving it attached would keep the fragment reachable from
    // its old views.
    view7f0a0382.setOnClickListener(null);
    view7f0a0382 = null;
    view7f0a0383.setOnClickListener(null);
    view7f0a0383 = null;
  }
}
