/*
 * Finds ScanQrCodeRecodeActivity's title bar, list and refresh layout by id and stores them in the
 * activity's fields, and unbind nulls them again. The one-argument constructor searches the
 * window's decor view.
 */
package com.calvelio.shop.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.MyRefreshLayout;
import com.calvelio.shop.view.titlebar.CommonTitleBar;

public class ScanQrCodeRecodeActivity_ViewBinding implements Unbinder {
  private ScanQrCodeRecodeActivity target;

  public ScanQrCodeRecodeActivity_ViewBinding(ScanQrCodeRecodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanQrCodeRecodeActivity_ViewBinding(ScanQrCodeRecodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ScanQrCodeRecodeActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
