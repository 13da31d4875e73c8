/*
 * Connects a GetGoodsActivity to the views of its layout, wires their clicks, and later undoes
 * both. The constructor looks up each required view by id under a root view and stores it in the
 * activity's field. For each clickable view it also keeps its own reference in one of the view7xxx
 * fields and installs a debouncing listener that forwards to the activity's onViewClicked. unbind
 * reverses this work: it clears the activity's fields, then detaches the listeners through the
 * kept references. unbind can run only once per binding, because nulling target marks the binding
 * as spent.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.suke.widget.SwitchButton;

public class GetGoodsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is non-null from construction until unbind, and
     * unbind also checks it to detect a second call.
     */
    private GetGoodsActivity target;

    /**
     * Each of the twelve fields holds one clickable view. They are set in the constructor and read
     * only in unbind, so the listener can be removed from the exact view it was set on after the
     * activity's own field has been nulled.
     */
    private View view7fd0;
    private View view7df1;
    private View view7e0e;
    private View view7f08;
    private View view7e02;
    private View view7e03;
    private View view7eb6;
    private View view7dd7;
    private View view7e19;
    private View view7e04;
    private View view7e05;
    private View view7de5;

    /**
     * Binds against the window's decor view, so each id is searched across the whole window. The
     * content view must already be set, or the first required lookup throws.
     */
    public GetGoodsActivity_ViewBinding(GetGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. target is final so that the anonymous listeners
     * below can capture it and call back into the activity.
     */
    public GetGoodsActivity_ViewBinding(final GetGoodsActivity target, View source) {
        this.target = target;

        // A scratch holder reused for each clickable view: the view is looked up uncast, cast into
        // the activity's field, then kept in a view7xxx field for unbind.
        View view;
        // findRequiredViewAsType looks up and casts in one step. The quoted description is used
        // only in the exception message when the id is absent or the view has another type.
        target.tvActionBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_actionBar_center, "field 'tvActionBarCenter'", TextView.class);
        // Clickable views are found in two steps, findRequiredView then castView. The same uncast
        // View is needed both as the listener's host and as the reference unbind detaches from.
        view = Utils.findRequiredView(source, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack' and method 'onViewClicked'");
        target.ivActionBarLeftBack = Utils.castView(view, R.id.iv_actionBar_leftBack, "field 'ivActionBarLeftBack'", ImageView.class);
        view7fd0 = view;
        // Butterknife's debouncing base shares one enabled flag among all its listeners and
        // re-enables it by posting to the view. A second click on any of these views before that
        // post runs is therefore ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view to the activity's one-argument onViewClicked; most
                // clickable views in this constructor are wired the same way.
                target.onViewClicked(v);
            }
        });
        target.orderAllMoney = Utils.findRequiredViewAsType(source, R.id.order_all_money, "field 'orderAllMoney'", TextView.class);
        // Same pattern as the back button: the view ends up both in the activity's commitOederTv
        // field and in view7df1.
        view = Utils.findRequiredView(source, R.id.commit_oeder_tv, "field 'commitOederTv' and method 'onViewClicked'");
        target.commitOederTv = Utils.castView(view, R.id.commit_oeder_tv, "field 'commitOederTv'", TextView.class);
        view7df1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.orderAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'orderAddress'", TextView.class);
        target.orderPeopleNameAndPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'orderPeopleNameAndPhone'", TextView.class);
        // The field is cast to LinearLayout, so the view with this id must be a LinearLayout, or
        // castView throws during binding.
        view = Utils.findRequiredView(source, R.id.layout_select_address, "field 'layout_select_address' and method 'onViewClicked'");
        target.layout_select_address = Utils.castView(view, R.id.layout_select_address, "field 'layout_select_address'", LinearLayout.class);
        view7e0e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.invoiceInfoTv = Utils.findRequiredViewAsType(source, R.id.invoice_info_tv, "field 'invoiceInfoTv'", TextView.class);
        target.orderOtherInfoEt = Utils.findRequiredViewAsType(source, R.id.order_other_info_et, "field 'orderOtherInfoEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.upload_image_tv, "field 'uploadImageTv' and method 'onViewClicked'");
        target.uploadImageTv = Utils.castView(view, R.id.upload_image_tv, "field 'uploadImageTv'", TextView.class);
        view7f08 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.orderPayPeopleImage = Utils.findRequiredViewAsType(source, R.id.order_pay_people_image, "field 'orderPayPeopleImage'", RecyclerView.class);
        // Each courier option is a clickable TextView paired with a CheckBox. The CheckBox is
        // bound only as a field, so taps on the box itself are not routed to onViewClicked by this
        // class.
        view = Utils.findRequiredView(source, R.id.courier_tv_1, "field 'courierTv1' and method 'onViewClicked'");
        target.courierTv1 = Utils.castView(view, R.id.courier_tv_1, "field 'courierTv1'", TextView.class);
        view7e02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.courierCb1 = Utils.findRequiredViewAsType(source, R.id.courier_cb_1, "field 'courierCb1'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.courier_tv_2, "field 'courierTv2' and method 'onViewClicked'");
        target.courierTv2 = Utils.castView(view, R.id.courier_tv_2, "field 'courierTv2'", TextView.class);
        view7e03 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.courierCb2 = Utils.findRequiredViewAsType(source, R.id.courier_cb_2, "field 'courierCb2'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.selected_courier_info, "field 'selectedCourierInfo' and method 'onViewClicked'");
        // Cast to RelativeLayout; a different layout type under this id makes the constructor
        // throw.
        target.selectedCourierInfo = Utils.castView(view, R.id.selected_courier_info, "field 'selectedCourierInfo'", RelativeLayout.class);
        view7eb6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The SwitchButton is only looked up here; this class attaches no listener to it.
        target.appointmentTransportGoods = Utils.findRequiredViewAsType(source, R.id.appointment_transport_goods, "field 'appointmentTransportGoods'", SwitchButton.class);
        target.payModeTv = Utils.findRequiredViewAsType(source, R.id.pay_mode_tv, "field 'payModeTv'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
        target.payModeRl = Utils.findRequiredViewAsType(source, R.id.pay_mode_rl, "field 'payModeRl'", RelativeLayout.class);
        target.couponMoneyTv = Utils.findRequiredViewAsType(source, R.id.coupon_money_tv, "field 'couponMoneyTv'", TextView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.image_view2, "field 'imageView2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.coupon_rl, "field 'couponRl' and method 'onViewClicked'");
        target.couponRl = Utils.castView(view, R.id.coupon_rl, "field 'couponRl'", RelativeLayout.class);
        view7dd7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.orderFinalMoney = Utils.findRequiredViewAsType(source, R.id.order_final_money, "field 'orderFinalMoney'", TextView.class);
        target.orderGoodsAllMoney = Utils.findRequiredViewAsType(source, R.id.order_goods_all_money, "field 'orderGoodsAllMoney'", TextView.class);
        target.orderGoodsAllMoney2 = Utils.findRequiredViewAsType(source, R.id.order_goods_all_money_2, "field 'orderGoodsAllMoney2'", TextView.class);
        target.orderTransportMoney = Utils.findRequiredViewAsType(source, R.id.order_transport_money, "field 'orderTransportMoney'", TextView.class);
        target.orderCouponMoney = Utils.findRequiredViewAsType(source, R.id.order_coupon_money, "field 'orderCouponMoney'", TextView.class);
        target.orderGoodsNum = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'orderGoodsNum'", TextView.class);
        target.appointmentTransportGoodsTimeTv = Utils.findRequiredViewAsType(source, R.id.appointment_transport_goods_time_tv, "field 'appointmentTransportGoodsTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.appointment_transport_goods_selected_time_tv, "field 'appointmentTransportGoodsSelectedTimeTv' and method 'onViewClicked'");
        target.appointmentTransportGoodsSelectedTimeTv = Utils.castView(view, R.id.appointment_transport_goods_selected_time_tv, "field 'appointmentTransportGoodsSelectedTimeTv'", TextView.class);
        view7e19 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike every other listener here, this one calls the no-argument onViewClicked.
                // The activity must declare that overload as well, and it receives no view.
                target.onViewClicked();
            }
        });
        target.selectedLogiticesInfoTv = Utils.findRequiredViewAsType(source, R.id.selected_logitices_info_tv, "field 'selectedLogiticesInfoTv'", TextView.class);
        target.storeRc = Utils.findRequiredViewAsType(source, R.id.store_rc, "field 'storeRc'", RecyclerView.class);
        target.textView32 = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'textView32'", TextView.class);
        target.textView33 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'textView33'", TextView.class);
        // ConstraintLayout Group views toggle the visibility of the views they reference, so
        // binding them lets the activity show or hide each referenced set as a unit.
        target.selfTransportModeGroup = Utils.findRequiredViewAsType(source, R.id.self_transport_mode_group, "field 'selfTransportModeGroup'", Group.class);
        target.textView302 = Utils.findRequiredViewAsType(source, R.id.textView30_2, "field 'textView302'", TextView.class);
        view = Utils.findRequiredView(source, R.id.courier_tv_1_2, "field 'courierTv12' and method 'onViewClicked'");
        target.courierTv12 = Utils.castView(view, R.id.courier_tv_1_2, "field 'courierTv12'", TextView.class);
        view7e04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.courierCb12 = Utils.findRequiredViewAsType(source, R.id.courier_cb_1_2, "field 'courierCb12'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.courier_tv_2_2, "field 'courierTv22' and method 'onViewClicked'");
        target.courierTv22 = Utils.castView(view, R.id.courier_tv_2_2, "field 'courierTv22'", TextView.class);
        view7e05 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.courierCb22 = Utils.findRequiredViewAsType(source, R.id.courier_cb_2_2, "field 'courierCb22'", CheckBox.class);
        target.threeStoreTransportModeGroup = Utils.findRequiredViewAsType(source, R.id.three_store_transport_mode_group, "field 'threeStoreTransportModeGroup'", Group.class);
        target.courierTv1Info = Utils.findRequiredViewAsType(source, R.id.courier_tv_1_info, "field 'courierTv1Info'", TextView.class);
        target.courierTv22Info = Utils.findRequiredViewAsType(source, R.id.courier_tv_2_2_info, "field 'courierTv22Info'", TextView.class);
        target.textView22 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'textView22'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tmp_view_closed_iv, "field 'tmpViewClosedIv' and method 'onViewClicked'");
        target.tmpViewClosedIv = Utils.castView(view, R.id.tmp_view_closed_iv, "field 'tmpViewClosedIv'", ImageView.class);
        view7de5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last lookup. If any earlier required view is absent, the constructor throws
        // before this point and the later view7xxx fields stay null.
        target.botTransportMoneyGroup = Utils.findRequiredViewAsType(source, R.id.bot_transport_money_group, "field 'botTransportMoneyGroup'", Group.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local so the field can be nulled before the clears. A repeat call
        // then finds null and fails with the exception below.
        GetGoodsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target marks the binding spent and drops this object's reference to the
        // activity.
        this.target = null;

        // After these assignments, any activity code that reads these fields gets null. This lets
        // the views be collected even if the activity object lives on.
        target.tvActionBarCenter = null;
        target.ivActionBarLeftBack = null;
        target.orderAllMoney = null;
        target.commitOederTv = null;
        target.orderAddress = null;
        target.orderPeopleNameAndPhone = null;
        target.layout_select_address = null;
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
        target.orderGoodsAllMoney2 = null;
        target.orderTransportMoney = null;
        target.orderCouponMoney = null;
        target.orderGoodsNum = null;
        target.appointmentTransportGoodsTimeTv = null;
        target.appointmentTransportGoodsSelectedTimeTv = null;
        target.selectedLogiticesInfoTv = null;
        target.storeRc = null;
        target.textView32 = null;
        target.textView33 = null;
        target.selfTransportModeGroup = null;
        target.textView302 = null;
        target.courierTv12 = null;
        target.courierCb12 = null;
        target.courierTv22 = null;
        target.courierCb22 = null;
        target.threeStoreTransportModeGroup = null;
        target.courierTv1Info = null;
        target.courierTv22Info = null;
        target.textView22 = null;
        target.tmpViewClosedIv = null;
        target.botTransportMoneyGroup = null;

        // Listeners are removed through the kept references because the matching activity fields
        // were just set to null. Each anonymous listener holds the activity, so detaching them
        // also stops the views from keeping it reachable.
        view7fd0.setOnClickListener(null);
        view7fd0 = null;
        view7df1.setOnClickListener(null);
        view7df1 = null;
        view7e0e.setOnClickListener(null);
        view7e0e = null;
        view7f08.setOnClickListener(null);
        view7f08 = null;
        view7e02.setOnClickListener(null);
        view7e02 = null;
        view7e03.setOnClickListener(null);
        view7e03 = null;
        view7eb6.setOnClickListener(null);
        view7eb6 = null;
        view7dd7.setOnClickListener(null);
        view7dd7 = null;
        view7e19.setOnClickListener(null);
        view7e19 = null;
        view7e04.setOnClickListener(null);
        view7e04 = null;
        view7e05.setOnClickListener(null);
        view7e05 = null;
        view7de5.setOnClickListener(null);
        view7de5 = null;
    }
}
