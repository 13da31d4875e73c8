/*
 * Connects ShopCarPurchaseLimitAdapter's three view fields to views found in a source view. Each
 * id is looked up and checked against the expected type when the binding is constructed. unbind
 * then nulls those fields and the stored target, and works only once per binding.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class ShopCarPurchaseLimitAdapter_ViewBinding implements Unbinder {
    private ShopCarPurchaseLimitAdapter target;

    public ShopCarPurchaseLimitAdapter_ViewBinding(ShopCarPurchaseLimitAdapter target, View source) {
        this.target = target;
        // The lookup throws if the id is absent or the view is the wrong type, and the quoted
        // field name goes into the error message.
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPurchaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_purchase_info, "field 'tvPurchaseInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopCarPurchaseLimitAdapter target = this.target;
        // A second unbind throws, because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgGoods = null;
        target.tvGoodsName = null;
        target.tvPurchaseInfo = null;
    }
}
