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
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.view.titlebar.CommonTitleBar;
import com.suke.widget.SwitchButton;

/**
 * Order confirmation laid out for a goods-detail purchase; nothing in the app opens it. It binds
 * its views and closes on back.
 */
public class CommitOrderActivityForGoodsDetail extends BaseActivity {
    @BindView(R.id.order_all_money)
    TextView orderAllMoney;
    @BindView(R.id.commit_oeder_tv)
    TextView commitOederTv;
    @BindView(R.id.order_address)
    TextView orderAddress;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.order_people_name_and_phone)
    TextView orderPeopleNameAndPhone;
    @BindView(R.id.shops_name_tv)
    TextView shopsNameTv;
    @BindView(R.id.tv_market_name)
    TextView tvMarketName;
    @BindView(R.id.order_goods_image_rc)
    RecyclerView orderGoodsImageRc;
    @BindView(R.id.invoice_info_tv)
    TextView invoiceInfoTv;
    @BindView(R.id.remark_edit)
    EditText orderOtherInfoEt;
    @BindView(R.id.rl_remark)
    RelativeLayout relativeLayout;
    @BindView(R.id.upload_image_tv)
    ImageView uploadImageTv;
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
    @BindView(R.id.tv_goods_count)
    TextView goods_count;
    @BindView(R.id.appointment_transport_goods_time_tv)
    TextView appointmentTransportGoodsTimeTv;
    @BindView(R.id.appointment_transport_goods_selected_time_tv)
    TextView appointmentTransportGoodsSelectedTimeTv;
    @BindView(R.id.selected_logitices_info_tv)
    TextView selectedLogiticesInfoTv;
    @BindView(R.id.textView32)
    TextView textView32;
    @BindView(R.id.textView33)
    TextView textView33;
    @BindView(R.id.tv_delivery_hint)
    TextView tv_delivery_hint;
    @BindView(R.id.img_pay_offline)
    ImageView imgPayOffline;
    @BindView(R.id.layout_pay_offline)
    LinearLayout layoutPayOffline;
    @BindView(R.id.img_pay_online)
    ImageView imgPayOnline;
    @BindView(R.id.layout_pay_online)
    LinearLayout layoutPayOnline;
    @BindView(R.id.tv_delivery_money_detail)
    TextView tvDeliveryMoneyDetail;
    @BindView(R.id.textView231)
    TextView tvDeliveryLabel;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.top_show_view)
    View top_show_view;
    @BindView(R.id.store_self_get_store_address_tv)
    TextView storeSelfGetStoreAddressTv;
    @BindView(R.id.store_self_get_cl)
    ConstraintLayout storeSelfGetCl;
    @BindView(R.id.img_company)
    ImageView imgCompany;
    @BindView(R.id.ll_three_line)
    LinearLayout ll_three_line;
    @BindView(R.id.devanning_title_cl)
    ConstraintLayout ll_devanning;
    @BindView(R.id.devanning_title_tv)
    TextView tvDevanningTitle;


    @Override
    protected int initContentLayout() {
        return R.layout.act_commit_order_for_goods_detail;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleBar.setTitle("确认订单");
    }

    @OnClick(R.id.appointment_transport_goods_selected_time_tv)
    public void onViewClicked() {
    }

    @OnClick({R.id.commit_oeder_tv, R.id.coupon_rl, R.id.courier_tv_1, R.id.courier_tv_2, R.id.img_arrow, R.id.invoice_info_tv, R.id.layout_pay_offline, R.id.layout_pay_online, R.id.order_address, R.id.order_people_name_and_phone, R.id.pay_mode_rl, R.id.remark_tv, R.id.selected_courier_info, R.id.shops_name_tv, R.id.tv_delivery_money_detail, R.id.tv_goods_count, R.id.upload_image_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_actionBar_leftBack) {
            finish();
        }
    }
}
