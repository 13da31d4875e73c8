/*
 * Confirms a flash-sale order. It shows the address, goods, prices and delivery options, lets the
 * buyer pick a delivery way, booking date, coupon, pay type and attachment images, then submits
 * the order through CommitOrderPresenter. Loading runs as a chain of presenter callbacks: the
 * address flag check leads to the goods info, which fills the totals and requests the delivery
 * fee, and the fee answer sets the final price. Choices made in other screens arrive as EventBus
 * events for address, logistics company and coupon, which is why the activity registers in initUi
 * and unregisters in onDestroy. Fields such as checkHomeFlag, deliverWay, payType, selectedTime
 * and the uploaded image URLs are set along the way and read by commitOrder when it builds the
 * request. After a successful commit, zero-price trades go to a default-pay call; otherwise the
 * flash-sale goods record is removed and the online or offline pay screen opens.
 */
package com.calvelio.shop.ui.order.Activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.ui.home.activity.OrderSelectedLogisticsActivity;
import com.calvelio.shop.ui.home.activity.SelectedCouponsActivity;
import com.calvelio.shop.ui.home.bean.CheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.DelectedSecondKillGoodsBena;
import com.calvelio.shop.ui.home.bean.InvoiceInfoBean;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;
import com.calvelio.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.calvelio.shop.ui.home.bean.RequestCheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.RequestCommitOrderBean;
import com.calvelio.shop.ui.home.bean.RequestInvoiceInfoBean;
import com.calvelio.shop.ui.home.bean.SelfPickUpPositionBean;
import com.calvelio.shop.ui.home.contract.CommitOrderContract;
import com.calvelio.shop.ui.home.dialog.LogisticsMoneyInfoDialog;
import com.calvelio.shop.ui.home.dialog.SelectedPayTypeDialog;
import com.calvelio.shop.ui.home.event.AddressListClickEvent;
import com.calvelio.shop.ui.home.event.CommitOrderSelectedCouponsEvent;
import com.calvelio.shop.ui.home.event.LogisticsCompanySelectedEvent;
import com.calvelio.shop.ui.home.presenter.CommitOrderPresenter;
import com.calvelio.shop.ui.info_set.Activity.AddressListActivity;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.mine.Bean.ConponsDataBean;
import com.calvelio.shop.ui.order.Bean.CouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.OrderPayDefaultBean;
import com.calvelio.shop.ui.order.Bean.RequestCouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.RequestGetTransportMoneyBean;
import com.calvelio.shop.ui.order.Bean.TransportMoneyBean;
import com.calvelio.shop.ui.order.adapter.CanDelectedImageAdapter;
import com.calvelio.shop.ui.order.adapter.SexSexImageAdapter;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.util.T;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.suke.widget.SwitchButton;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommitSecondKillOrderActivity extends BaseActivity<CommitOrderPresenter> implements CommitOrderContract.View {

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.order_address)
    TextView orderAddress;
    @BindView(R.id.order_people_name_and_phone)
    TextView orderPeopleNameAndPhone;
    @BindView(R.id.shops_name_tv)
    TextView shopsNameTv;
    @BindView(R.id.tv_slef_shop_tag)
    TextView isSlefShops;
    @BindView(R.id.courier_tv_1)
    TextView courierTv1;
    @BindView(R.id.courier_cb_1)
    CheckBox courierCb1;
    @BindView(R.id.courier_tv_2)
    TextView courierTv2;
    @BindView(R.id.courier_cb_2)
    CheckBox courierCb2;
    @BindView(R.id.order_goods_image_rc)
    RecyclerView orderGoodsImageRc;
    @BindView(R.id.appointment_transport_goods_time_tv)
    TextView appointmentTransportGoodsTimeTv;
    @BindView(R.id.appointment_transport_goods)
    SwitchButton appointmentTransportGoods;
    @BindView(R.id.selected_logitices_info_tv)
    TextView selectedLogiticesInfoTv;
    @BindView(R.id.tv_goods_count)
    TextView goods_count;
    @BindView(R.id.order_goods_num)
    TextView orderGoodsNum;
    @BindView(R.id.order_goods_all_money)
    TextView orderGoodsAllMoney;
    @BindView(R.id.coupon_money_tv)
    TextView couponMoneyTv;
    @BindView(R.id.order_coupon_money)
    TextView orderCouponMoney;
    @BindView(R.id.order_transport_money)
    TextView orderTransportMoney;
    @BindView(R.id.order_all_money)
    TextView orderAllMoney;
    @BindView(R.id.order_final_money)
    TextView orderFinalMoney;
    @BindView(R.id.order_other_info_et)
    EditText orderOtherInfoEt;
    @BindView(R.id.order_pay_people_image)
    RecyclerView orderPayPeopleImage;
    @BindView(R.id.commit_oeder_tv)
    TextView commitOederTv;
    @BindView(R.id.pay_mode_tv)
    TextView payModeTv;
    @BindView(R.id.pay_mode_rl)
    RelativeLayout payModeRl;
    @BindView(R.id.appointment_transport_goods_selected_time_tv)
    TextView appointmentTransportGoodsSelectedTimeTv;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.image_view2)
    ImageView imageView2;
    @BindView(R.id.selected_courier_info)
    RelativeLayout selectedCourierInfo;
    @BindView(R.id.invoice_info_tv)
    TextView invoiceInfoTv;
    @BindView(R.id.coupon_rl)
    RelativeLayout couponRl;
    @BindView(R.id.upload_image_tv)
    TextView uploadImageTv;

    /**
     * Horizontal strip of goods and gift pictures; tapping an item opens the goods list screen.
     */
    private SexSexImageAdapter userOrderGoodsImageAdapter;
    /**
     * Shows the current gallery picks chosen for upload; its data is replaced on each new gallery
     * result.
     */
    private CanDelectedImageAdapter canDelectedImageAdapter;
    /**
     * Pre-order snapshot stored by getOrderGoodsInfoSuccess. It stays null until then, and while
     * it is null commitOrder refuses to submit and the coupon row does nothing.
     */
    private PreCommitOrder_OrderGoodsInfoBean preCommitOrder_orderGoodsInfoBean;
    /**
     * Coupon chosen through the coupon event; null when none is chosen, in which case no coupon id
     * goes into the order.
     */
    private ConponsDataBean.CouponCodeVosBean.ContentBean havePlayCouponsBean;
    /**
     * First entry of the latest delivery-fee answer. While it is null, the price labels show a
     * zero delivery fee and the final total has no fee added.
     */
    private TransportMoneyBean transportMoneyBean;
    private boolean isLoadData;
    /**
     * Last zero-price trade seen in commitOrderSuccess, handed to the offline pay screen once the
     * default-pay call succeeds.
     */
    private CommitOrderBean defaultPayBean;
    /**
     * Logistics choice from the last LogisticsCompanySelectedEvent, passed back to the picker when
     * it is reopened.
     */
    private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsCompanySelectedBean;
    /**
     * Delivery flag from the server. It is -1 until getCheckHomeFlagSuccess, then normally 0 or 1,
     * and it selects the checkbox labels, whether the logistics picker row shows, the deliverWay
     * code and the five-item message.
     */
    private int checkHomeFlag = -1;
    /**
     * Created on first use and then reused, so the pay-type callback is attached only once.
     */
    private SelectedPayTypeDialog selectedPayTypeDialog;
    /**
     * Goods and gifts of the store handled last in computerOrderTransportMonet; together they feed
     * the goods list screen.
     */
    private List<OrderDetailBean.TradeItemsBean> tradeItems;
    private List<OrderDetailBean.TradeItemsBean> tradeConfirmItemsBeanGifts;
    private String skuId;

    @Override
    protected CommitOrderPresenter getPresenter() {
        return new CommitOrderPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_commit_order2;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Views must be bound before any listener or adapter below touches them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvActionBarCenter.setText("确认订单");
        // The address extra may be absent. initData and checkHomeFlag then skip their address
        // steps, and commitOrder refuses to submit.
        addressBean = ((GetAddressBean) getIntent().getSerializableExtra("address"));
        // A postage value of 1 makes setViewData show the goods total with zero delivery and skip
        // the fee request; a missing extra means 0.
        postage = getIntent().getIntExtra("postage", 0);
        buyGoodsCount = getIntent().getIntExtra("buyGoodsCount", 0);
        flashSaleGoodsId = getIntent().getStringExtra("flashSaleGoodsId");

        appointmentTransportGoods.setEnabled(true);
        appointmentTransportGoods.setVisibility(View.VISIBLE);

        userOrderGoodsImageAdapter = new SexSexImageAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        orderGoodsImageRc.setLayoutManager(layoutManager);
        orderGoodsImageRc.setAdapter(userOrderGoodsImageAdapter);
        userOrderGoodsImageAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister() {
            @Override
            public void setOnRvItem(View view, Object item, int position) {
                Intent intent = new Intent(CommitSecondKillOrderActivity.this, GoodsListActivity.class);
                // Copies the current store's goods and then its gifts into a fresh list, so the
                // goods screen receives both in one serializable extra.
                List<OrderDetailBean.TradeItemsBean> tempList = new ArrayList<>();
                tempList.addAll(tradeItems);
                if (tradeConfirmItemsBeanGifts != null) {
                    tempList.addAll(tradeConfirmItemsBeanGifts);
                }
                intent.putExtra("tradeItems", (Serializable) tempList);
                startActivity(intent);
            }
        });

        canDelectedImageAdapter = new CanDelectedImageAdapter(this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        orderPayPeopleImage.setLayoutManager(linearLayoutManager2);

        orderPayPeopleImage.setAdapter(canDelectedImageAdapter);
        // This second option is third-party logistics when checkHomeFlag is 0 and free store
        // delivery when it is 1; either way the booking switch stays available.
        courierCb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    appointmentTransportGoods.setEnabled(true);
                    appointmentTransportGoods.setVisibility(View.VISIBLE);
                    // Clearing the other box keeps the two options exclusive, and the fee request
                    // that follows uses the new choice.
                    courierCb1.setChecked(false);
                    computerOrderTransportMonet();
                    // With flag 0 this option needs a logistics company, so the picker row is
                    // shown. Any other flag, including -1 before the server answers, shows the
                    // home-delivery terms dialog instead, but only once those terms have loaded.
                    if (checkHomeFlag == 0) {
                        selectedCourierInfo.setVisibility(View.VISIBLE);
                    } else {
                        appointmentTransportGoods.setVisibility(View.VISIBLE);
                        appointmentTransportGoods.setEnabled(true);
                        // homeDeliveryVOListBean is filled by getLogisticsBaseInfoSuccess; until
                        // that arrives, no dialog is shown.
                        if (homeDeliveryVOListBean != null) {
                            LogisticsMoneyInfoDialog logisticsMoneyInfoDialog = new LogisticsMoneyInfoDialog(CommitSecondKillOrderActivity.this);
                            logisticsMoneyInfoDialog.setData(homeDeliveryVOListBean.getExpressContent(), "免费店配");
                            new XPopup.Builder(CommitSecondKillOrderActivity.this).asCustom(logisticsMoneyInfoDialog).show();
                        }
                    }
                }
                // Runs on both check and uncheck, so every toggle is reported to the analytics
                // helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });

        courierCb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Express home delivery takes no booking date, so the switch is turned off,
                // disabled and hidden.
                if (isChecked) {
                    appointmentTransportGoods.setChecked(false);
                    appointmentTransportGoods.setEnabled(false);
                    appointmentTransportGoods.setVisibility(View.INVISIBLE);
                    // courierCb2 must be cleared before the fee request.
                    // computerOrderTransportMonet tests courierCb2 first, so if it were still
                    // checked, deliverWay would become 1 or 4 instead of 2.
                    courierCb2.setChecked(false);
                    computerOrderTransportMonet();
                    // Both flag branches show the same terms dialog; with flag 0 the logistics
                    // picker row is also hidden because express delivery needs no company.
                    if (checkHomeFlag == 0) {
                        selectedCourierInfo.setVisibility(View.GONE);
                        if (homeDeliveryVOListBean != null) {
                            LogisticsMoneyInfoDialog logisticsMoneyInfoDialog = new LogisticsMoneyInfoDialog(CommitSecondKillOrderActivity.this);
                            logisticsMoneyInfoDialog.setData(homeDeliveryVOListBean.getExpressContent(), "快递到家");
                            new XPopup.Builder(CommitSecondKillOrderActivity.this).asCustom(logisticsMoneyInfoDialog).show();
                        }
                    } else if (homeDeliveryVOListBean != null) {
                        LogisticsMoneyInfoDialog logisticsMoneyInfoDialog = new LogisticsMoneyInfoDialog(CommitSecondKillOrderActivity.this);
                        logisticsMoneyInfoDialog.setData(homeDeliveryVOListBean.getExpressContent(), "快递到家");
                        new XPopup.Builder(CommitSecondKillOrderActivity.this).asCustom(logisticsMoneyInfoDialog).show();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });

        appointmentTransportGoods.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Turning the switch on only reveals the date prompt; the chosen-date label
                // appears after a date is confirmed. Turning it off clears selectedTime, so
                // commitOrder then sends no booking date.
                if (isChecked) {
                    appointmentTransportGoodsSelectedTimeTv.setVisibility(View.VISIBLE);
                } else {
                    appointmentTransportGoodsTimeTv.setVisibility(View.GONE);
                    appointmentTransportGoodsSelectedTimeTv.setVisibility(View.GONE);
                    selectedTime = "";
                }
            }
        });

        orderOtherInfoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows a notice on each edit while the remark is longer than 100 characters; an
                // empty field is skipped.
                if (!("").equals(s.toString())) {
                    if (s.toString().length() > 100) {
                        showSuccessT("最大可输入100字");
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Null province and city names are replaced with empty strings, so Java string joining
        // does not print the word null in the label.
        if (addressBean != null) {
            orderAddress.setText(addressBean.getDeliveryAddress());
            if (addressBean.getCityName() == null) {
                addressBean.setCityName("");
            }
            if (addressBean.getProvinceName() == null) {
                addressBean.setProvinceName("");
            }
            orderPeopleNameAndPhone.setText(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getConsigneeName() + "  " + addressBean.getConsigneeNumber());
        }
        // The pay gateway and base logistics requests run alongside the flag check; only the flag
        // check starts the chain that loads goods and prices.
        mPresenter.gatewayIsopen("APP");
        mPresenter.getLogisticsBaseInfo();
        checkHomeFlag();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Without an address this does nothing, so no goods or prices load until one is chosen.
     * Otherwise it asks for the address's delivery flag, and the success callback carries the load
     * chain on.
     */
    private void checkHomeFlag() {
        if (addressBean == null) {
            return;
        }
        RequestCheckHomeFlagBean requestCheckHomeFlagBean = new RequestCheckHomeFlagBean();
        requestCheckHomeFlagBean.setCustomerDeliveryAddressId(addressBean.getDeliveryAddressId());
        requestCheckHomeFlagBean.setMatchWareHouseFlag(true);
        mPresenter.getCheckHomeFlag(requestCheckHomeFlagBean);
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.order_address, R.id.order_people_name_and_phone, R.id.commit_oeder_tv, R.id.pay_mode_rl, R.id.selected_courier_info, R.id.courier_tv_1, R.id.courier_tv_2, R.id.coupon_rl, R.id.tv_goods_count, R.id.upload_image_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_count:
                // The null checks let the goods list open, possibly empty, even before
                // computerOrderTransportMonet has filled the lists.
                Intent intent = new Intent(this, GoodsListActivity.class);
                List<OrderDetailBean.TradeItemsBean> tempList = new ArrayList<>();
                if (tradeItems != null) {
                    tempList.addAll(tradeItems);
                }
                if (tradeConfirmItemsBeanGifts != null) {
                    tempList.addAll(tradeConfirmItemsBeanGifts);
                }
                intent.putExtra("tradeItems", (Serializable) tempList);
                startActivity(intent);
                break;
            case R.id.courier_tv_1:
                // Setting a box fires its listener, which clears the other box and requests the
                // fee; the second call here only confirms that state.
                courierCb1.setChecked(true);
                courierCb2.setChecked(false);
                break;
            case R.id.courier_tv_2:
                courierCb1.setChecked(false);
                courierCb2.setChecked(true);
                break;
            case R.id.order_people_name_and_phone:
            case R.id.order_address:
                Intent intent1 = new Intent(this, AddressListActivity.class);
                // Address changes are handled by onEvent(AddressListClickEvent), which reloads the
                // flag, goods and prices.
                intent1.putExtra("startMode", 1);
                startActivity(intent1);
                break;
            case R.id.coupon_rl:
                // Coupon codes come from the pre-order snapshot, so this row does nothing until
                // goods info has loaded. A pick is handled by
                // onEvent(CommitOrderSelectedCouponsEvent).
                if (preCommitOrder_orderGoodsInfoBean != null) {
                    Intent intent2 = new Intent(this, SelectedCouponsActivity.class);
                    intent2.putExtra("data", (Serializable) preCommitOrder_orderGoodsInfoBean.getCouponCodes());
                    startActivity(intent2);
                }
                break;
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.commit_oeder_tv:
                commitOrder();
                break;
            case R.id.pay_mode_rl:
                if (selectedPayTypeDialog == null) {
                    selectedPayTypeDialog = new SelectedPayTypeDialog(this);
                    selectedPayTypeDialog.setData("支付方式");
                    selectedPayTypeDialog.setItemClick(new SelectedPayTypeDialog.ItemClick() {
                        @Override
                        public void itemClick(int position) {
                            // Position 0 means online and any other position means offline.
                            // payType stores the position as text, which matches the 0 and 1
                            // values that gatewayIsopenSuccess sets.
                            payModeTv.setText(position == 0 ? "在线支付" : "线下支付");
                            payType = String.valueOf(position);
                        }
                    });
                    new XPopup.Builder(this).asCustom(selectedPayTypeDialog).show();
                } else {
                    new XPopup.Builder(this).asCustom(selectedPayTypeDialog).show();
                }
                break;
            case R.id.selected_courier_info:
                // The picker needs the customer id from the address, so without an address only a
                // notice shows.
                if (addressBean != null) {
                    Intent intent3 = new Intent(this, OrderSelectedLogisticsActivity.class);
                    if (logisticsCompanySelectedBean != null) {
                        intent3.putExtra("logisticsCompanySelectedBean", logisticsCompanySelectedBean);
                    }
                    intent3.putExtra("customerId", addressBean.getCustomerId());
                    startActivity(intent3);
                } else {
                    showToast("请先选择地址");
                }
                break;
            case R.id.upload_image_tv:
                // Passing mediaList as selection data reopens the gallery with the earlier picks
                // selected. At most 8 compressed images can be picked, and the result arrives in
                // onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(mediaList)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(8)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    private void commitOrder() {
        // Validates the form, builds one store entry and sends the order; each failed check shows
        // a message and returns before any request is made.
        if (addressBean == null) {
            showToast("请先设置地址");
            return;
        }
        // Exactly one delivery option must be checked; the next check rejects both.
        if (!courierCb2.isChecked() && !courierCb1.isChecked()) {
            T.showCenterShort("请选择配送方式");
            return;
        }
        if (courierCb2.isChecked() && courierCb1.isChecked()) {
            T.showCenterShort("配送方式只能选择一种");
            return;
        }
        if (preCommitOrder_orderGoodsInfoBean == null) {
            showToast("获取订单数据失败，请退出该界面重新进入");
            return;
        }
        // The second option needs at least five goods, whether it is third-party logistics (flag
        // 0) or free store delivery (flag 1). With 3 goods and flag 1, the order stops here; with
        // flag -1 the count is not checked.
        if (courierCb2.isChecked()) {
            if (checkHomeFlag == 0 && preCommitOrder_orderGoodsInfoBean.getGoodsTotalNum() < 5) {
                showToast("五件以上才能选择第三方物流");
                return;
            } else if (checkHomeFlag == 1 && preCommitOrder_orderGoodsInfoBean.getGoodsTotalNum() < 5) {
                showToast("五件以上才能选择免费店配");
                return;
            }
        }

        RequestCommitOrderBean requestCommitOrderBean = new RequestCommitOrderBean();
        if (addressBean != null) {
            // parseInt needs the city id to be a decimal integer string; any other text throws
            // NumberFormatException.
            requestCommitOrderBean.setCityCode(Integer.parseInt(addressBean.getCityId()));
            if (addressBean.getCityName() == null) {
                addressBean.setCityName("");
            }
            if (addressBean.getProvinceName() == null) {
                addressBean.setProvinceName("");
            }
            // The consignee address joins province, city, area and street address with no
            // separators.
            requestCommitOrderBean.setConsigneeAddress(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getDeliveryAddress());
            requestCommitOrderBean.setConsigneeId(addressBean.getDeliveryAddressId());
        }
        requestCommitOrderBean.setForceCommit(false);
        requestCommitOrderBean.setMatchWareHouseFlag(true);
        requestCommitOrderBean.setOrderSource("APP");

        RequestCommitOrderBean.StoreCommitInfoListBean storeCommitInfoListBean = new RequestCommitOrderBean.StoreCommitInfoListBean();
        // A booking date is sent only when one was confirmed and the switch has not been turned
        // off since.
        if (!("").equals(selectedTime)) {
            storeCommitInfoListBean.setBookingDate(selectedTime);
        }
        storeCommitInfoListBean.setBuyerRemark(orderOtherInfoEt.getText().toString());
        // deliverWay is not worked out here. It holds the value from the latest
        // computerOrderTransportMonet run, which each checkbox change and each price reload
        // triggers.
        storeCommitInfoListBean.setDeliverWay(deliverWay);
        storeCommitInfoListBean.setWareId("");
        // Uploaded image URLs are joined with commas and no trailing comma: for a, b and c the
        // field becomes a,b,c. With no upload result, the field is left unset.
        if (imageNetWorkAddressList != null && imageNetWorkAddressList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder("");
            for (int i = 0; i < imageNetWorkAddressList.size(); i++) {
                if (i == imageNetWorkAddressList.size() - 1) {
                    stringBuilder.append(imageNetWorkAddressList.get(i));
                } else {
                    stringBuilder.append(imageNetWorkAddressList.get(i));
                    stringBuilder.append(",");
                }
            }
            storeCommitInfoListBean.setEncloses(stringBuilder.toString());
        }
        storeCommitInfoListBean.setInvoiceAddressDetail(addressBean.getDeliveryAddress());
        storeCommitInfoListBean.setInvoiceAddressId(addressBean.getDeliveryAddressId());
        storeCommitInfoListBean.setInvoiceType(-1);
        // Third-party logistics must have a company chosen through LogisticsCompanySelectedEvent.
        if (deliverWay == 1) {
            if (logisticsCompanyInfo == null) {
                showToast("请先选择物流公司");
                return;
            }
            storeCommitInfoListBean.setLogisticsInfo(logisticsCompanyInfo);
        }
        // Other delivery ways get an empty logistics object, so the request carries one for every
        // delivery way.
        if (storeCommitInfoListBean.getLogisticsInfo() == null) {
            storeCommitInfoListBean.setLogisticsInfo(new LogisticsCompanyListBean.LogisticsCompanyVOListBean());
        }
        storeCommitInfoListBean.setPayType(payType);
        // storeID is the store of the last supplier seen in getOrderGoodsInfoSuccess.
        storeCommitInfoListBean.setStoreId(storeID);
        storeCommitInfoListBean.setSpecialInvoiceAddress(false);

        if (havePlayCouponsBean != null) {
            storeCommitInfoListBean.setCouponCodeId(havePlayCouponsBean.getCouponCodeId());
        }
        // Only this one store entry is added to the request.
        requestCommitOrderBean.getStoreCommitInfoList().add(storeCommitInfoListBean);
        //秒杀商品设置
        requestCommitOrderBean.setFlashSaleGoods(true);
        mPresenter.commitOrder(requestCommitOrderBean);
    }

    private int deliverWay = 0;//1-第三方物流 2-快递到家 4-免费店配
    /**
     * Holds 0 for online and 1 for offline. It is set by gatewayIsopenSuccess and the pay-type
     * dialog, and read both when submitting and when choosing the pay screen.
     */
    private String payType = "0";
    /**
     * Empty until goods info loads.
     */
    private String storeID = "";

    @OnClick(R.id.appointment_transport_goods_time_tv)
    public void onViewClicked() {
        // Bookable dates run from tomorrow to five days from now, past New Year too.
        Calendar selectedDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);

        // startDate keeps the current time of day and moves one day ahead; endDate is now plus
        // five days, so the selectable span runs one to five days ahead.
        Calendar startDate = Calendar.getInstance();
        startDate.set(year, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        startDate.add(Calendar.DATE, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DATE, 5);
        TimePickerPopup timePickerPopup = new TimePickerPopup(this)
                .setYearRange(year, year)
                .setDateRange(startDate, endDate)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // The yyyy-MM-dd pattern gives a four-digit year and a two-digit month and
                        // day, the text form sent as the booking date.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        selectedTime = sdf.format(date);
                        appointmentTransportGoodsTimeTv.setVisibility(View.VISIBLE);
                        appointmentTransportGoodsTimeTv.setText("发货时间：" + selectedTime);
                    }
                });
        new XPopup.Builder(this).asCustom(timePickerPopup).show();
    }

    private void setViewData() {
        // Fills the counts, discounts and goods total from the snapshot; the delivery and final
        // totals come either from the free-postage branch or from a new fee request.
        goods_count.setText(preCommitOrder_orderGoodsInfoBean.getGoodsTotalNum() + ">");
        orderGoodsNum.setText("" + preCommitOrder_orderGoodsInfoBean.getGoodsTotalNum());
        orderCouponMoney.setText("-¥" + preCommitOrder_orderGoodsInfoBean.getDiscountsTotalPrice().toString());
        orderGoodsAllMoney.setText("¥" + preCommitOrder_orderGoodsInfoBean.getGoodsTotalPrice().toString());
        // With postage 1, the final and overall labels show the goods total, delivery shows zero,
        // and no fee request is made.
        if (postage == 1) {
            orderFinalMoney.setText("¥" + preCommitOrder_orderGoodsInfoBean.getGoodsTotalPrice().toString());
            orderTransportMoney.setText("¥0.00");
            orderAllMoney.setText(orderFinalMoney.getText().toString());
        } else {
            computerOrderTransportMonet();
        }
    }

    /**
     * 计算物流费用
     */
    private void computerOrderTransportMonet() {
        // Returns early before goods info has loaded. Otherwise it builds one fee entry per store
        // in the snapshot, each marked as seckill and carrying the delivery way, and sends them
        // all in one request; getTransportMoneySuccess then sets the totals.
        if (preCommitOrder_orderGoodsInfoBean == null) {
            return;
        }
        List<PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean> tradeConfirmItemsBeans = preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems();
        RequestGetTransportMoneyBean requestGetTransportMoneyBean = new RequestGetTransportMoneyBean();
        // Each store pass overwrites the shop name, self-store tag, goods lists and picture strip,
        // so with several stores the screen shows the last one.
        for (PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean temp : tradeConfirmItemsBeans) {
            PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean.SupplierBean supplier = temp.getSupplier();
            if (supplier.isSelf()) {
                isSlefShops.setVisibility(View.VISIBLE);
            } else {
                isSlefShops.setVisibility(View.GONE);
            }
            shopsNameTv.setText(supplier.getStoreName());
            tradeItems = temp.getTradeItems();
            List<String> picUrls = new ArrayList<>();
            // Pictures list the goods first and then the gifts, each in the order the snapshot
            // gives.
            for (OrderDetailBean.TradeItemsBean tradeItemsBean : tradeItems) {
                picUrls.add(tradeItemsBean.getPic());
            }
            tradeConfirmItemsBeanGifts = temp.getGifts();
            for (OrderDetailBean.TradeItemsBean tradeItemsBean : temp.getGifts()) {
                picUrls.add(tradeItemsBean.getPic());
            }
            userOrderGoodsImageAdapter.setDataList(picUrls);

            RequestGetTransportMoneyBean.TradeParamsBean paramsBean = new RequestGetTransportMoneyBean.TradeParamsBean();
            RequestGetTransportMoneyBean.TradeParamsBean.ConsigneeBean consignee = new RequestGetTransportMoneyBean.TradeParamsBean.ConsigneeBean();
            // Province and city ids must parse as integers. Goods info is only requested through
            // the flag check, which needs an address, so addressBean is set whenever this runs
            // after loading.
            consignee.setProvinceId(Integer.parseInt(addressBean.getProvinceId()));
            consignee.setCityId(Integer.parseInt(addressBean.getCityId()));
            consignee.setId(addressBean.getDeliveryAddressId());

            paramsBean.setConsignee(consignee);

            RequestGetTransportMoneyBean.TradeParamsBean.PriceBean tradePrice = new RequestGetTransportMoneyBean.TradeParamsBean.PriceBean();
            tradePrice.setTotalPrice(temp.getTradePrice().getTotalPrice());

            paramsBean.setTradePrice(tradePrice);

            paramsBean.setOldTradeItems(tradeItems);
            paramsBean.setSupplier(temp.getSupplier());
            paramsBean.setSeckill(true);
            // With flag 0, the second box gives 1 and the first gives 2; with flag 1, the second
            // gives 4 and the first gives 2. With flag -1 or no box checked, deliverWay keeps its
            // previous value, which is 0 at start.
            if (checkHomeFlag == 0) {  // 不走免费店配
                if (courierCb2.isChecked()) {
                    deliverWay = 1;
                } else if (courierCb1.isChecked()) {
                    deliverWay = 2;
                }
            } else if (checkHomeFlag == 1) {  //免费店配
                if (courierCb2.isChecked()) {
                    deliverWay = 4;
                } else if (courierCb1.isChecked()) {
                    deliverWay = 2;
                }
            }
            paramsBean.setDeliverWay(String.valueOf(deliverWay));
            requestGetTransportMoneyBean.getTradeParams().add(paramsBean);
        }
        requestGetTransportMoneyBean.setMatchWareHouseFlag(true);
        mPresenter.getTransportMoney(requestGetTransportMoneyBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressListClickEvent event) {
        addressBean = event.getAddressBean;
        orderAddress.setText(addressBean.getDeliveryAddress());
        if (addressBean.getCityName() == null) {
            addressBean.setCityName("");
        }
        if (addressBean.getProvinceName() == null) {
            addressBean.setProvinceName("");
        }
        orderPeopleNameAndPhone.setText(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getConsigneeName() + "  " + addressBean.getConsigneeNumber());
        isLoadData = false;
        checkHomeFlag();
    }

    private int buyGoodsCount;
    private String flashSaleGoodsId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogisticsCompanySelectedEvent event) {
        // Kept exactly as it arrived, so reopening the picker receives it back.
        logisticsCompanySelectedBean = event.logisticsInfoVO;
        // An id of -1 marks a choice without a named company, so a fresh object carries only the
        // receiving point and leaves the other fields blank. Any other id reuses the event's
        // object and copies its logistics name and phone into the company fields.
        if (("-1").equals(event.logisticsInfoVO.getId())) {
            selectedLogiticesInfoTv.setText("小海豚待选物流");
            logisticsCompanyInfo = new LogisticsCompanyListBean.LogisticsCompanyVOListBean();
            logisticsCompanyInfo.setReceivingPoint(event.storeName);
            logisticsCompanyInfo.setLogisticsCompanyName("");
            logisticsCompanyInfo.setId("");
            logisticsCompanyInfo.setLogisticsCompanyPhone("");
            logisticsCompanyInfo.setLogisticsAddress("");
        } else {
            selectedLogiticesInfoTv.setText(event.logisticsInfoVO.getLogisticsName() + event.logisticsInfoVO.getLogisticsAddress());
            logisticsCompanyInfo = event.logisticsInfoVO;
            logisticsCompanyInfo.setReceivingPoint(event.storeName);
            logisticsCompanyInfo.setLogisticsCompanyName(event.logisticsInfoVO.getLogisticsName());
            logisticsCompanyInfo.setLogisticsCompanyPhone(event.logisticsInfoVO.getLogisticsPhone());
            logisticsSelfPickUpStoreName = event.storeName;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommitOrderSelectedCouponsEvent event) {
        // A null coupon clears the choice and asks for prices with a single empty id in place of a
        // coupon id; otherwise the coupon's own id is sent. Both paths end in
        // couponsSelectedComputerOrderMoneySuccess.
        if (event.contentBean == null) {
            havePlayCouponsBean = event.contentBean;
            couponMoneyTv.setText("¥0.0");
            RequestCouponsSelectedBean bean = new RequestCouponsSelectedBean();
            bean.setMatchWareHouseFlag(true);
            bean.getCouponCodeIds().add("");
            mPresenter.couponsSelectedComputerOrderMoney(bean);
        } else {
            havePlayCouponsBean = event.contentBean;
            couponMoneyTv.setText("¥" + havePlayCouponsBean.getDenomination().toString());
            RequestCouponsSelectedBean bean = new RequestCouponsSelectedBean();
            bean.setMatchWareHouseFlag(true);
            bean.getCouponCodeIds().add(havePlayCouponsBean.getCouponCodeId());
            mPresenter.couponsSelectedComputerOrderMoney(bean);
        }
    }

    private void computerFinalOrderMoney() {
        // The base is the coupon-adjusted total once a coupon recalculation has succeeded,
        // otherwise the snapshot total, and the delivery price is added when known. For a base of
        // 100 and delivery of 8, the final label shows their sum, 108, after the ¥ sign, and the
        // overall label copies it.
        if (couponsSelectedBean == null) {
            if (transportMoneyBean != null) {
                orderFinalMoney.setText("¥" + preCommitOrder_orderGoodsInfoBean.getTotalPrice().add(transportMoneyBean.getDeliveryPrice()).toString());
                orderTransportMoney.setText("¥" + transportMoneyBean.getDeliveryPrice().toString());
            } else {
                orderFinalMoney.setText("¥" + preCommitOrder_orderGoodsInfoBean.getTotalPrice().toString());
                orderTransportMoney.setText("¥0.00");
            }
        } else {
            if (transportMoneyBean != null) {
                orderFinalMoney.setText("¥" + couponsSelectedBean.getTotalPrice().add(transportMoneyBean.getDeliveryPrice()).toString());
                orderTransportMoney.setText("¥" + transportMoneyBean.getDeliveryPrice().toString());
            } else {
                orderFinalMoney.setText("¥" + couponsSelectedBean.getTotalPrice().toString());
                orderTransportMoney.setText("¥0.00");
            }
        }
        orderAllMoney.setText(orderFinalMoney.getText().toString());
    }

    @Override
    public void immediateBuySuccess(BaseResCallBack back) {
        // Reruns the same three requests as initData.
        mPresenter.gatewayIsopen("APP");
        mPresenter.getLogisticsBaseInfo();
        checkHomeFlag();
    }

    @Override
    public void immediateBuyFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void gatewayIsopenSuccess(BaseResCallBack<Boolean> callBack) {
        // A closed gateway forces offline payment with payType 1, and an open one selects online
        // with payType 0; the pay-type dialog can still change this afterwards.
        if (!callBack.getContext()) {
            payModeTv.setText("线下支付");
            payType = "1";
        } else {
            payType = "0";
            payModeTv.setText("线上支付");
        }
    }

    @Override
    public void gatewayIsopenFailed(BaseResCallBack<Boolean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getOrderGoodsInfoSuccess(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> back) {
        // Once stored, a snapshot with no stores stops here, so no invoice request, view update or
        // fee request follows.
        if (back.getContext() != null) {
            preCommitOrder_orderGoodsInfoBean = back.getContext();
            if (preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems().isEmpty()) {
                return;
            }
            RequestInvoiceInfoBean requestInvoiceInfoBean = new RequestInvoiceInfoBean();
            // Every supplier id goes into the invoice request, while storeID is overwritten on
            // each pass: stores 11 then 22 leave storeID as 22.
            for (int i = 0; i < preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems().size(); i++) {
                PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean.SupplierBean temp = preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems().get(i).getSupplier();
                requestInvoiceInfoBean.getCompanyInfoIds().add(Integer.valueOf(temp.getSupplierId()));
                storeID = String.valueOf(temp.getStoreId());
            }
            mPresenter.getInvoiceInfo(requestInvoiceInfoBean);
            setViewData();
        }
    }

    @Override
    public void getOrderGoodsInfoFailed(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getPickUpStoresSuccess(BaseResCallBack<SelfPickUpPositionBean> back) {
    }

    @Override
    public void getPickUpStoresFailed(BaseResCallBack<SelfPickUpPositionBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getInvoiceInfoSuccess(BaseResCallBack<List<InvoiceInfoBean>> back) {
        if (back.getContext() != null) {
            // Each bean overwrites the label, so the last supplier's answer is shown; an empty
            // list leaves the label as it was.
            for (InvoiceInfoBean bean : back.getContext()) {
                invoiceInfoTv.setText(bean.getSupportInvoice() == 1 ? "支持发票" : "不支持发票");
            }
        }
    }

    @Override
    public void getInvoiceInfoFailed(BaseResCallBack<List<InvoiceInfoBean>> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getCheckHomeFlagSuccess(BaseResCallBack<CheckHomeFlagBean> back) {
        // Records the flag, sets the option labels and shows or hides the logistics picker row to
        // match, then asks for goods info. Flag 0 also requests pick-up stores, and any value
        // other than 0 or 1 keeps the old labels but still loads goods.
        if (back.getContext() != null) {
            checkHomeFlag = back.getContext().getFlag();
            if (checkHomeFlag == 0) {
                courierTv2.setText("第三方物流");
                selectedCourierInfo.setVisibility(View.VISIBLE);
                courierTv1.setText("快递到家(收费)");
                mPresenter.getPickUpStores();
            } else if (checkHomeFlag == 1) {
                courierTv2.setText("免费店配(五件起)");
                selectedCourierInfo.setVisibility(View.GONE);
                courierTv1.setText("快递到家(收费)");
            }
            mPresenter.getOrderGoodsInfo(true);
        }
    }

    @Override
    public void getCheckHomeFlagFailed(BaseResCallBack<CheckHomeFlagBean> back) {
        showToast(back.getMessage());
    }


    /**
     * An empty value means no booking date; otherwise it holds the confirmed date text.
     */
    private String selectedTime = "";

    @Override
    public void getTransportMoneySuccess(BaseResCallBack<List<TransportMoneyBean>> back) {
        if (back.getContext() != null) {
            // Only the first returned fee entry is used for the totals.
            transportMoneyBean = back.getContext().get(0);
            computerFinalOrderMoney();
        }
    }

    @Override
    public void getTransportMoneyFailed(BaseResCallBack<List<TransportMoneyBean>> back) {
        showToast(back.getMessage());
    }

    /**
     * Current gallery picks, replaced as a whole by each gallery result and reused as the picker's
     * preselection.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each gallery result replaces the whole selection and uploads the whole set again; a
        // successful upload then replaces the stored URL list.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            {
                mediaList = PictureSelector.obtainMultipleResult(data);
                canDelectedImageAdapter.setDataList(mediaList);
                uploadImage();
            }
        }
    }

    private void uploadImage() {
        // Builds one multipart part per picked image under the form field uploadFile, reading the
        // compressed file because the picker was asked to compress. Images of size 0 or less are
        // skipped, and the request is sent even when no parts remain.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (LocalMedia imageBean : mediaList) {
            if (imageBean.getSize() > 0) {
                File file = new File(imageBean.getCompressPath());
                //这里使用RequestBody的请求体  因为这里有图片，key 的话一般是第一个参数
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                parts.add(MultipartBody.Part.createFormData("uploadFile", file.getName(), requestBody));
            }
        }
        mPresenter.pushEstimateInage(parts);
    }

    /**
     * Server URLs from the latest successful upload; null until then. commitOrder joins them into
     * the encloses field.
     */
    private List<String> imageNetWorkAddressList;

    @Override
    public void pushEstimateInageSuccess(BaseResCallBack<List<String>> back) {
        if (back.getContext()!=null){
            // A null result keeps the earlier list.
            imageNetWorkAddressList = back.getContext();
        }
    }

    @Override
    public void pushEstimateInageFailed(BaseResCallBack<List<String>> back) {
        showToast(back.getMessage());
    }

    private GetAddressBean addressBean;
    /**
     * First home-delivery entry from getLogisticsBaseInfoSuccess; its express text fills the
     * delivery terms dialogs.
     */
    LogisticsBaseInfoBean.HomeDeliveryVOListBean homeDeliveryVOListBean;
    /**
     * A value of 1 means free postage; see setViewData.
     */
    private int postage;

    @Override
    public void getLogisticsBaseInfoSuccess(BaseResCallBack<LogisticsBaseInfoBean> back) {
        if (back.getContext() != null) {
            List<LogisticsBaseInfoBean.HomeDeliveryVOListBean> homeDeliveryVOList = back.getContext().getHomeDeliveryVOList();
            // An empty list keeps the previous entry, which is null at start, so no terms dialog
            // appears.
            if (homeDeliveryVOList.size() > 0) {
                homeDeliveryVOListBean = homeDeliveryVOList.get(0);
            }
        }
    }

    @Override
    public void getLogisticsBaseInfoFailed(BaseResCallBack<LogisticsBaseInfoBean> back) {
        showToast(back.getMessage());
    }

    /**
     * Company info sent with third-party logistics orders; null until a company event arrives.
     */
    private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsCompanyInfo;
    /**
     * Only set when a named company is chosen.
     */
    private String logisticsSelfPickUpStoreName;
    @Override
    public void commitOrderSuccess(BaseResCallBack<List<CommitOrderBean>> back) {
        if (back.getContext() != null) {
            if (back.getContext().size() > 0) {
                OrderPayDefaultBean orderPayDefaultBean = new OrderPayDefaultBean();
                orderPayDefaultBean.setMatchWareHouseFlag(true);
                for (CommitOrderBean tempBean : back.getContext()) {
                    // Any returned trade whose price is zero, at any scale, is sent to the
                    // default-pay call, and this method returns before the flash-sale goods
                    // cleanup and the pay screen.
                    if (tempBean.getPrice().signum() == 0) {
                        defaultPayBean = tempBean;
                        orderPayDefaultBean.getTradeIds().add(tempBean.getTid());
                    }
                }
                if (orderPayDefaultBean.getTradeIds().size() > 0) {
                    mPresenter.orderPayDefault(orderPayDefaultBean);
                    return;
                }
            }

            // Runs when no trade has a zero price. It asks the server to remove the flash-sale
            // goods record without waiting for the answer, then opens a pay screen for the first
            // returned trade.
            DelectedSecondKillGoodsBena delectedSecondKillGoodsBena = new DelectedSecondKillGoodsBena();
            delectedSecondKillGoodsBena.setFlashSaleGoodsId(flashSaleGoodsId);
            delectedSecondKillGoodsBena.setMatchWareHouseFlag(true);
            mPresenter.delectedSecondKillGoods(delectedSecondKillGoodsBena);
            // A payType of 0 opens the online pay screen; any other value opens the offline one.
            if ("0".equals(payType)) {
                CommitOrderBean commitOrderBean = back.getContext().get(0);
                Intent intent = new Intent(this, PayOrderActivity.class);
                intent.putExtra("data", commitOrderBean);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, OffLinePayActivity.class);
                intent.putExtra("data", back.getContext().get(0));
                startActivity(intent);
            }
        }
    }


    @Override
    public void commitOrderFailed(BaseResCallBack<List<CommitOrderBean>> back) {
        showToast(back.getMessage());
    }

    private CouponsSelectedBean couponsSelectedBean;

    @Override
    public void couponsSelectedComputerOrderMoneySuccess(BaseResCallBack<CouponsSelectedBean> back) {
        if (back.getContext() != null) {
            // Stores the coupon result, which computerFinalOrderMoney uses from now on. The
            // discount label adds the coupon total to the snapshot discounts, so 5 and 10 give
            // -¥15.
            couponsSelectedBean = back.getContext();
            couponMoneyTv.setText("¥" + couponsSelectedBean.getCouponTotalPrice().toString());
            orderCouponMoney.setText("-¥" + (preCommitOrder_orderGoodsInfoBean.getDiscountsTotalPrice().add(couponsSelectedBean.getCouponTotalPrice()).toString()));

            if (transportMoneyBean != null) {
                orderFinalMoney.setText("¥" + couponsSelectedBean.getTotalPrice().add(transportMoneyBean.getDeliveryPrice()).toString());
                orderTransportMoney.setText("¥" + transportMoneyBean.getDeliveryPrice().toString());
            } else {
                orderFinalMoney.setText("¥" + couponsSelectedBean.getTotalPrice().toString());
                orderTransportMoney.setText("¥0.00");
            }
            orderAllMoney.setText(orderFinalMoney.getText().toString());
            // Sends a new fee request; its success redraws the totals, now based on the coupon
            // result.
            computerOrderTransportMonet();
        }
    }

    @Override
    public void couponsSelectedComputerOrderMoneyFailed(BaseResCallBack<CouponsSelectedBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void orderPayDefaultSuccess(BaseResCallBack back) {
        // Opens the offline pay screen with payMode 0 and with the last zero-price trade when one
        // was stored.
        Intent intent = new Intent(this, OffLinePayActivity.class);
        if (defaultPayBean != null) {
            intent.putExtra("data", defaultPayBean);
        }
        intent.putExtra("payMode", 0);
        startActivity(intent);
    }

    @Override
    public void orderPayDefaultFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void checkAddressIsFeerSuccess(BaseResCallBack<Integer> back) {
    }

    @Override
    public void checkAddressIsFeerFailed(BaseResCallBack<Integer> back) {
    }

    @Override
    public void delectedSecondKillGoodsSuccess(BaseResCallBack back) {

    }

    @Override
    public void delectedSecondKillGoodsFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to match the registration in initUi, so EventBus stops holding and calling
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
    }


}
