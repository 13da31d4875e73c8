/*
 * Wires a CommitOrderActivityForGoodsDetail to its layout. The constructor looks up each required
 * view by resource id, casts it to the declared widget type and stores it in the matching activity
 * field. For eighteen of those views it also sets a debounced click listener that hands the event
 * to the activity's onViewClicked. References to those eighteen clickable views are kept in this
 * object's fields. unbind walks the same set in reverse roles, nulling every activity field and
 * then detaching each stored listener. The activity must have its content view set before the
 * single-argument constructor runs, and unbind must be called at most once.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvelio.shop.R;
import com.calvelio.shop.view.titlebar.CommonTitleBar;
import com.suke.widget.SwitchButton;

public class CommitOrderActivityForGoodsDetail_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled by the constructor; null after unbind, which lets unbind
     * reject a second call.
     */
    private CommitOrderActivityForGoodsDetail target;

    /**
     * Each of these holds one view that got a click listener, so unbind can remove exactly the
     * listeners the constructor added; a view bound only as a field is not kept here.
     */
    private View view7f0a01de;
    private View view7f0a0779;
    private View view7f0a0798;
    private View view7f0a09c0;
    private View view7f0a04e7;
    private View view7f0a0e19;
    private View view7f0a0231;
    private View view7f0a0234;
    private View view7f0a0956;
    private View view7f0a07d1;
    private View view7f0a0225;
    private View view7f0a0d40;
    private View view7f0a00b7;
    private View view7f0a05d0;
    private View view7f0a05d1;
    private View view7f0a0d18;
    private View view7f0a0495;
    private View view7f0a0894;

    public CommitOrderActivityForGoodsDetail_ViewBinding(CommitOrderActivityForGoodsDetail target) {
        // Uses the window's decor view as the search root, so layouts added to the window after
        // setContentView are also searched; a lookup made before the layout exists throws instead
        // of returning null.
        this(target, target.getWindow().getDecorView());
    }

    public CommitOrderActivityForGoodsDetail_ViewBinding(final CommitOrderActivityForGoodsDetail target, View source) {
        this.target = target;

        // Reused scratch variable for every view that needs both a field and a listener, or a
        // listener alone.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
        // or the view has another type, so a layout change fails at bind time rather than with a
        // null later.
        target.orderAllMoney = Utils.findRequiredViewAsType(source, R.id.order_all_money, "field 'orderAllMoney'", TextView.class);
        // For views that are both fields and click targets, the view is found once. It is then
        // cast for the field, and the uncast reference is used for the listener.
        view = Utils.findRequiredView(source, R.id.commit_oeder_tv, "field 'commitOederTv' and method 'onViewClicked'");
        target.commitOederTv = Utils.castView(view, R.id.commit_oeder_tv, "field 'commitOederTv'", TextView.class);
        view7f0a01de = view;
        // Each anonymous listener captures the final target parameter and forwards the clicked
        // view, so onViewClicked has to tell the sources apart by the view it receives.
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
        // tvChange is bound only as a field and gets no click handler, so taps on it are not
        // forwarded.
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_people_name_and_phone, "field 'orderPeopleNameAndPhone' and method 'onViewClicked'");
        target.orderPeopleNameAndPhone = Utils.castView(view, R.id.order_people_name_and_phone, "field 'orderPeopleNameAndPhone'", TextView.class);
        view7f0a0798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shops_name_tv, "field 'shopsNameTv' and method 'onViewClicked'");
        target.shopsNameTv = Utils.castView(view, R.id.shops_name_tv, "field 'shopsNameTv'", TextView.class);
        view7f0a09c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMarketName = Utils.findRequiredViewAsType(source, R.id.tv_market_name, "field 'tvMarketName'", TextView.class);
        target.orderGoodsImageRc = Utils.findRequiredViewAsType(source, R.id.order_goods_image_rc, "field 'orderGoodsImageRc'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.invoice_info_tv, "field 'invoiceInfoTv' and method 'onViewClicked'");
        target.invoiceInfoTv = Utils.castView(view, R.id.invoice_info_tv, "field 'invoiceInfoTv'", TextView.class);
        view7f0a04e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field orderOtherInfoEt is filled from the remark_edit id, and relativeLayout from
        // rl_remark; field names and ids do not match here, so search by id when editing the
        // layout.
        target.orderOtherInfoEt = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'orderOtherInfoEt'", EditText.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'relativeLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.upload_image_tv, "field 'uploadImageTv' and method 'onViewClicked'");
        // The upload_image_tv view must be an ImageView despite its id; castView throws if the
        // layout declares another type.
        target.uploadImageTv = Utils.castView(view, R.id.upload_image_tv, "field 'uploadImageTv'", ImageView.class);
        view7f0a0e19 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderPayPeopleImage = Utils.findRequiredViewAsType(source, R.id.order_pay_people_image, "field 'orderPayPeopleImage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.courier_tv_1, "field 'courierTv1' and method 'onViewClicked'");
        target.courierTv1 = Utils.castView(view, R.id.courier_tv_1, "field 'courierTv1'", TextView.class);
        view7f0a0231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The checkboxes are bound only as fields; their clicks are not sent to onViewClicked,
        // while the courier text views beside them are.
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
        view = Utils.findRequiredView(source, R.id.selected_courier_info, "field 'selectedCourierInfo' and method 'onViewClicked'");
        target.selectedCourierInfo = Utils.castView(view, R.id.selected_courier_info, "field 'selectedCourierInfo'", RelativeLayout.class);
        view7f0a0956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // SwitchButton comes from the com.suke.widget library, so the layout must declare that
        // exact class at this id.
        target.appointmentTransportGoods = Utils.findRequiredViewAsType(source, R.id.appointment_transport_goods, "field 'appointmentTransportGoods'", SwitchButton.class);
        target.payModeTv = Utils.findRequiredViewAsType(source, R.id.pay_mode_tv, "field 'payModeTv'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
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
        // The field goods_count is bound from the tv_goods_count id.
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
        view = Utils.findRequiredView(source, R.id.appointment_transport_goods_selected_time_tv, "field 'appointmentTransportGoodsSelectedTimeTv' and method 'onViewClicked'");
        target.appointmentTransportGoodsSelectedTimeTv = Utils.castView(view, R.id.appointment_transport_goods_selected_time_tv, "field 'appointmentTransportGoodsSelectedTimeTv'", TextView.class);
        view7f0a00b7 = view;
        // Unlike the other handlers, this one calls the no-argument onViewClicked, so the activity
        // receives no view and cannot tell which element was tapped through this path.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The next several views are plain fields with no handlers: delivery text, payment images,
        // title bar and layout containers.
        target.selectedLogiticesInfoTv = Utils.findRequiredViewAsType(source, R.id.selected_logitices_info_tv, "field 'selectedLogiticesInfoTv'", TextView.class);
        target.textView32 = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'textView32'", TextView.class);
        target.textView33 = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'textView33'", TextView.class);
        target.tv_delivery_hint = Utils.findRequiredViewAsType(source, R.id.tv_delivery_hint, "field 'tv_delivery_hint'", TextView.class);
        target.imgPayOffline = Utils.findRequiredViewAsType(source, R.id.img_pay_offline, "field 'imgPayOffline'", ImageView.class);
        // The offline and online payment rows are both clickable, while their icons are stored
        // only as fields for the activity to update.
        view = Utils.findRequiredView(source, R.id.layout_pay_offline, "field 'layoutPayOffline' and method 'onViewClicked'");
        target.layoutPayOffline = Utils.castView(view, R.id.layout_pay_offline, "field 'layoutPayOffline'", LinearLayout.class);
        view7f0a05d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgPayOnline = Utils.findRequiredViewAsType(source, R.id.img_pay_online, "field 'imgPayOnline'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_pay_online, "field 'layoutPayOnline' and method 'onViewClicked'");
        target.layoutPayOnline = Utils.castView(view, R.id.layout_pay_online, "field 'layoutPayOnline'", LinearLayout.class);
        view7f0a05d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delivery_money_detail, "field 'tvDeliveryMoneyDetail' and method 'onViewClicked'");
        target.tvDeliveryMoneyDetail = Utils.castView(view, R.id.tv_delivery_money_detail, "field 'tvDeliveryMoneyDetail'", TextView.class);
        view7f0a0d18 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field tvDeliveryLabel is filled from the textView231 id.
        target.tvDeliveryLabel = Utils.findRequiredViewAsType(source, R.id.textView231, "field 'tvDeliveryLabel'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        // Bound as an untyped View, so any widget class at this id is accepted and no cast can
        // fail.
        target.top_show_view = Utils.findRequiredView(source, R.id.top_show_view, "field 'top_show_view'");
        target.storeSelfGetStoreAddressTv = Utils.findRequiredViewAsType(source, R.id.store_self_get_store_address_tv, "field 'storeSelfGetStoreAddressTv'", TextView.class);
        target.storeSelfGetCl = Utils.findRequiredViewAsType(source, R.id.store_self_get_cl, "field 'storeSelfGetCl'", ConstraintLayout.class);
        target.imgCompany = Utils.findRequiredViewAsType(source, R.id.img_company, "field 'imgCompany'", ImageView.class);
        target.ll_three_line = Utils.findRequiredViewAsType(source, R.id.ll_three_line, "field 'll_three_line'", LinearLayout.class);
        target.ll_devanning = Utils.findRequiredViewAsType(source, R.id.devanning_title_cl, "field 'll_devanning'", ConstraintLayout.class);
        target.tvDevanningTitle = Utils.findRequiredViewAsType(source, R.id.devanning_title_tv, "field 'tvDevanningTitle'", TextView.class);
        // img_arrow and remark_tv are click-only: their listeners forward to onViewClicked, but no
        // activity field receives them.
        view = Utils.findRequiredView(source, R.id.img_arrow, "method 'onViewClicked'");
        view7f0a0495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remark_tv, "method 'onViewClicked'");
        view7f0a0894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommitOrderActivityForGoodsDetail target = this.target;
        // A second call throws here, before any field is touched, because the first call already
        // nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all fifty-one view fields the constructor filled, so the activity stops
        // referencing views after unbinding. Any field added to the constructor needs a matching
        // line here.
        target.orderAllMoney = null;
        target.commitOederTv = null;
        target.orderAddress = null;
        target.tvChange = null;
        target.orderPeopleNameAndPhone = null;
        target.shopsNameTv = null;
        target.tvMarketName = null;
        target.orderGoodsImageRc = null;
        target.invoiceInfoTv = null;
        target.orderOtherInfoEt = null;
        target.relativeLayout = null;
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
        target.textView32 = null;
        target.textView33 = null;
        target.tv_delivery_hint = null;
        target.imgPayOffline = null;
        target.layoutPayOffline = null;
        target.imgPayOnline = null;
        target.layoutPayOnline = null;
        target.tvDeliveryMoneyDetail = null;
        target.tvDeliveryLabel = null;
        target.titleBar = null;
        target.top_show_view = null;
        target.storeSelfGetStoreAddressTv = null;
        target.storeSelfGetCl = null;
        target.imgCompany = null;
        target.ll_three_line = null;
        target.ll_devanning = null;
        target.tvDevanningTitle = null;

        // Listeners must be removed explicitly because they hold the activity through the captured
        // constructor parameter. Without this, a late click would still call onViewClicked on an
        // unbound activity.
        view7f0a01de.setOnClickListener(null);
        view7f0a01de = null;
        view7f0a0779.setOnClickListener(null);
        view7f0a0779 = null;
        view7f0a0798.setOnClickListener(null);
        view7f0a0798 = null;
        view7f0a09c0.setOnClickListener(null);
        view7f0a09c0 = null;
        view7f0a04e7.setOnClickListener(null);
        view7f0a04e7 = null;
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
        // This clears the listener that calls the no-argument onViewClicked, the same as the
        // others.
        view7f0a00b7.setOnClickListener(null);
        view7f0a00b7 = null;
        view7f0a05d0.setOnClickListener(null);
        view7f0a05d0 = null;
        view7f0a05d1.setOnClickListener(null);
        view7f0a05d1 = null;
        view7f0a0d18.setOnClickListener(null);
        view7f0a0d18 = null;
        view7f0a0495.setOnClickListener(null);
        view7f0a0495 = null;
        // The last stored view is cleared. Every field listed at the top is now null, which
        // matches the state before the constructor ran.
        view7f0a0894.setOnClickListener(null);
        view7f0a0894 = null;
    }
}
