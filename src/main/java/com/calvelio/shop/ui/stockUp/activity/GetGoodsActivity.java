/*
 * Runs a pick-up order screen for one warehouse. On start it asks the presenter for the goods
 * snapshot, whether the online pay gateway is open, and home-delivery base info; each answer comes
 * back through the contract callbacks, which fill fields and redraw the totals. Choices made on
 * other screens (address, logistics company, coupon) arrive as EventBus events on the main thread
 * and update shared fields such as addressBean, logisticsCompanyInfo and havePlayCouponsBean.
 * Commit builds one store entry per trade-confirm item from that state. Once the server answers,
 * zero-price orders are settled through orderPayDefault before the rest are routed to the online
 * or offline pay screen.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.dialog.NormalDialog;
import com.calvelio.shop.ui.home.activity.OrderSelectedLogisticsActivity;
import com.calvelio.shop.ui.home.activity.SelectedCouponsActivity;
import com.calvelio.shop.ui.home.bean.CheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.InvoiceInfoBean;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;
import com.calvelio.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.calvelio.shop.ui.home.bean.RequestCheckHomeFlagBean;
import com.calvelio.shop.ui.home.bean.RequestCommitOrderBean;
import com.calvelio.shop.ui.home.bean.SelfPickUpPositionBean;
import com.calvelio.shop.ui.home.event.AddressListClickEvent;
import com.calvelio.shop.ui.home.event.CommitOrderSelectedCouponsEvent;
import com.calvelio.shop.ui.home.event.LogisticsCompanySelectedEvent;
import com.calvelio.shop.ui.info_set.Activity.AddressListActivity;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.mine.Bean.ConponsDataBean;
import com.calvelio.shop.ui.order.Activity.OffLinePayActivity;
import com.calvelio.shop.ui.order.Activity.PayOrderActivity;
import com.calvelio.shop.ui.order.Bean.CouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.OrderPayDefaultBean;
import com.calvelio.shop.ui.order.Bean.RequestCouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.TransportMoneyBean;
import com.calvelio.shop.ui.order.adapter.CanDelectedImageAdapter;
import com.calvelio.shop.ui.order.adapter.OrderStoreAdapterNew;
import com.calvelio.shop.ui.stockUp.contract.CommitGetGoodsContract;
import com.calvelio.shop.ui.stockUp.presenter.CommitGetGoodsPresenter;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.util.KeyBroadUtil;
import com.calvelio.shop.util.T;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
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

/**
 * Pick-up order for stocked goods (提货). Started by UserStockNewActivity / UserStockUpActivity once
 * the pick-up snapshot is made, with extras "buyGoodsCount" (boxes picked) and "wareId" (the
 * warehouse, absent from UserStockUpActivity). Loads the snapshot's goods for that warehouse, lets
 * the user choose the address, the delivery way (self pick-up or logistics / home delivery), the
 * pay mode and a coupon, then commits it; the freight is paid online on the pay screen or offline.
 */
public class GetGoodsActivity extends BaseActivity<CommitGetGoodsPresenter> implements CommitGetGoodsContract.View {
    TextView tvActionBarCenter;
    ImageView ivActionBarLeftBack;
    TextView orderAllMoney;
    TextView commitOederTv;
    TextView orderAddress;
    TextView orderPeopleNameAndPhone;
    LinearLayout layout_select_address;
    TextView invoiceInfoTv;
    EditText orderOtherInfoEt;
    TextView uploadImageTv;
    RecyclerView orderPayPeopleImage;
    TextView courierTv1;
    CheckBox courierCb1;
    TextView courierTv2;
    CheckBox courierCb2;
    RelativeLayout selectedCourierInfo;
    SwitchButton appointmentTransportGoods;
    TextView payModeTv;
    ImageView imageView;
    RelativeLayout payModeRl;
    TextView couponMoneyTv;
    ImageView imageView2;
    RelativeLayout couponRl;
    TextView orderFinalMoney;
    TextView orderGoodsAllMoney;
    TextView orderGoodsAllMoney2;
    TextView orderTransportMoney;
    TextView orderCouponMoney;
    TextView orderGoodsNum;
    TextView appointmentTransportGoodsTimeTv;
    TextView appointmentTransportGoodsSelectedTimeTv;
    TextView selectedLogiticesInfoTv;
    RecyclerView storeRc;
    TextView textView32;
    TextView textView33;
    Group selfTransportModeGroup;
    TextView textView302;
    TextView courierTv12;
    CheckBox courierCb12;
    TextView courierTv22;
    CheckBox courierCb22;
    Group threeStoreTransportModeGroup;
    TextView courierTv1Info;
    TextView courierTv22Info;
    TextView textView22;
    ImageView tmpViewClosedIv;
    Group botTransportMoneyGroup;

    /**
     * Read from the intent and possibly null. Commit sends an empty string in that case, while the
     * snapshot request gets the raw value.
     */
    private String wareId;
    /**
     * Shown only until the snapshot arrives; setViewData then overwrites the count with
     * getGoodsTotalNum.
     */
    private int buyGoodsCount;
    /**
     * Set only by AddressListClickEvent. While it is null, commit and the logistics picker both
     * stop with a toast.
     */
    private GetAddressBean addressBean;
    /**
     * Stays null unless the server returned at least one trade-confirm item. Commit and the coupon
     * picker wait on it.
     */
    private PreCommitOrder_OrderGoodsInfoBean preCommitOrder_orderGoodsInfoBean;
    private OrderStoreAdapterNew orderStoreAdapter;
    private CanDelectedImageAdapter canDelectedImageAdapter;
    /**
     * Images last picked in the gallery. They are handed back to the picker as its preselection,
     * and each picker result replaces the whole list.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Server URLs from the last successful upload. Commit joins them with commas into the encloses
     * field.
     */
    private List<String> imageNetWorkAddressList;
    /**
     * Freight lines. Null until getTransportMoneySuccess runs, and a null list counts as zero
     * freight.
     */
    private List<TransportMoneyBean> transportMoneyBeans;
    /**
     * Pricing returned for the chosen coupon. Once set, its total replaces the snapshot total in
     * computerFinalOrderMoney.
     */
    private CouponsSelectedBean couponsSelectedBean;
    /**
     * The chosen coupon. Type 0 is sent once at order level, and type 1 only on the entry whose
     * store id matches.
     */
    private ConponsDataBean.CouponCodeVosBean.ContentBean havePlayCouponsBean;
    /**
     * The copy sent with the order; it carries the receiving point and company name and phone.
     */
    private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsCompanyInfo;
    /**
     * The raw bean from the event, handed back to the logistics picker so it opens with the
     * current choice.
     */
    private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsCompanySelectedBean;
    /**
     * First home-delivery entry from the base info. It is only stored here.
     */
    private LogisticsBaseInfoBean.HomeDeliveryVOListBean homeDeliveryVOListBean;
    /**
     * Last zero-price order from a commit. It becomes the data extra when every order is
     * zero-priced.
     */
    private CommitOrderBean defaultPayBean;
    /**
     * Orders with a non-zero price from the last commit. They go to payment after orderPayDefault
     * succeeds.
     */
    private List<CommitOrderBean> pricedOrderList = new ArrayList<>();
    /**
     * -1 until the server answers for the current address. Only 1 turns the second delivery option
     * into home delivery.
     */
    private int checkHomeFlag = -1;
    /**
     * Set during commit when the chosen company is the placeholder built for id "-1", which has an
     * empty name and address.
     */
    private boolean isCALVELIOLogistic;
    /**
     * Blocks a second commit while one is in flight. Both commit callbacks clear it.
     */
    private boolean isClick;
    /**
     * Empty means no booking date was chosen, so none is sent.
     */
    private String selectedTime = "";
    /**
     * Starts as online and is overwritten by the gatewayIsopen answer.
     */
    private String payType = "0";// 0 在线支付，1 线下支付

    @Override
    protected CommitGetGoodsPresenter getPresenter() {
        return new CommitGetGoodsPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_get_goods;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Views must be bound before any of them is touched below.
        ButterKnife.bind(this);
        // Registering here lets the address, logistics and coupon screens report back through
        // events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        tvActionBarCenter.setText("提货");
        wareId = getIntent().getStringExtra("wareId");
        buyGoodsCount = getIntent().getIntExtra("buyGoodsCount", 0);
        orderGoodsNum.setText(String.valueOf(buyGoodsCount));

        canDelectedImageAdapter = new CanDelectedImageAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        orderPayPeopleImage.setLayoutManager(linearLayoutManager);
        orderPayPeopleImage.setAdapter(canDelectedImageAdapter);

        storeRc.setLayoutManager(new LinearLayoutManager(this));
        orderStoreAdapter = new OrderStoreAdapterNew(this);
        storeRc.setAdapter(orderStoreAdapter);
        // With only the first box checked, deliverWay returns 2 (self pick-up) until the user
        // switches.
        courierCb1.setChecked(true);
    }

    @Override
    protected void initData() {
        // The three requests are independent, and their callbacks may arrive in any order.
        mPresenter.getOrderGoodsInfo(wareId, true);
        mPresenter.gatewayIsopen("APP");
        mPresenter.getLogisticsBaseInfo();
    }

    /**
     * Dispatches clicks by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.layout_select_address: {
                // The chosen address comes back as an AddressListClickEvent rather than as an
                // activity result.
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("startMode", 1);
                startActivity(intent);
                break;
            }
            case R.id.commit_oeder_tv:
                commitOrder();
                break;
            case R.id.upload_image_tv:
                // Up to eight compressed images can be picked, starting from the current
                // selection. The result arrives in onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(mediaList)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(8)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            // Each delivery option has two checkbox pairs, and both pairs are kept in the same
            // state. deliverWay reads only courierCb2.
            case R.id.courier_tv_1:
            case R.id.courier_tv_1_2:
                courierCb1.setChecked(true);
                courierCb2.setChecked(false);
                courierCb12.setChecked(true);
                courierCb22.setChecked(false);
                break;
            case R.id.courier_tv_2:
            case R.id.courier_tv_2_2:
                courierCb1.setChecked(false);
                courierCb2.setChecked(true);
                courierCb12.setChecked(false);
                courierCb22.setChecked(true);
                break;
            // Needs an address first. The selection comes back as a LogisticsCompanySelectedEvent.
            case R.id.selected_courier_info: {
                if (addressBean == null) {
                    showToast("请先选择地址");
                    return;
                }
                Intent intent = new Intent(this, OrderSelectedLogisticsActivity.class);
                if (logisticsCompanySelectedBean != null) {
                    intent.putExtra("logisticsCompanySelectedBean", logisticsCompanySelectedBean);
                }
                startActivity(intent);
                break;
            }
            case R.id.coupon_rl:
                // Does nothing until the snapshot has loaded. The picker gets its coupon list plus
                // the current choice and answers with a CommitOrderSelectedCouponsEvent.
                if (preCommitOrder_orderGoodsInfoBean != null) {
                    Intent intent = new Intent(this, SelectedCouponsActivity.class);
                    intent.putExtra("data", (Serializable) preCommitOrder_orderGoodsInfoBean.getCouponCodes());
                    intent.putExtra("ARG_SELECT_COUPONS", havePlayCouponsBean);
                    startActivity(intent);
                }
                break;
            case R.id.tmp_view_closed_iv:
                // Hides only the freight bar; the totals are unchanged.
                botTransportMoneyGroup.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The delivery date can be chosen from tomorrow through five days from now; it is sent as
     * yyyy-MM-dd.
     */
    public void onViewClicked() {
        // Both calendars keep the current time of day. Only the date part survives the formatter,
        // so picking on the 10th offers the 11th through the 15th.
        Calendar startCalender = Calendar.getInstance();
        int nowYear = startCalender.get(Calendar.YEAR);
        // Starts counting from today plus one, so today itself cannot be chosen.
        startCalender.add(Calendar.DATE, 1);
        Calendar endCalender = Calendar.getInstance();
        endCalender.add(Calendar.DATE, 5);
        TimePickerPopup timePickerPopup = new TimePickerPopup(this)
                .setYearRange(nowYear, nowYear)
                .setDateRange(startCalender, endCalender)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        selectedTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                        // The label stays hidden until the first confirm.
                        appointmentTransportGoodsTimeTv.setVisibility(View.VISIBLE);
                        appointmentTransportGoodsTimeTv.setText("发货时间：" + selectedTime);
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        new XPopup.Builder(this).asCustom(timePickerPopup).show();
    }

    /** 送货方式: 1 三方物流, 2 自提, 4 配送到家 (by whether the address allows home delivery). */
    private int deliverWay() {
        // With courierCb2 checked, flag 1 gives 4; flag 0, or -1 before any answer, gives 1.
        // Otherwise self pick-up gives 2.
        if (courierCb2.isChecked()) {
            return checkHomeFlag == 1 ? 4 : 1;
        }
        return 2;
    }

    private void commitOrder() {
        // Guards run in order: in-flight commit, snapshot not loaded, then no address.
        if (isClick) {
            T.showCenterShort("订单生成中，请稍后");
            return;
        }
        if (preCommitOrder_orderGoodsInfoBean == null) {
            showToast("数据加载中，请稍后再试");
            return;
        }
        if (addressBean == null) {
            showToast("请先选择地址");
            return;
        }
        // Computed once, so every store entry carries the same delivery way.
        int deliverWay = deliverWay();
        RequestCommitOrderBean requestCommitOrderBean = new RequestCommitOrderBean();
        requestCommitOrderBean.setCityCode(Integer.parseInt(addressBean.getCityId()));
        requestCommitOrderBean.setConsigneeAddress(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getDeliveryAddress());
        requestCommitOrderBean.setConsigneeId(addressBean.getDeliveryAddressId());
        // Builds one store entry per trade-confirm item. If logistics is chosen without a company,
        // it returns before isClick is set, so nothing is sent and the user can retry.
        for (PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean value : preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems()) {
            RequestCommitOrderBean.StoreCommitInfoListBean storeCommitInfoListBean = new RequestCommitOrderBean.StoreCommitInfoListBean();
            if (deliverWay == 1) {
                if (logisticsCompanyInfo == null) {
                    showToast("请先选择物流公司");
                    return;
                }
                // The placeholder from an id "-1" event has an empty name and address. That sets
                // this flag, which later sends startPay to the offline screen with mode 1.
                isCALVELIOLogistic = "".equals(logisticsCompanyInfo.getLogisticsCompanyName()) && "".equals(logisticsCompanyInfo.getLogisticsAddress());
                storeCommitInfoListBean.setLogisticsInfo(logisticsCompanyInfo);
            } else {
                // Non-logistics ways send an empty bean rather than leaving the field unset.
                storeCommitInfoListBean.setLogisticsInfo(new LogisticsCompanyListBean.LogisticsCompanyVOListBean());
            }
            // No booking date is sent when none was picked.
            if (!"".equals(selectedTime)) {
                storeCommitInfoListBean.setBookingDate(selectedTime);
            }
            storeCommitInfoListBean.setBuyerRemark(orderOtherInfoEt.getText().toString());
            storeCommitInfoListBean.setDeliverWay(deliverWay);
            storeCommitInfoListBean.setWareId(wareId == null ? "" : wareId);
            // Joins the URLs with commas, so a, b and c become "a,b,c". No field is set when
            // nothing has been uploaded.
            if (imageNetWorkAddressList != null && imageNetWorkAddressList.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < imageNetWorkAddressList.size(); i++) {
                    sb.append(imageNetWorkAddressList.get(i));
                    if (i < imageNetWorkAddressList.size() - 1) {
                        sb.append(",");
                    }
                }
                storeCommitInfoListBean.setEncloses(sb.toString());
            }
            // The invoice address reuses the delivery address, with invoice type -1.
            storeCommitInfoListBean.setInvoiceAddressDetail(addressBean.getDeliveryAddress());
            storeCommitInfoListBean.setInvoiceAddressId(addressBean.getDeliveryAddressId());
            storeCommitInfoListBean.setInvoiceType(-1);
            storeCommitInfoListBean.setPayType(payType);
            storeCommitInfoListBean.setStoreId(String.valueOf(value.getSupplier().getStoreId()));
            storeCommitInfoListBean.setSpecialInvoiceAddress(false);
            // A store coupon (type 1) is attached only to the entry whose supplier store id equals
            // the coupon's store id.
            if (havePlayCouponsBean != null && havePlayCouponsBean.getCouponType() == 1 && havePlayCouponsBean.getStoreId() == value.getSupplier().getStoreId()) {
                storeCommitInfoListBean.setCouponCodeId(havePlayCouponsBean.getCouponCodeId());
            }
            requestCommitOrderBean.getStoreCommitInfoList().add(storeCommitInfoListBean);
        }
        // A general coupon (type 0) goes on the request itself rather than on any store entry.
        if (havePlayCouponsBean != null && havePlayCouponsBean.getCouponType() == 0) {
            requestCommitOrderBean.setCommonCodeId(havePlayCouponsBean.getCouponCodeId());
        }
        requestCommitOrderBean.setForceCommit(false);
        requestCommitOrderBean.setMatchWareHouseFlag(true);
        requestCommitOrderBean.setOrderSource("APP");
        // Set only after every check has passed, right before sending.
        isClick = true;
        mPresenter.commitOrder(requestCommitOrderBean);
    }

    private void setViewData() {
        // Replaces the count taken from the intent with the server's total.
        orderGoodsNum.setText(String.valueOf(preCommitOrder_orderGoodsInfoBean.getGoodsTotalNum()));
        // Shows only the snapshot discounts for now; coupon pricing later adds the coupon total to
        // this line.
        orderCouponMoney.setText("-¥" + preCommitOrder_orderGoodsInfoBean.getDiscountsTotalPrice().toString());
        orderGoodsAllMoney.setText("¥" + preCommitOrder_orderGoodsInfoBean.getGoodsTotalPrice().toString());
        orderGoodsAllMoney2.setText(orderGoodsAllMoney.getText());
        orderStoreAdapter.setDataList(preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems());
        // Freight and coupon pricing may already have arrived, so the total is recomputed now.
        computerFinalOrderMoney();
        if (preCommitOrder_orderGoodsInfoBean.getCouponCodes() != null) {
            // Auto-selects the first coupon with status 0, flags it as clicked and asks for its
            // pricing. The break keeps it to at most one coupon.
            for (ConponsDataBean.CouponCodeVosBean.ContentBean value : preCommitOrder_orderGoodsInfoBean.getCouponCodes()) {
                if (value.getStatus() == 0) {
                    havePlayCouponsBean = value;
                    havePlayCouponsBean.setClick(true);
                    RequestCouponsSelectedBean requestCouponsSelectedBean = new RequestCouponsSelectedBean();
                    requestCouponsSelectedBean.setMatchWareHouseFlag(true);
                    requestCouponsSelectedBean.getCouponCodeIds().add(value.getCouponCodeId());
                    mPresenter.couponsSelectedComputerOrderMoney(requestCouponsSelectedBean);
                    break;
                }
            }
        }
    }

    private void computerFinalOrderMoney() {
        // Sums every deliveryPrice. For example, 5.00 and 3.50 give 8.50, and with a coupon-priced
        // total of 100.00 the final line reads ¥108.50.
        BigDecimal transportMoney = new BigDecimal(0);
        if (transportMoneyBeans != null) {
            for (TransportMoneyBean transportMoneyBean : transportMoneyBeans) {
                transportMoney = transportMoney.add(transportMoneyBean.getDeliveryPrice());
            }
        }
        // Without coupon pricing it falls back to the snapshot total, which must be loaded by
        // then.
        BigDecimal total = couponsSelectedBean == null ? preCommitOrder_orderGoodsInfoBean.getTotalPrice() : couponsSelectedBean.getTotalPrice();
        orderFinalMoney.setText("¥" + total.add(transportMoney).toString());
        // new BigDecimal(0) prints as "0", so zero freight is written out as "0.00". signum also
        // treats 0.00 as zero.
        orderTransportMoney.setText("¥" + (transportMoney.signum() == 0 ? "0.00" : transportMoney.toString()));
        // The bottom bar mirrors the final amount.
        orderAllMoney.setText(orderFinalMoney.getText().toString());
    }

    private void checkHomeFlag() {
        // Runs after each address choice. The answer sets checkHomeFlag and relabels the second
        // delivery option.
        RequestCheckHomeFlagBean requestCheckHomeFlagBean = new RequestCheckHomeFlagBean();
        requestCheckHomeFlagBean.setCustomerDeliveryAddressId(addressBean.getDeliveryAddressId());
        requestCheckHomeFlagBean.setMatchWareHouseFlag(true);
        mPresenter.getCheckHomeFlag(requestCheckHomeFlagBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressListClickEvent addressListClickEvent) {
        addressBean = addressListClickEvent.getAddressBean;
        // Null city and province become empty strings so the joined address does not print "null".
        if (addressBean.getCityName() == null) {
            addressBean.setCityName("");
        }
        if (addressBean.getProvinceName() == null) {
            addressBean.setProvinceName("");
        }
        orderAddress.setText(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getDeliveryAddress());
        orderPeopleNameAndPhone.setText(addressBean.getConsigneeName() + "  " + addressBean.getConsigneeNumber());
        // Until this answer arrives, deliverWay still uses the previous address's flag.
        checkHomeFlag();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogisticsCompanySelectedEvent logisticsCompanySelectedEvent) {
        // Kept raw for the picker. The order gets logisticsCompanyInfo, built below.
        logisticsCompanySelectedBean = logisticsCompanySelectedEvent.logisticsInfoVO;
        // Id "-1" builds a fresh bean with empty name, id, phone and address, which commitOrder
        // recognises by those empty strings.
        if ("-1".equals(logisticsCompanySelectedEvent.logisticsInfoVO.getId())) {
            selectedLogiticesInfoTv.setText("超级大白鲸待选物流");
            logisticsCompanyInfo = new LogisticsCompanyListBean.LogisticsCompanyVOListBean();
            logisticsCompanyInfo.setReceivingPoint(logisticsCompanySelectedEvent.storeName);
            logisticsCompanyInfo.setLogisticsCompanyName("");
            logisticsCompanyInfo.setId("");
            logisticsCompanyInfo.setLogisticsCompanyPhone("");
            logisticsCompanyInfo.setLogisticsAddress("");
        } else {
            selectedLogiticesInfoTv.setText(logisticsCompanySelectedEvent.logisticsInfoVO.getLogisticsName() + logisticsCompanySelectedEvent.logisticsInfoVO.getLogisticsAddress());
            // Otherwise the event's own bean is reused and modified in place: the logistics name
            // and phone are copied into the company fields.
            logisticsCompanyInfo = logisticsCompanySelectedEvent.logisticsInfoVO;
            logisticsCompanyInfo.setReceivingPoint(logisticsCompanySelectedEvent.storeName);
            logisticsCompanyInfo.setLogisticsCompanyName(logisticsCompanySelectedEvent.logisticsInfoVO.getLogisticsName());
            logisticsCompanyInfo.setLogisticsCompanyPhone(logisticsCompanySelectedEvent.logisticsInfoVO.getLogisticsPhone());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommitOrderSelectedCouponsEvent commitOrderSelectedCouponsEvent) {
        // A null coupon means the choice was cleared. A re-price is still requested, with a single
        // empty id.
        havePlayCouponsBean = commitOrderSelectedCouponsEvent.contentBean;
        RequestCouponsSelectedBean requestCouponsSelectedBean = new RequestCouponsSelectedBean();
        requestCouponsSelectedBean.setMatchWareHouseFlag(true);
        if (havePlayCouponsBean == null) {
            couponMoneyTv.setText("¥0.0");
            requestCouponsSelectedBean.getCouponCodeIds().add("");
        } else {
            couponMoneyTv.setText("¥" + havePlayCouponsBean.getDenomination().toString());
            requestCouponsSelectedBean.getCouponCodeIds().add(havePlayCouponsBean.getCouponCodeId());
        }
        mPresenter.couponsSelectedComputerOrderMoney(requestCouponsSelectedBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only gallery results. The whole new selection is uploaded again, including
        // images picked earlier.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            mediaList = PictureSelector.obtainMultipleResult(data);
            List<MultipartBody.Part> imgDate = new ArrayList<>();
            for (LocalMedia value : mediaList) {
                // Zero-size entries are skipped. The compressed path is used because the picker
                // was opened with compression on.
                if (value.getSize() > 0) {
                    File file = new File(value.getCompressPath());
                    RequestBody mFile = RequestBody.create(MediaType.parse("image/*"), file);
                    imgDate.add(MultipartBody.Part.createFormData("uploadFile", file.getName(), mFile));
                }
            }
            mPresenter.pushEstimateInage(imgDate);
        }
    }

    @Override
    public void getOrderGoodsInfoSuccess(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> baseResCallBack) {
        // An empty snapshot is ignored, so the field stays null and commit keeps showing the
        // loading toast.
        if (baseResCallBack.getContext() == null || baseResCallBack.getContext().getTradeConfirmItems() == null
                || baseResCallBack.getContext().getTradeConfirmItems().isEmpty()) {
            return;
        }
        preCommitOrder_orderGoodsInfoBean = baseResCallBack.getContext();
        setViewData();
    }

    @Override
    public void getOrderGoodsInfoFailed(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getCheckHomeFlagSuccess(BaseResCallBack<CheckHomeFlagBean> baseResCallBack) {
        if (baseResCallBack.getContext() == null) {
            return;
        }
        // Only 1 maps to home delivery; any other value labels the option as third-party
        // logistics.
        checkHomeFlag = baseResCallBack.getContext().getFlag();
        courierTv2.setText(checkHomeFlag == 1 ? "配送到家" : "三方物流");
    }

    @Override
    public void getCheckHomeFlagFailed(BaseResCallBack<CheckHomeFlagBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    /**
     * The contract requires these callbacks; this screen does nothing with their result.
     */
    @Override
    public void checkAddressIsFeerSuccess(BaseResCallBack<Integer> baseResCallBack) {

    }

    @Override
    public void checkAddressIsFeerFailed(BaseResCallBack<Integer> baseResCallBack) {

    }

    @Override
    public void getTransportMoneySuccess(BaseResCallBack<List<TransportMoneyBean>> baseResCallBack) {
        if (baseResCallBack.getContext() == null) {
            return;
        }
        // Replaces the freight list and redraws the totals.
        transportMoneyBeans = baseResCallBack.getContext();
        computerFinalOrderMoney();
    }

    @Override
    public void getTransportMoneyFailed(BaseResCallBack<List<TransportMoneyBean>> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void pushEstimateInageSuccess(BaseResCallBack<List<String>> baseResCallBack) {
        if (baseResCallBack.getContext() == null) {
            return;
        }
        // Thumbnails refresh only after a successful upload. The returned URLs replace any earlier
        // list.
        imageNetWorkAddressList = baseResCallBack.getContext();
        canDelectedImageAdapter.setDataList(mediaList);
    }

    @Override
    public void pushEstimateInageFailed(BaseResCallBack<List<String>> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    /**
     * Pick-up store results are ignored, while their failure still shows a toast.
     */
    @Override
    public void getPickUpStoresSuccess(BaseResCallBack<SelfPickUpPositionBean> baseResCallBack) {

    }

    @Override
    public void getPickUpStoresFailed(BaseResCallBack<SelfPickUpPositionBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getLogisticsBaseInfoSuccess(BaseResCallBack<LogisticsBaseInfoBean> baseResCallBack) {
        if (baseResCallBack.getContext() == null || baseResCallBack.getContext().getHomeDeliveryVOList() == null) {
            return;
        }
        // Only the first home-delivery entry is kept.
        if (baseResCallBack.getContext().getHomeDeliveryVOList().size() > 0) {
            homeDeliveryVOListBean = baseResCallBack.getContext().getHomeDeliveryVOList().get(0);
        }
    }

    @Override
    public void getLogisticsBaseInfoFailed(BaseResCallBack<LogisticsBaseInfoBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    /**
     * Zero-price orders go through orderPayDefault, after which the others go on to pay; otherwise
     * online pay opens the pay screen and offline pay (or the pending logistics choice) the offline
     * screen.
     */
    @Override
    public void commitOrderSuccess(BaseResCallBack<List<CommitOrderBean>> baseResCallBack) {
        // Cleared before the empty check so that an empty answer still allows another commit.
        isClick = false;
        if (baseResCallBack.getContext() == null || baseResCallBack.getContext().isEmpty()) {
            return;
        }
        List<CommitOrderBean> orderList = baseResCallBack.getContext();
        OrderPayDefaultBean orderPayDefaultBean = new OrderPayDefaultBean();
        orderPayDefaultBean.setMatchWareHouseFlag(true);
        pricedOrderList.clear();
        for (CommitOrderBean commitOrderBean : orderList) {
            // compareTo is used rather than equals, so both 0 and 0.00 count as zero-priced.
            if (commitOrderBean.getPrice().compareTo(BigDecimal.ZERO) == 0) {
                defaultPayBean = commitOrderBean;
                orderPayDefaultBean.getTradeIds().add(commitOrderBean.getTid());
            } else {
                pricedOrderList.add(commitOrderBean);
            }
        }
        // When any order is zero-priced, navigation waits for orderPayDefaultSuccess. Otherwise
        // the full list goes straight to payment.
        if (orderPayDefaultBean.getTradeIds().size() > 0) {
            mPresenter.orderPayDefault(orderPayDefaultBean);
            return;
        }
        startPay(orderList);
    }

    private void startPay(List<CommitOrderBean> orderList) {
        // Online pay needs payType "0" and a real logistics company. The first order is sent as
        // data, the whole list as dataList, and its size as supplierCount.
        if ("0".equals(payType) && !isCALVELIOLogistic) {
            Intent intent = new Intent(this, PayOrderActivity.class);
            intent.putExtra("supplierCount", orderList.size());
            intent.putExtra("data", orderList.get(0));
            intent.putExtra("dataList", (Serializable) orderList);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, OffLinePayActivity.class);
            intent.putExtra("data", orderList.get(0));
            // Mode 1 marks the placeholder-logistics case, and 0 means plain offline pay.
            intent.putExtra("mode", isCALVELIOLogistic ? 1 : 0);
            startActivity(intent);
        }
        // Finishing removes this screen, so the same snapshot cannot be committed again from it.
        finish();
    }

    @Override
    public void commitOrderFailed(BaseResCallBack<List<CommitOrderBean>> baseResCallBack) {
        isClick = false;
        // This error code shows the server message in a modal dialog with one button; any other
        // failure is a toast.
        if ("K-999999".equals(baseResCallBack.getCode())) {
            final NormalDialog normalDialog = new NormalDialog(getRContext());
            normalDialog.show();
            normalDialog.setDataContentByNoCancel("温馨提示", baseResCallBack.getMessage(), "确定");
            // Either button only dismisses the dialog, and the user stays on this screen.
            normalDialog.setOnConfirmListener(new NormalDialog.OnConfirmListener() {
                @Override
                public void onConfirmLeft(View view) {
                    normalDialog.dismiss();
                }

                @Override
                public void onConfirmRight(View view) {
                    normalDialog.dismiss();
                }
            });
        } else {
            showToast(baseResCallBack.getMessage());
        }
    }

    @Override
    public void immediateBuySuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void immediateBuyFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void delectedSecondKillGoodsSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void delectedSecondKillGoodsFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void orderPayDefaultSuccess(BaseResCallBack baseResCallBack) {
        // Passes a copy of the priced orders to payment.
        if (!pricedOrderList.isEmpty()) {
            startPay(new ArrayList<>(pricedOrderList));
            return;
        }
        // Reached when every order was zero-priced. The offline screen gets the last such order
        // and payMode 0.
        Intent intent = new Intent(this, OffLinePayActivity.class);
        if (defaultPayBean != null) {
            intent.putExtra("data", defaultPayBean);
        }
        intent.putExtra("payMode", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public void orderPayDefaultFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getInvoiceInfoSuccess(BaseResCallBack<List<InvoiceInfoBean>> baseResCallBack) {

    }

    @Override
    public void getInvoiceInfoFailed(BaseResCallBack<List<InvoiceInfoBean>> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void couponsSelectedComputerOrderMoneySuccess(BaseResCallBack<CouponsSelectedBean> baseResCallBack) {
        if (baseResCallBack.getContext() == null) {
            return;
        }
        couponsSelectedBean = baseResCallBack.getContext();
        couponMoneyTv.setText("¥" + couponsSelectedBean.getCouponTotalPrice().toString());
        // The discount line becomes snapshot discounts plus coupon total, so 10.00 and 5.00 read
        // -¥15.00. The final amount then uses the coupon-priced total.
        orderCouponMoney.setText("-¥" + preCommitOrder_orderGoodsInfoBean.getDiscountsTotalPrice().add(couponsSelectedBean.getCouponTotalPrice()).toString());
        computerFinalOrderMoney();
    }

    @Override
    public void couponsSelectedComputerOrderMoneyFailed(BaseResCallBack<CouponsSelectedBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void gatewayIsopenSuccess(BaseResCallBack<Boolean> baseResCallBack) {
        // A null or false answer switches to offline pay; only true keeps online.
        if (baseResCallBack.getContext() == null || !baseResCallBack.getContext()) {
            payType = "1";
            payModeTv.setText("线下支付");
        } else {
            payType = "0";
            payModeTv.setText("线上支付");
        }
    }

    @Override
    public void gatewayIsopenFailed(BaseResCallBack<Boolean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    /**
     * Required by the contract; the result is not used here.
     */
    @Override
    public void getGoodsPayDefaultSuccess(BaseResCallBack<Boolean> baseResCallBack) {

    }

    @Override
    public void getGoodsPayDefaultFailed(BaseResCallBack<Boolean> baseResCallBack) {

    }

    @Override
    protected void onDestroy() {
        // Matches the register call in initUi, so a destroyed screen stops receiving events. The
        // keyboard is hidden before super runs.
        EventBus.getDefault().unregister(this);
        KeyBroadUtil.hideSoftKeyboard(this);
        super.onDestroy();
    }
}
