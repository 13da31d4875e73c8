/*
 * Looks up the tv_qr_code, tv_goods_name and tv_time views under a root view as TextViews and
 * stores them in the adapter's matching fields. unbind clears the target reference before nulling
 * those fields, so a repeated unbind hits the null check and throws IllegalStateException.
 */
package com.calvelio.shop.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ScanQrCodeRecodeAdapter_ViewBinding implements Unbinder {
  private ScanQrCodeRecodeAdapter target;

  public ScanQrCodeRecodeAdapter_ViewBinding(ScanQrCodeRecodeAdapter target, View source) {
    this.target = target;

    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanQrCodeRecodeAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQrCode = null;
    target.tvGoodsName = null;
    target.tvTime = null;
  }
}
