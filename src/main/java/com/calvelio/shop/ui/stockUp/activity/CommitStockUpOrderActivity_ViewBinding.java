/*
 * Connects CommitStockUpOrderActivity's view fields to the views of its layout and routes its
 * clicks. The constructor looks up each view by id under a root view, checks that it exists and
 * has the expected type, and stores it in the matching field of the activity. Eleven of those
 * views also get a click listener that calls the activity's onViewClicked, and each is kept in a
 * viewXXXX field. unbind reverses all of this once: it clears the activity's fields, removes every
 * listener and drops the activity reference.
 */
package com.calvelio.shop.ui.stockUp.activity;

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

public class CommitStockUpOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to refuse a second call.
     */
    private CommitStockUpOrderActivity target;

    /**
     * Each field holds one view that got a click listener, so unbind can remove that listener
     * again.
     */
    private View view7e00;
    private View view7e07;
    private View view7e0e;
    private View view7e15;
    private View view7e1c;
    private View view7e23;
    private View view7e2a;
    private View view7e31;
    private View view7e38;
    private View view7e3f;
    private View view7e46;

    /**
     * Binds under the window's decor view, so it must run after the activity has set its layout;
     * otherwise the required lookups fail.
     */
    public CommitStockUpOrderActivity_ViewBinding(CommitStockUpOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws when its id is missing or the view has another type, and the
     * string passed with it names the field in that error.
     */
    public CommitStockUpOrderActivity_ViewBinding(final CommitStockUpOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        view7e15 = view;
        // The debouncing listener drops a second click that arrives before it re-enables itself,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view is passed on, so one onViewClicked can tell the clicked views apart.
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one step.
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.selected_courier_info, "field 'selectedCourierInfo' and method 'onViewClicked'");
        target.selectedCourierInfo = Utils.castView(view, R.id.selected_courier_info, "field 'selectedCourierInfo'", RelativeLayout.class);
        view7e3f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderPayPeopleImage = Utils.findRequiredViewAsType(source, R.id.order_pay_people_image, "field 'orderPayPeopleImage'", RecyclerView.class);
        target.orderOtherInfoEt = Utils.findRequiredViewAsType(source, R.id.order_other_info_et, "field 'orderOtherInfoEt'", EditText.class);
        target.orderAllMoney = Utils.findRequiredViewAsType(source, R.id.order_all_money, "field 'orderAllMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.commit_oeder_tv, "field 'commitOederTv' and method 'onViewClicked'");
        target.commitOederTv = Utils.castView(view, R.id.commit_oeder_tv, "field 'commitOederTv'", TextView.class);
        view7e00 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_address, "field 'orderAddress' and method 'onViewClicked'");
        target.orderAddress = Utils.castView(view, R.id.order_address, "field 'orderAddress'", TextView.class);
        view7e0e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_people_name_and_phone, "field 'orderPeopleNameAndPhone' and method 'onViewClicked'");
        target.orderPeopleNameAndPhone = Utils.castView(view, R.id.order_people_name_and_phone, "field 'orderPeopleNameAndPhone'", TextView.class);
        view7e2a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderGoodsNum = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'orderGoodsNum'", TextView.class);
        target.orderGoodsAllMoney = Utils.findRequiredViewAsType(source, R.id.order_goods_all_money, "field 'orderGoodsAllMoney'", TextView.class);
        target.orderCouponMoney = Utils.findRequiredViewAsType(source, R.id.order_coupon_money, "field 'orderCouponMoney'", TextView.class);
        target.orderFinalMoney = Utils.findRequiredViewAsType(source, R.id.order_final_money, "field 'orderFinalMoney'", TextView.class);
        // storeRc and orderPayPeopleImage are bound as RecyclerViews; only the view is bound here,
        // and the activity sets their adapters.
        target.storeRc = Utils.findRequiredViewAsType(source, R.id.store_rc, "field 'storeRc'", RecyclerView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.image_view2, "field 'imageView2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.coupon_rl, "field 'couponRl' and method 'onViewClicked'");
        target.couponRl = Utils.castView(view, R.id.coupon_rl, "field 'couponRl'", RelativeLayout.class);
        view7e07 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.couponMoneyTv = Utils.findRequiredViewAsType(source, R.id.coupon_money_tv, "field 'couponMoneyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.upload_image_tv, "field 'uploadImageTv' and method 'onViewClicked'");
        target.uploadImageTv = Utils.castView(view, R.id.upload_image_tv, "field 'uploadImageTv'", TextView.class);
        view7e1c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.invoiceInfoTv = Utils.findRequiredViewAsType(source, R.id.invoice_info_tv, "field 'invoiceInfoTv'", TextView.class);
        target.orderTransportMoney = Utils.findRequiredViewAsType(source, R.id.order_transport_money, "field 'orderTransportMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pay_mode_rl, "field 'payModeRl' and method 'onViewClicked'");
        target.payModeRl = Utils.castView(view, R.id.pay_mode_rl, "field 'payModeRl'", RelativeLayout.class);
        view7e23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.payModeTv = Utils.findRequiredViewAsType(source, R.id.pay_mode_tv, "field 'payModeTv'", TextView.class);
        // SwitchButton comes from a widget library, and the required lookup checks the view's type
        // against it like any other class.
        target.appointmentTransportGoods = Utils.findRequiredViewAsType(source, R.id.appointment_transport_goods, "field 'appointmentTransportGoods'", SwitchButton.class);
        target.appointmentTransportGoodsSelectedTimeTv = Utils.findRequiredViewAsType(source, R.id.appointment_transport_goods_selected_time_tv, "field 'appointmentTransportGoodsSelectedTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.appointment_transport_goods_time_tv, "field 'appointmentTransportGoodsTimeTv' and method 'onViewClicked'");
        target.appointmentTransportGoodsTimeTv = Utils.castView(view, R.id.appointment_transport_goods_time_tv, "field 'appointmentTransportGoodsTimeTv'", TextView.class);
        view7e46 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other listeners, this one calls the no-argument onViewClicked, so its
                // handler does not receive the clicked view.
                target.onViewClicked();
            }
        });
        target.selectedLogiticesInfoTv = Utils.findRequiredViewAsType(source, R.id.selected_logitices_info_tv, "field 'selectedLogiticesInfoTv'", TextView.class);
        // The two courier CheckBoxes take no listener here; only their text views next to them
        // report clicks.
        target.courierCb1 = Utils.findRequiredViewAsType(source, R.id.courier_cb_1, "field 'courierCb1'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.courier_tv_1, "field 'courierTv1' and method 'onViewClicked'");
        target.courierTv1 = Utils.castView(view, R.id.courier_tv_1, "field 'courierTv1'", TextView.class);
        view7e31 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.courierCb2 = Utils.findRequiredViewAsType(source, R.id.courier_cb_2, "field 'courierCb2'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.courier_tv_2, "field 'courierTv2' and method 'onViewClicked'");
        target.courierTv2 = Utils.castView(view, R.id.courier_tv_2, "field 'courierTv2'", TextView.class);
        view7e38 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommitStockUpOrderActivity target = this.target;
        // A second unbind fails at once instead of clearing already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer points
        // at the activity.
        this.target = null;

        // Clearing each field keeps the activity from holding its views after unbind.
        target.ivActionBarLeftBack = null;
        target.tvActionBarCenter = null;
        target.selectedCourierInfo = null;
        target.orderPayPeopleImage = null;
        target.orderOtherInfoEt = null;
        target.orderAllMoney = null;
        target.commitOederTv = null;
        target.orderAddress = null;
        target.orderPeopleNameAndPhone = null;
        target.orderGoodsNum = null;
        target.orderGoodsAllMoney = null;
        target.orderCouponMoney = null;
        target.orderFinalMoney = null;
        target.storeRc = null;
        target.imageView = null;
        target.imageView2 = null;
        target.couponRl = null;
        target.couponMoneyTv = null;
        target.uploadImageTv = null;
        target.invoiceInfoTv = null;
        target.orderTransportMoney = null;
        target.payModeRl = null;
        target.payModeTv = null;
        target.appointmentTransportGoods = null;
        target.appointmentTransportGoodsSelectedTimeTv = null;
        target.appointmentTransportGoodsTimeTv = null;
        target.selectedLogiticesInfoTv = null;
        target.courierCb1 = null;
        target.courierTv1 = null;
        target.courierCb2 = null;
        target.courierTv2 = null;

        // Each listener still holds the activity it was built with, so removing it breaks the link
        // from the view back to the activity.
        view7e00.setOnClickListener(null);
        view7e00 = null;
        view7e07.setOnClickListener(null);
        view7e07 = null;
        view7e0e.setOnClickListener(null);
        view7e0e = null;
        view7e15.setOnClickListener(null);
        view7e15 = null;
        view7e1c.setOnClickListener(null);
        view7e1c = null;
        view7e23.setOnClickListener(null);
        view7e23 = null;
        view7e2a.setOnClickListener(null);
        view7e2a = null;
        view7e31.setOnClickListener(null);
        view7e31 = null;
        view7e38.setOnClickListener(null);
        view7e38 = null;
        view7e3f.setOnClickListener(null);
        view7e3f = null;
        view7e46.setOnClickListener(null);
        view7e46 = null;
    }
}
