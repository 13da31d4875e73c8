/*
 * Wires CommitSecondKillOrderActivity's order-confirmation layout by finding each required view by
 * id and storing it in the activity field of the same role. Twelve of the views are clickable.
 * Each gets a debouncing listener that forwards to onViewClicked and is also kept in a private
 * field so unbind can detach it. Lookups run in constructor order, and any missing or wrongly
 * typed view throws at once, which leaves the later fields unset. unbind nulls the target, then
 * every activity field, then every listener, and throws if it is called again.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.suke.widget.SwitchButton;

public class CommitSecondKillOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null after unbind is how a repeated unbind is
     * detected.
     */
    private CommitSecondKillOrderActivity target;

    /**
     * Each of these twelve fields holds one clickable view from the constructor, in the order its
     * listener is attached. unbind clears the listeners through these copies because the
     * activity's own fields are nulled first.
     */
    private View view7f0a0556;
    private View view7f0a01de;
    private View view7f0a0779;
    private View view7f0a0798;
    private View view7f0a0e19;
    private View view7f0a0231;
    private View view7f0a0234;
    private View view7f0a0956;
    private View view7f0a07d1;
    private View view7f0a0225;
    private View view7f0a0d40;
    private View view7f0a00b7;

    /**
     * Searches the whole window through its decor view, so it only works once the activity's
     * content view has been set; otherwise the first required lookup throws.
     */
    public CommitSecondKillOrderActivity_ViewBinding(CommitSecondKillOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required, so the layout behind source must contain all 34 ids with
     * matching widget types.
     */
    public CommitSecondKillOrderActivity_ViewBinding(CommitSecondKillOrderActivity target, View source) {
        this.target = target;

        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        View view;
        // Clickable views follow one pattern: find as a plain View, cast into the typed field,
        // keep the View in a private field, then attach the listener.
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        view7f0a0556 = view;
        // Passes the tapped view on, so onViewClicked has to tell the views apart, typically by
        // id, because all eleven listeners that pass a view call the same method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderAllMoney = Utils.findRequiredViewAsType(source, R.id.order_all_money, "field 'orderAllMoney'", TextView.class);
        // The id and field name are spelled commit_oeder_tv and commitOederTv; the activity field
        // must keep that exact name for this assignment to compile.
        view = Utils.findRequiredView(source, R.id.commit_oeder_tv, "field 'commitOederTv' and method 'onViewClicked'");
        target.commitOederTv = Utils.castView(view, R.id.commit_oeder_tv, "field 'commitOederTv'", TextView.class);
        view7f0a01de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_address, "field 'orderAddress' and method 'onViewClicked'");
        target.orderAddress = Utils.castView(view, R.id.order_address, "field 'orderAddress'", TextView.class);
        view7f0a0779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_people_name_and_phone, "field 'orderPeopleNameAndPhone' and method 'onViewClicked'");
        target.orderPeopleNameAndPhone = Utils.castView(view, R.id.order_people_name_and_phone, "field 'orderPeopleNameAndPhone'", TextView.class);
        view7f0a0798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The following five views get no listener and are only stored for the activity to fill or
        // read.
        target.isSlefShops = Utils.findRequiredViewAsType(source, R.id.tv_slef_shop_tag, "field 'isSlefShops'", TextView.class);
        target.shopsNameTv = Utils.findRequiredViewAsType(source, R.id.shops_name_tv, "field 'shopsNameTv'", TextView.class);
        target.orderGoodsImageRc = Utils.findRequiredViewAsType(source, R.id.order_goods_image_rc, "field 'orderGoodsImageRc'", RecyclerView.class);
        target.invoiceInfoTv = Utils.findRequiredViewAsType(source, R.id.invoice_info_tv, "field 'invoiceInfoTv'", TextView.class);
        target.orderOtherInfoEt = Utils.findRequiredViewAsType(source, R.id.order_other_info_et, "field 'orderOtherInfoEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.upload_image_tv, "field 'uploadImageTv' and method 'onViewClicked'");
        target.uploadImageTv = Utils.castView(view, R.id.upload_image_tv, "field 'uploadImageTv'", TextView.class);
        view7f0a0e19 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderPayPeopleImage = Utils.findRequiredViewAsType(source, R.id.order_pay_people_image, "field 'orderPayPeopleImage'", RecyclerView.class);
        // Only the courier text views are clickable here. Their check boxes are bound without
        // listeners, so a tap on a check box itself does not go through onViewClicked by this
        // binding.
        view = Utils.findRequiredView(source, R.id.courier_tv_1, "field 'courierTv1' and method 'onViewClicked'");
        target.courierTv1 = Utils.castView(view, R.id.courier_tv_1, "field 'courierTv1'", TextView.class);
        view7f0a0231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.courierCb1 = Utils.findRequiredViewAsType(source, R.id.courier_cb_1, "field 'courierCb1'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.courier_tv_2, "field 'courierTv2' and method 'onViewClicked'");
        target.courierTv2 = Utils.castView(view, R.id.courier_tv_2, "field 'courierTv2'", TextView.class);
        view7f0a0234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.courierCb2 = Utils.findRequiredViewAsType(source, R.id.courier_cb_2, "field 'courierCb2'", CheckBox.class);
        // The listener sits on the whole RelativeLayout row, so a tap anywhere in the courier-info
        // row counts.
        view = Utils.findRequiredView(source, R.id.selected_courier_info, "field 'selectedCourierInfo' and method 'onViewClicked'");
        target.selectedCourierInfo = Utils.castView(view, R.id.selected_courier_info, "field 'selectedCourierInfo'", RelativeLayout.class);
        view7f0a0956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The SwitchButton is bound without a click listener in this class.
        target.appointmentTransportGoods = Utils.findRequiredViewAsType(source, R.id.appointment_transport_goods, "field 'appointmentTransportGoods'", SwitchButton.class);
        target.payModeTv = Utils.findRequiredViewAsType(source, R.id.pay_mode_tv, "field 'payModeTv'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
        // As with the courier row, the listener covers the whole payment-mode row, not just
        // payModeTv or imageView inside it.
        view = Utils.findRequiredView(source, R.id.pay_mode_rl, "field 'payModeRl' and method 'onViewClicked'");
        target.payModeRl = Utils.castView(view, R.id.pay_mode_rl, "field 'payModeRl'", RelativeLayout.class);
        view7f0a07d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.couponMoneyTv = Utils.findRequiredViewAsType(source, R.id.coupon_money_tv, "field 'couponMoneyTv'", TextView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.image_view2, "field 'imageView2'", ImageView.class);
        // The coupon row is clickable as a whole RelativeLayout, while couponMoneyTv and
        // imageView2 inside it are only stored.
        view = Utils.findRequiredView(source, R.id.coupon_rl, "field 'couponRl' and method 'onViewClicked'");
        target.couponRl = Utils.castView(view, R.id.coupon_rl, "field 'couponRl'", RelativeLayout.class);
        view7f0a0225 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderFinalMoney = Utils.findRequiredViewAsType(source, R.id.order_final_money, "field 'orderFinalMoney'", TextView.class);
        target.orderGoodsAllMoney = Utils.findRequiredViewAsType(source, R.id.order_goods_all_money, "field 'orderGoodsAllMoney'", TextView.class);
        target.orderTransportMoney = Utils.findRequiredViewAsType(source, R.id.order_transport_money, "field 'orderTransportMoney'", TextView.class);
        target.orderCouponMoney = Utils.findRequiredViewAsType(source, R.id.order_coupon_money, "field 'orderCouponMoney'", TextView.class);
        target.orderGoodsNum = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'orderGoodsNum'", TextView.class);
        // The layout id tv_goods_count is stored in the field goods_count; the description string
        // names the field, so an error message shows goods_count.
        view = Utils.findRequiredView(source, R.id.tv_goods_count, "field 'goods_count' and method 'onViewClicked'");
        target.goods_count = Utils.castView(view, R.id.tv_goods_count, "field 'goods_count'", TextView.class);
        view7f0a0d40 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.appointmentTransportGoodsTimeTv = Utils.findRequiredViewAsType(source, R.id.appointment_transport_goods_time_tv, "field 'appointmentTransportGoodsTimeTv'", TextView.class);
        // Only the selected-time text view is clickable; the time label bound just above it has no
        // listener.
        view = Utils.findRequiredView(source, R.id.appointment_transport_goods_selected_time_tv, "field 'appointmentTransportGoodsSelectedTimeTv' and method 'onViewClicked'");
        target.appointmentTransportGoodsSelectedTimeTv = Utils.castView(view, R.id.appointment_transport_goods_selected_time_tv, "field 'appointmentTransportGoodsSelectedTimeTv'", TextView.class);
        view7f0a00b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument onViewClicked, unlike the other eleven listeners, so this
                // handler gets no view parameter to look at.
                target.onViewClicked();
            }
        });
        // The last lookup in the constructor: if any earlier lookup throws, this field and every
        // field after that failure stay unset.
        target.selectedLogiticesInfoTv = Utils.findRequiredViewAsType(source, R.id.selected_logitices_info_tv, "field 'selectedLogiticesInfoTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CommitSecondKillOrderActivity target = this.target;
        // Stops a repeated unbind before it can dereference the listener fields, which the first
        // call has already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 34 activity fields in the same order the constructor set them, so the activity
        // holds no view references after unbinding.
        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.orderAllMoney = null;
        target.commitOederTv = null;
        target.orderAddress = null;
        target.orderPeopleNameAndPhone = null;
        target.isSlefShops = null;
        target.shopsNameTv = null;
        target.orderGoodsImageRc = null;
        target.invoiceInfoTv = null;
        target.orderOtherInfoEt = null;
        target.uploadImageTv = null;
        target.orderPayPeopleImage = null;
        target.courierTv1 = null;
        target.courierCb1 = null;
        target.courierTv2 = null;
        target.courierCb2 = null;
        target.selectedCourierInfo = null;
        target.appointmentTransportGoods = null;
        target.payModeTv = null;
        target.imageView = null;
        target.payModeRl = null;
        target.couponMoneyTv = null;
        target.imageView2 = null;
        target.couponRl = null;
        target.orderFinalMoney = null;
        target.orderGoodsAllMoney = null;
        target.orderTransportMoney = null;
        target.orderCouponMoney = null;
        target.orderGoodsNum = null;
        target.goods_count = null;
        target.appointmentTransportGoodsTimeTv = null;
        target.appointmentTransportGoodsSelectedTimeTv = null;
        target.selectedLogiticesInfoTv = null;

        // Each anonymous listener captured the activity. Clearing the listener cuts the link from
        // the view back to the activity before the private copy is dropped.
        view7f0a0556.setOnClickListener(null);
        view7f0a0556 = null;
        view7f0a01de.setOnClickListener(null);
        view7f0a01de = null;
        view7f0a0779.setOnClickListener(null);
        view7f0a0779 = null;
        view7f0a0798.setOnClickListener(null);
        view7f0a0798 = null;
        view7f0a0e19.setOnClickListener(null);
        view7f0a0e19 = null;
        view7f0a0231.setOnClickListener(null);
        view7f0a0231 = null;
        view7f0a0234.setOnClickListener(null);
        view7f0a0234 = null;
        view7f0a0956.setOnClickListener(null);
        view7f0a0956 = null;
        view7f0a07d1.setOnClickListener(null);
        view7f0a07d1 = null;
        view7f0a0225.setOnClickListener(null);
        view7f0a0225 = null;
        view7f0a0d40.setOnClickListener(null);
        view7f0a0d40 = null;
        view7f0a00b7.setOnClickListener(null);
        view7f0a00b7 = null;
    }
}
