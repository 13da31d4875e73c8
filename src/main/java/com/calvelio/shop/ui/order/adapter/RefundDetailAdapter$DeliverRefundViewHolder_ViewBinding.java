/*
 * Wires each view of a refund item row into the matching field of a DeliverRefundViewHolder and
 * later lets go of them. The constructor looks every view up by id under the row's root view and
 * stores it on the holder. unbind drops those references and marks the binding as spent, so it
 * must come after construction and can succeed only once.
 */
package com.calvelio.shop.ui.order.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvelio.shop.R;

public class RefundDetailAdapter$DeliverRefundViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is non-null from construction until unbind, and unbind uses a null
     * here to detect a second call.
     */
    private RefundDetailAdapter.DeliverRefundViewHolder target;

    public RefundDetailAdapter$DeliverRefundViewHolder_ViewBinding(RefundDetailAdapter.DeliverRefundViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is absent from the row
        // or the view is not of the given class. A layout change therefore fails here instead of
        // leaving a null field for later.
        target.goods_image = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goods_image'", ImageView.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.tv_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tv_unit_name'", TextView.class);
        target.goods_count = Utils.findRequiredViewAsType(source, R.id.goods_count, "field 'goods_count'", TextView.class);
        target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.tv_min_unit = Utils.findRequiredViewAsType(source, R.id.tv_min_unit, "field 'tv_min_unit'", TextView.class);
        target.cal_money = Utils.findRequiredViewAsType(source, R.id.cal_money, "field 'cal_money'", TextView.class);
        target.min_radio = Utils.findRequiredViewAsType(source, R.id.min_radio, "field 'min_radio'", RadioButton.class);
        target.all_radio = Utils.findRequiredViewAsType(source, R.id.all_radio, "field 'all_radio'", RadioButton.class);
        target.edit_num = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'edit_num'", EditText.class);
    }

    @Override
    public void unbind() {
        RefundDetailAdapter.DeliverRefundViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later unbind call throws at the check
        // above.
        this.target = null;

        target.goods_image = null;
        target.tv_goods_name = null;
        target.tv_unit_name = null;
        target.goods_count = null;
        target.total_money = null;
        target.tv_unit = null;
        target.tv_min_unit = null;
        target.cal_money = null;
        target.min_radio = null;
        target.all_radio = null;
        target.edit_num = null;
    }
}
