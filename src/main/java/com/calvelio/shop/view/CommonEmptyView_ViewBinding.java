/*
 * Fills CommonEmptyView's three bound view fields from a source view and clears them again on
 * unbind.
 */
package com.calvelio.shop.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class CommonEmptyView_ViewBinding implements Unbinder {
    private CommonEmptyView target;

    public CommonEmptyView_ViewBinding(CommonEmptyView target) {
        // The view itself is the place searched for its children.
        this(target, target);
    }

    public CommonEmptyView_ViewBinding(CommonEmptyView target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyTitle'", TextView.class);
        target.labelBtn = Utils.findRequiredViewAsType(source, R.id.label_btn, "field 'labelBtn'", CustomLabel.class);
    }

    @Override
    public void unbind() {
        CommonEmptyView target = this.target;
        // A second unbind throws, since the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgEmpty = null;
        target.tvEmptyTitle = null;
        target.labelBtn = null;
    }
}
