/*
 * Finds the list, refresh layout and footer of StoreFirstMallFragment by id and stores them in its
 * annotated fields, and unbind clears them again.
 */
package com.calvelio.shop.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.WrapRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public class StoreFirstMallFragment_ViewBinding implements Unbinder {
  private StoreFirstMallFragment target;

  public StoreFirstMallFragment_ViewBinding(StoreFirstMallFragment target, View source) {
    this.target = target;

    // The list must be a WrapRecyclerView in the layout, or this lookup throws.
    target.suggeistGoodsRc = Utils.findRequiredViewAsType(source, R.id.suggeist_goods_rc, "field 'suggeistGoodsRc'", WrapRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
  }

  @Override
  public void unbind() {
    StoreFirstMallFragment target = this.target;
    // Only one unbind is allowed, because the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggeistGoodsRc = null;
    target.refreshLayout = null;
    target.footer = null;
  }
}
