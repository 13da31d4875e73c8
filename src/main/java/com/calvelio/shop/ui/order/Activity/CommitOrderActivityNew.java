/*
 * Binds a large order-confirmation layout through ButterKnife but fills only the title and the
 * delivery details. initData reads a GetAddressBean from the "address" extra and, when it is
 * present, writes the joined address text and the consignee's name and number. Two click handlers
 * are bound: the appointment-time one has an empty body, and the other covers fifteen views but
 * acts only for the back icon. CommitOrderActivityForGoodsDetail extends this class, replacing the
 * layout and initData while keeping these bindings.
 */
package com.calvelio.shop.ui.order.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.suke.widget.SwitchButton;

/**
 * Order confirmation of a package order, opened by ActiveListActivity with the chosen "address"
 * (GetAddressBean), which it shows; back closes it.
 */
public class CommitOrderActivityNew extends BaseActivity {
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.order_all_money)
    TextView orderAllMoney;
    @BindView(R.id.commit_oeder_tv)
    TextView commitOederTv;
    @BindView(R.id.order_address)
    TextView orderAddress;
    @BindView(R.id.order_people_name_and_phone)
    TextView orderPeopleNameAndPhone;
    @BindView(R.id.invoice_info_tv)
    TextView invoiceInfoTv;
    @BindView(R.id.order_other_info_et)
    EditText orderOtherInfoEt;
    @BindView(R.id.upload_image_tv)
    TextView uploadImageTv;
    @BindView(R.id.order_pay_people_image)
    RecyclerView orderPayPeopleImage;
    @BindView(R.id.courier_tv_1)
    TextView courierTv1;
    @BindView(R.id.courier_cb_1)
    CheckBox courierCb1;
    @BindView(R.id.courier_tv_2)
    TextView courierTv2;
    @BindView(R.id.courier_cb_2)
    CheckBox courierCb2;
    @BindView(R.id.selected_courier_info)
    RelativeLayout selectedCourierInfo;
    @BindView(R.id.appointment_transport_goods)
    SwitchButton appointmentTransportGoods;
    @BindView(R.id.pay_mode_tv)
    TextView payModeTv;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.pay_mode_rl)
    RelativeLayout payModeRl;
    @BindView(R.id.coupon_money_tv)
    TextView couponMoneyTv;
    @BindView(R.id.image_view2)
    ImageView imageView2;
    @BindView(R.id.coupon_rl)
    RelativeLayout couponRl;
    @BindView(R.id.order_final_money)
    TextView orderFinalMoney;
    @BindView(R.id.order_goods_all_money)
    TextView orderGoodsAllMoney;
    @BindView(R.id.order_transport_money)
    TextView orderTransportMoney;
    @BindView(R.id.order_coupon_money)
    TextView orderCouponMoney;
    @BindView(R.id.order_goods_num)
    TextView orderGoodsNum;
    @BindView(R.id.appointment_transport_goods_time_tv)
    TextView appointmentTransportGoodsTimeTv;
    @BindView(R.id.appointment_transport_goods_selected_time_tv)
    TextView appointmentTransportGoodsSelectedTimeTv;
    @BindView(R.id.selected_logitices_info_tv)
    TextView selectedLogiticesInfoTv;
    @BindView(R.id.store_rc)
    RecyclerView storeRc;
    /**
     * A Group shows or hides all of its referenced views together. Nothing here changes either
     * group, so they keep the layout's visibility.
     */
    @BindView(R.id.self_transport_mode_group)
    Group selfTransportModeGroup;
    @BindView(R.id.textView30_2)
    TextView textView302;
    @BindView(R.id.courier_tv_1_2)
    TextView courierTv12;
    @BindView(R.id.courier_cb_1_2)
    CheckBox courierCb12;
    @BindView(R.id.courier_tv_2_2)
    TextView courierTv22;
    @BindView(R.id.courier_cb_2_2)
    CheckBox courierCb22;
    @BindView(R.id.three_store_transport_mode_group)
    Group threeStoreTransportModeGroup;
    @BindView(R.id.courier_tv_1_info)
    TextView courierTv1Info;
    @BindView(R.id.courier_tv_2_2_info)
    TextView courierTv22Info;
    @BindView(R.id.textView32)
    TextView textView32;
    @BindView(R.id.textView33)
    TextView textView33;
    @BindView(R.id.transport_money_info_tv)
    TextView transport_money_info_tv;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.coupon_des_tv)
    TextView couponDesTv;
    @BindView(R.id.look_coupon_tv)
    TextView lookCouponTv;
    @BindView(R.id.look_coupon_iv)
    ImageView lookCouponIv;
    @BindView(R.id.coupon_show_cl)
    ConstraintLayout couponShowCl;


    /**
     * CommitOrderActivityForGoodsDetail overrides this to use its own layout.
     */
    @Override
    protected int initContentLayout() {
        return R.layout.act_commit_order_new;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binds every @BindView field and both @OnClick handlers of this class against the content
        // view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The extra must be a GetAddressBean or absent. Any other Serializable stored under
        // "address" makes this cast throw.
        GetAddressBean addressBean = (GetAddressBean) getIntent().getSerializableExtra("address");
        tvActionBarCenter.setText("确认订单");
        if (addressBean != null) {
            // The four parts are joined with no separator, and Java concatenation prints a null
            // part as "null". For example, province "A", city "B", a null area and address "C"
            // give "ABnullC".
            orderAddress.setText(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getDeliveryAddress());
            // The name and number are separated by a single space.
            orderPeopleNameAndPhone.setText(addressBean.getConsigneeName() + " " + addressBean.getConsigneeNumber());
        }
    }

    /**
     * A separate no-argument handler, so tapping the appointment time text runs this empty body
     * and nothing else.
     */
    @OnClick(R.id.appointment_transport_goods_selected_time_tv)
    public void onViewClicked() {
    }

    @OnClick({R.id.commit_oeder_tv, R.id.coupon_rl, R.id.courier_tv_1, R.id.courier_tv_1_2, R.id.courier_tv_2, R.id.courier_tv_2_2, R.id.iv_actionBar_leftBack, R.id.look_coupon_iv, R.id.look_coupon_tv, R.id.order_address, R.id.order_people_name_and_phone, R.id.pay_mode_rl, R.id.selected_courier_info, R.id.transport_money_info_tv, R.id.upload_image_tv})
    public void onViewClicked(View view) {
        // Only the back icon acts. A tap on commit or on any of the other thirteen ids returns
        // with no effect.
        if (view.getId() == R.id.iv_actionBar_leftBack) {
            finish();
        }
    }
}
