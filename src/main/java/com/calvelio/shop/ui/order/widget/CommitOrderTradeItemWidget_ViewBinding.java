/*
 * Looks up the six views of CommitOrderTradeItemWidget by id and assigns them to its fields, with
 * no click wiring since the widget sets its own listeners in setData; unbind nulls those fields
 * once and throws on a second call.
 */
package com.calvelio.shop.ui.order.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.SingleLineChildView;

public class CommitOrderTradeItemWidget_ViewBinding implements Unbinder {
  private CommitOrderTradeItemWidget target;

  public CommitOrderTradeItemWidget_ViewBinding(CommitOrderTradeItemWidget target) {
    this(target, target);
  }

  public CommitOrderTradeItemWidget_ViewBinding(CommitOrderTradeItemWidget target, View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, when the id is missing or the view has another
    // type.
    target.imgCompany = Utils.findRequiredViewAsType(source, R.id.img_company, "field 'imgCompany'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvMarketName = Utils.findRequiredViewAsType(source, R.id.tv_market_name, "field 'tvMarketName'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", SingleLineChildView.class);
    // The divider is bound as a plain View, so no type check applies to it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    CommitOrderTradeItemWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCompany = null;
    target.tvCompanyName = null;
    target.tvMarketName = null;
    target.tvGoodsCount = null;
    target.layoutContainer = null;
    target.line = null;
  }
}
