/*
 * Looks up the fixup fragment's goods list and refresh layout by id and type when constructed, and
 * nulls both fields on unbind, which can run only once.
 */
package com.calvelio.shop.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.WrapRecyclerView;

public class StoreHomeNativeFixupFragment_ViewBinding implements Unbinder {
  private StoreHomeNativeFixupFragment target;

  public StoreHomeNativeFixupFragment_ViewBinding(final StoreHomeNativeFixupFragment target, View source) {
    this.target = target;

    // The view must be a WrapRecyclerView, because the fragment adds its header through that type.
    target.suggeistGoodsRc = Utils.findRequiredViewAsType(source, R.id.suggeist_goods_rc, "field 'suggeistGoodsRc'", WrapRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreHomeNativeFixupFragment target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggeistGoodsRc = null;
    target.refreshLayout = null;
  }
}
