/*
 * Sets the adapter's labelBrand field to the CustomLabel with id label_brand in the source view,
 * failing if that view is missing or of another type, and clears the field on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.calvelio.shop.ui.sort.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.CustomLabel;

public class BrandPickerAdapter_ViewBinding implements Unbinder {
    private BrandPickerAdapter target;

    public BrandPickerAdapter_ViewBinding(BrandPickerAdapter target, View source) {
        this.target = target;

        target.labelBrand = Utils.findRequiredViewAsType(source, R.id.label_brand, "field 'labelBrand'", CustomLabel.class);
    }

    @Override
    public void unbind() {
        BrandPickerAdapter target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.labelBrand = null;
    }
}
