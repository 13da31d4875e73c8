/*
 * Drives the order confirmation screen. It loads the per-store rows of a pending order, shows
 * their totals, and lets the buyer change the address, coupon, payment mode, logistics, notes and
 * images. It then submits the order and opens a payment screen. Loading runs as a chain of
 * presenter callbacks: getCheckHomeFlagSuccess fetches the goods info, and
 * getOrderGoodsInfoSuccess asks for invoice info and calls setViewData. setViewData prices a
 * coupon and/or transport fees, and computerFinalOrderMoney writes the final amounts. Choices made
 * on other screens come back as EventBus events. nowSelectedOrderStore and
 * nowSelectedOrderStoreIndex link a row click to the later image-upload or logistics result, so a
 * row must be clicked before that result arrives.
 */
package com.calvelio.shop.ui.order.Activity;

import android.content.Intent;
import android.view.View;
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
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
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
import com.calvelio.shop.ui.home.bean.RequestInvoiceInfoBean;
import com.calvelio.shop.ui.home.bean.RequestNowBuyBean;
import com.calvelio.shop.ui.home.bean.SelfPickUpPositionBean;
import com.calvelio.shop.ui.home.contract.CommitOrderContract;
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
import com.calvelio.shop.ui.order.adapter.OrderStoreAdapter;
import com.calvelio.shop.ui.order.adapter.SexSexImageAdapter;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.util.T;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CommitOrderContract.View: each Success/Failed pair is a presenter callback. Most
 * failures only toast the server message. The check-address and second-kill callbacks are empty.
 */
public class CommitOrderActivity extends BaseActivity<CommitOrderPresenter> implements CommitOrderContract.View {
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.image_view2)
    ImageView imageView2;
    @BindView(R.id.order_address)
    TextView orderAddress;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.order_people_name_and_phone)
    TextView orderPeopleNameAndPhone;
    @BindView(R.id.store_rc)
    RecyclerView storeRc;
    @BindView(R.id.pay_mode_tv)
    TextView payModeTv;
    @BindView(R.id.pay_mode_rl)
    RelativeLayout payModeRl;
    @BindView(R.id.order_goods_num)
    TextView orderGoodsNum;
    @BindView(R.id.order_goods_all_money)
    TextView orderGoodsAllMoney;
    @BindView(R.id.order_coupon_money)
    TextView orderCouponMoney;
    @BindView(R.id.order_transport_money)
    TextView orderTransportMoney;
    @BindView(R.id.order_final_money)
    TextView orderFinalMoney;
    @BindView(R.id.order_all_money)
    TextView orderAllMoney;
    @BindView(R.id.commit_oeder_tv)
    TextView commitOederTv;
    @BindView(R.id.coupon_money_tv)
    TextView couponMoneyTv;
    @BindView(R.id.coupon_rl)
    RelativeLayout couponRl;
    /*用户收货地址*/
    private GetAddressBean addressBean;
    /**
     * Built on the first tap of the payment-mode row and reused afterwards, so its item listener
     * is attached only once.
     */
    private SelectedPayTypeDialog selectedPayTypeDialog;
    private OrderStoreAdapter orderStoreAdapter;
    /**
     * skuId and buyGoodsCount come from the intent. A non-empty skuId selects the buy-now path in
     * initData.
     */
    private String skuId;
    private int buyGoodsCount;
    /**
     * Set only by getOrderGoodsInfoSuccess. setViewData, the fee and total calculations and
     * commitOrder all read it, so the screen does nothing useful until the first goods-info
     * response arrives.
     */
    private PreCommitOrder_OrderGoodsInfoBean preCommitOrder_orderGoodsInfoBean;
    private CanDelectedImageAdapter canDelectedImageAdapter;
    private SexSexImageAdapter userOrderGoodsImageAdapter;
    private boolean isLoadData;
    /*当前选中的这个订单数据*/
    private PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean nowSelectedOrderStore;
    /*当前是哪一个订单*/
    private int nowSelectedOrderStoreIndex;
    /*上传图片*/
    private List<String> imageNetWorkAddressList;
    /*订单列表*/
    private List<OrderDetailBean.TradeItemsBean> tradeItems;
    private List<OrderDetailBean.TradeItemsBean> tradeConfirmItemsBeanGifts;
    private boolean isAddGift;
    /*默认支付*/
    private CommitOrderBean defaultPayBean;
    /*选择优惠券后计算出的价格*/
    private CouponsSelectedBean couponsSelectedBean;
    /*当前选中的优惠券*/
    private ConponsDataBean.CouponCodeVosBean.ContentBean havePlayCouponsBean;
    /*运费*/
    private List<TransportMoneyBean> transportMoneyBeans;
    /*提货数据*/
    private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsCompanyInfo;
    /*物流公司实体类*/
    private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsCompanySelectedBean;
    /**
     * Stays -1 until getCheckHomeFlagSuccess stores the server flag. getInvoiceInfoSuccess copies
     * it onto each row.
     */
    private int checkHomeFlag = -1;
    /*当前自提了那个门店*/
    private String logisticsSelfPickUpStoreName;
    /**
     * Written by commitOrder and read by commitOrderSuccess to choose the offline screen with mode
     * 1.
     */
    private boolean isCALVELIOLogistic;// 是否是待选三方物流
    /**
     * First home-delivery entry from getLogisticsBaseInfoSuccess, copied onto rows together with
     * checkHomeFlag.
     */
    LogisticsBaseInfoBean.HomeDeliveryVOListBean homeDeliveryVOListBean;// 到家配送实体类
    /**
     * Passed to the picker as its pre-selection, replaced by the picker result, and cleared when a
     * different row opens the picker.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();//选图的时候要
    private String selectedTime = "";
    private int deliverWay = 0;
    private String storeID = "";
    /**
     * Holds "0" or "1" as text. It comes from the dialog index or the gateway check and is sent
     * with every store entry.
     */
    private String payType = "0";// 0 支持在线，1 支持线下
    private int supplierCount = 0;

    @Override
    protected CommitOrderPresenter getPresenter() {

        // The presenter reports every request back through the View callbacks in this class.
        return new CommitOrderPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Views must be bound before the setText calls below.
        ButterKnife.bind(this);
        // The Subscribe handlers only receive events after this registration. onDestroy undoes it.
        EventBus.getDefault().register(this);
        tvActionBarCenter.setText("确认订单");
        // If no address is passed, checkHomeFlag returns early and the goods info is never
        // requested until an AddressListClickEvent supplies one.
        addressBean = (GetAddressBean) getIntent().getSerializableExtra("address");
        skuId = getIntent().getStringExtra("skuId");// 立即购买的商品id
        buyGoodsCount = getIntent().getIntExtra("buyGoodsCount", 0);// 立即购买的商品数量
        storeRc.setLayoutManager(new LinearLayoutManager(this));
        orderStoreAdapter = new OrderStoreAdapter(this);
        storeRc.setAdapter(orderStoreAdapter);
        // Child click 1 opens the image picker for a row, click 2 opens the logistics chooser, and
        // click 3 re-requests transport fees.
        orderStoreAdapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener<PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean>() {
            @Override
            public void setChlidClickListener_1(View view, PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean mTradeConfirmItemsBean, int pos) {
                nowSelectedOrderStore = mTradeConfirmItemsBean;
                // Switching rows drops the previous pre-selection, so one row's pictures do not
                // seed another row's picker. For example, after three picks on row 0, opening row
                // 1 starts empty, while reopening row 0 keeps its three.
                if (nowSelectedOrderStoreIndex != pos) {
                    if (mediaList != null) {
                        mediaList.clear();
                    }
                }
                nowSelectedOrderStoreIndex = pos;
                // The result arrives in onActivityResult under CHOOSE_REQUEST. compress(true)
                // matters because uploadImage builds files from getCompressPath.
                PictureSelector.create(CommitOrderActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(mediaList)// 是否传入已选图片
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(8)// 最大图片选择数量
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void setChlidClickListener_2(View view, PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean mTradeConfirmItemsBean, int pos) {
                // Remember the row before leaving, because the LogisticsCompanySelectedEvent
                // handler writes into nowSelectedOrderStore.
                nowSelectedOrderStore = mTradeConfirmItemsBean;
                nowSelectedOrderStoreIndex = pos;
                Intent intent = new Intent(CommitOrderActivity.this, OrderSelectedLogisticsActivity.class);
                if (logisticsCompanySelectedBean != null) {
                    intent.putExtra("logisticsCompanySelectedBean", logisticsCompanySelectedBean);
                }
                startActivity(intent);
            }

            @Override
            public void setChlidClickListener_3(View view, PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean mTradeConfirmItemsBean, int pos) {
                // Fees are re-requested for every row with its current deliverWay, and
                // getTransportMoneySuccess then refreshes the totals.
                computerOrderTransportMonet();
            }
        });
    }

    @Override
    protected void initData() {
        if (addressBean != null) {
            orderAddress.setText(addressBean.getDeliveryAddress());
            // Province, city, area and consignee name are joined without separators, then two
            // spaces and the phone number.
            orderPeopleNameAndPhone.setText(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getConsigneeName() + "  " + addressBean.getConsigneeNumber());
        }

        // Buy-now path: a single trade item with skuId and count goes to immediateBuy. Its success
        // runs the same loads as the else branch plus the payment-gateway check, which the cart
        // path skips, so payType there keeps its default "0".
        if (skuId != null && skuId.length() > 0) {
            /*说明是立即购买过来的*/
            RequestNowBuyBean.TradeItemRequestsBean tradeItemRequestsBean = new RequestNowBuyBean.TradeItemRequestsBean();
            tradeItemRequestsBean.setNum(buyGoodsCount);
            tradeItemRequestsBean.setSkuId(skuId);
            RequestNowBuyBean requestNowBuyBean = new RequestNowBuyBean();
            requestNowBuyBean.getTradeItemRequests().add(tradeItemRequestsBean);
            mPresenter.immediateBuy(requestNowBuyBean);
        } else {
            checkHomeFlag();
            mPresenter.getLogisticsBaseInfo();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 判断地址是否支持配送到家
     */
    private void checkHomeFlag() {
        // With no address nothing is requested, so the goods-info chain never starts.
        if (addressBean == null) {
            return;
        }
        RequestCheckHomeFlagBean requestCheckHomeFlagBean = new RequestCheckHomeFlagBean();
        requestCheckHomeFlagBean.setCustomerDeliveryAddressId(addressBean.getDeliveryAddressId());
        requestCheckHomeFlagBean.setMatchWareHouseFlag(true);
        mPresenter.getCheckHomeFlag(requestCheckHomeFlagBean);
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.order_address, R.id.order_people_name_and_phone, R.id.pay_mode_rl, R.id.commit_oeder_tv, R.id.coupon_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.order_address:
            case R.id.order_people_name_and_phone: {
                Intent intent = new Intent(this, AddressListActivity.class);
                // Opens the address list with startMode 1. A new address is applied only when an
                // AddressListClickEvent arrives.
                intent.putExtra("startMode", 1);
                startActivity(intent);
                break;
            }
            case R.id.pay_mode_rl:
                /*选择支付方式*/
                if (selectedPayTypeDialog == null) {
                    selectedPayTypeDialog = new SelectedPayTypeDialog(this);
                    selectedPayTypeDialog.setData("支付方式");
                    selectedPayTypeDialog.setItemClick(new SelectedPayTypeDialog.ItemClick() {
                        @Override
                        public void itemClick(int itemSelectedIndex) {
                            // The dialog index becomes payType directly, so index 1 gives "1"
                            // (offline) and index 0 gives "0" (online).
                            payModeTv.setText(itemSelectedIndex == 0 ? "在线支付" : "线下支付");
                            payType = String.valueOf(itemSelectedIndex);
                        }
                    });
                    new XPopup.Builder(this)
                            .asCustom(selectedPayTypeDialog)
                            .show();
                } else {
                    new XPopup.Builder(this)
                            .asCustom(selectedPayTypeDialog)
                            .show();
                }
                break;
            case R.id.commit_oeder_tv:
                commitOrder();
                break;
            case R.id.coupon_rl:
                /*选择优惠券*/
                if (preCommitOrder_orderGoodsInfoBean != null) {
                    Intent intent = new Intent(this, SelectedCouponsActivity.class);
                    intent.putExtra("data", (Serializable) preCommitOrder_orderGoodsInfoBean.getCouponCodes());
                    intent.putExtra("ARG_SELECT_COUPONS", havePlayCouponsBean);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Builds one RequestCommitOrderBean from the address, every store row, payType and the chosen
     * coupon, then submits it. Validation failures show a toast and return without sending
     * anything.
     */
    private void commitOrder() {
        RequestCommitOrderBean requestCommitOrderBean = new RequestCommitOrderBean();
        if (addressBean != null) {
            // cityId is sent as an int, so it must hold a decimal integer string, or parseInt
            // throws NumberFormatException.
            requestCommitOrderBean.setCityCode(Integer.parseInt(addressBean.getCityId()));
            requestCommitOrderBean.setConsigneeAddress(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getDeliveryAddress());
            requestCommitOrderBean.setConsigneeId(addressBean.getDeliveryAddressId());
        }

        // Each trade item becomes one store entry in the request. The loop stops at the first item
        // that fails a check, and then nothing is submitted. preCommitOrder_orderGoodsInfoBean is
        // set only by getOrderGoodsInfoSuccess, so tapping commit before that response arrives
        // does nothing.
        if (preCommitOrder_orderGoodsInfoBean == null) {
            return;
        }
        for (PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean value : preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems()) {
            // Rows with fewer than five items may not use deliverWay 1 or 4. For example, a count
            // of 4 with deliverWay 1 shows the toast and stops the whole submission.
            if (!(value.getGoodsAllCount() >= 5)) {
                if (value.getDeliverWay() == 1) {
                    T.showCenterShort("五件以上才能选择第三方物流");
                    return;
                }
                if (value.getDeliverWay() == 4) {
                    T.showCenterShort("五件以上才能选择免费店配");
                    return;
                }
            }
            RequestCommitOrderBean.StoreCommitInfoListBean storeCommitInfoListBean = new RequestCommitOrderBean.StoreCommitInfoListBean();
            /*发货方式*/
            if (value.getDeliverWay() == 1) {
                /*准备好物流公司数据*/
                if (value.getLogisticsCompanyInfo() == null) {
                    showToast("请先选择物流公司");
                    return;
                }
                // Both fields empty marks the pending choice. Every deliverWay 1 row overwrites
                // the flag, so the last such row decides it.
                if ("".equals(value.getLogisticsCompanyInfo().getLogisticsCompanyName()) && "".equals(value.getLogisticsCompanyInfo().getLogisticsAddress())) {
                    isCALVELIOLogistic = true;
                } else {
                    isCALVELIOLogistic = false;
                }
                storeCommitInfoListBean.setLogisticsInfo(value.getLogisticsCompanyInfo());
            }

            // A booking date is only sent when the row's selected time is not an empty string.
            if (!"".equals(value.getSelectedTime())) {
                storeCommitInfoListBean.setBookingDate(value.getSelectedTime());
            }

            storeCommitInfoListBean.setBuyerRemark(value.getOrderNote());
            storeCommitInfoListBean.setDeliverWay(value.getDeliverWay());
            storeCommitInfoListBean.setWareId("");
            if (value.getUploadImageList() != null && value.getUploadImageList().size() > 0) {// 说明选了图片
                // Joins the uploaded URLs with commas and no trailing comma, for example [u1, u2,
                // u3] becomes "u1,u2,u3".
                StringBuilder sb = new StringBuilder("");
                for (int i = 0; i < value.getUploadImageList().size(); i++) {
                    if (i == value.getUploadImageList().size() - 1) {
                        sb.append(value.getUploadImageList().get(i));
                    } else {
                        sb.append(value.getUploadImageList().get(i)).append(",");
                    }
                }
                storeCommitInfoListBean.setEncloses(sb.toString());
            }
            /*收货地址*/
            storeCommitInfoListBean.setInvoiceAddressDetail(addressBean.getDeliveryAddress());
            storeCommitInfoListBean.setInvoiceAddressId(addressBean.getDeliveryAddressId());
            storeCommitInfoListBean.setInvoiceType(-1);// 不需要发票
            /*物流商*/
            if (storeCommitInfoListBean.getLogisticsInfo() == null) {
                storeCommitInfoListBean.setLogisticsInfo(new LogisticsCompanyListBean.LogisticsCompanyVOListBean());
            }
            storeCommitInfoListBean.setPayType(payType);// 线下支付和在线支付
            storeCommitInfoListBean.setStoreId(String.valueOf(value.getSupplier().getStoreId()));
            storeCommitInfoListBean.setSpecialInvoiceAddress(false);// 是否是专票地址
            // A store coupon applies only to the row whose supplier storeId equals the coupon's
            // storeId.
            if (havePlayCouponsBean != null && havePlayCouponsBean.getCouponType() == 1 && havePlayCouponsBean.getStoreId() == value.getSupplier().getStoreId()) {
                storeCommitInfoListBean.setCouponCodeId(havePlayCouponsBean.getCouponCodeId());
            }

            requestCommitOrderBean.getStoreCommitInfoList().add(storeCommitInfoListBean);
        }
        requestCommitOrderBean.setForceCommit(false);
        requestCommitOrderBean.setMatchWareHouseFlag(true);
        requestCommitOrderBean.setOrderSource("APP");
        // A common coupon is set once at request level rather than per store.
        if (havePlayCouponsBean != null && havePlayCouponsBean.getCouponType() == 0) {
            requestCommitOrderBean.setCommonCodeId(havePlayCouponsBean.getCouponCodeId());
        }

        mPresenter.commitOrder(requestCommitOrderBean);
    }

    /**
     * Fills the count, discount and goods-total labels, then starts pricing. Only coupons with
     * status 0 are treated as usable. The first usable one is auto-selected and sent for pricing,
     * and that success handler requests fees in turn. With no usable coupon, fees are requested
     * directly.
     */
    private void setViewData() {
        orderGoodsNum.setText("" + preCommitOrder_orderGoodsInfoBean.getGoodsTotalNum());
        orderCouponMoney.setText("-¥" + preCommitOrder_orderGoodsInfoBean.getDiscountsTotalPrice().toString());
        orderGoodsAllMoney.setText("¥" + preCommitOrder_orderGoodsInfoBean.getGoodsTotalPrice().toString());
        /*优惠券金额*/
        if (preCommitOrder_orderGoodsInfoBean.getCouponCodes() != null && preCommitOrder_orderGoodsInfoBean.getCouponCodes().size() > 0) {
            /*判断优惠券是否可用*/
            List<ConponsDataBean.CouponCodeVosBean.ContentBean> mList = new ArrayList<>();
            for (ConponsDataBean.CouponCodeVosBean.ContentBean value : preCommitOrder_orderGoodsInfoBean.getCouponCodes()) {
                if (value.getStatus() == 0) {
                    mList.add(value);
                }
            }
            if (mList.size() == 0) {
                /*计算总价格和运费*/
                computerOrderTransportMonet();
                return;
            }
            /*默认第一张优惠券*/
            ConponsDataBean.CouponCodeVosBean.ContentBean firstContentBean = mList.get(0);
            havePlayCouponsBean = firstContentBean;
            // Marks the coupon as chosen. The same object is later passed to
            // SelectedCouponsActivity as the current selection.
            havePlayCouponsBean.setClick(true);

            /*调整优惠券接口*/
            RequestCouponsSelectedBean requestCouponsSelectedBean = new RequestCouponsSelectedBean();
            requestCouponsSelectedBean.setMatchWareHouseFlag(true);
            requestCouponsSelectedBean.getCouponCodeIds().add(firstContentBean.getCouponCodeId());
            mPresenter.couponsSelectedComputerOrderMoney(requestCouponsSelectedBean);
        } else {
            /*计算总价格和运费*/
            computerOrderTransportMonet();
        }
    }

    /**
     * Builds one fee request entry per row, containing the consignee ids, the row's total price,
     * its gifts, items and supplier, and its deliverWay as text. getTransportMoneySuccess handles
     * the answer.
     */
    private void computerOrderTransportMonet() {
        List<PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean> tradeConfirmItems = preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems();
        RequestGetTransportMoneyBean requestGetTransportMoneyBean = new RequestGetTransportMoneyBean();

        for (PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean tradeConfirmItemsBean : tradeConfirmItems) {
            RequestGetTransportMoneyBean.TradeParamsBean tradeParamsBean = new RequestGetTransportMoneyBean.TradeParamsBean();
            /*配置收货地址*/
            RequestGetTransportMoneyBean.TradeParamsBean.ConsigneeBean consigneeBean = new RequestGetTransportMoneyBean.TradeParamsBean.ConsigneeBean();
            // Province and city ids must be numeric strings, or parseInt throws
            // NumberFormatException.
            consigneeBean.setProvinceId(Integer.parseInt(addressBean.getProvinceId()));
            consigneeBean.setCityId(Integer.parseInt(addressBean.getCityId()));
            consigneeBean.setId(addressBean.getDeliveryAddressId());
            tradeParamsBean.setConsignee(consigneeBean);

            /*配置订单价格*/
            RequestGetTransportMoneyBean.TradeParamsBean.PriceBean priceBean = new RequestGetTransportMoneyBean.TradeParamsBean.PriceBean();
            priceBean.setTotalPrice(tradeConfirmItemsBean.getTradePrice().getTotalPrice());
            tradeParamsBean.setTradePrice(priceBean);

            /*商品订单列表*/
            tradeParamsBean.setOldGifts(tradeConfirmItemsBean.getGifts());
            tradeParamsBean.setOldTradeItems(tradeConfirmItemsBean.getTradeItems());
            tradeParamsBean.setSupplier(tradeConfirmItemsBean.getSupplier());
            tradeParamsBean.setSeckill(false);
            tradeParamsBean.setDeliverWay(String.valueOf(tradeConfirmItemsBean.getDeliverWay()));
            requestGetTransportMoneyBean.getTradeParams().add(tradeParamsBean);
        }
        requestGetTransportMoneyBean.setMatchWareHouseFlag(true);
        mPresenter.getTransportMoney(requestGetTransportMoneyBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST result is handled. Cancelling the picker leaves
        // mediaList and the row unchanged.
        if (resultCode == RESULT_OK) { // 成功
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Replacing mediaList means reopening the same row pre-selects exactly these
                // pictures.
                mediaList = PictureSelector.obtainMultipleResult(data);
                uploadImage();
            }
        }
    }

    /**
     * Sends every picked image of the current pick in one request, each as a multipart part named
     * "uploadFile". Entries with size 0 are skipped, but the list is passed on even when it ends
     * up empty. pushEstimateInageSuccess stores the returned URLs on the row remembered when the
     * picker opened.
     */
    private void uploadImage() {
        /*上传图片*/
        List<MultipartBody.Part> imgDate = new ArrayList<>();
        for (LocalMedia value : mediaList) {
            if (value.getSize() > 0) {
                File file = new File(value.getCompressPath());
                RequestBody mFile = RequestBody.create(MediaType.parse("image/*"), file);
                imgDate.add(MultipartBody.Part.createFormData("uploadFile", file.getName(), mFile));
            }
        }
        mPresenter.pushEstimateInage(imgDate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressListClickEvent event) {
        // A new address restarts the whole load chain through checkHomeFlag.
        // getOrderGoodsInfoSuccess carries over the notes and images already entered.
        addressBean = event.getAddressBean;
        orderAddress.setText(addressBean.getDeliveryAddress());
        orderPeopleNameAndPhone.setText(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getConsigneeName() + "  " + addressBean.getConsigneeNumber());
        isLoadData = false;
        checkHomeFlag();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogisticsCompanySelectedEvent event) {
        // The result is written into nowSelectedOrderStore, so the row must have been set by child
        // click 2 first.
        logisticsCompanySelectedBean = event.logisticsInfoVO;
        String showName;
        // Id "-1" marks the "pending" logistics choice. It gets empty name and address, which
        // commitOrder detects to set isCALVELIOLogistic.
        if ("-1".equals(event.logisticsInfoVO.getId())) {
            // 待选物流
            logisticsCompanyInfo = new LogisticsCompanyListBean.LogisticsCompanyVOListBean();
            logisticsCompanyInfo.setReceivingPoint(event.storeName);// 自提点名称
            logisticsCompanyInfo.setLogisticsCompanyName("");
            logisticsCompanyInfo.setId("");
            logisticsCompanyInfo.setLogisticsCompanyPhone("");//设置完物流公司要给他的联系方式
            logisticsCompanyInfo.setLogisticsAddress("");// 设置物流公司的地址
            showName = "蓝海待选物流";
        } else {
            /*带用户地址物流公司*/
            showName = event.logisticsInfoVO.getLogisticsName() + event.logisticsInfoVO.getLogisticsAddress();
            logisticsCompanyInfo = event.logisticsInfoVO;
            logisticsCompanyInfo.setReceivingPoint(event.storeName);// 自提点名称
            logisticsCompanyInfo.setLogisticsCompanyName(event.logisticsInfoVO.getLogisticsName());
            logisticsCompanyInfo.setLogisticsCompanyPhone(event.logisticsInfoVO.getLogisticsPhone());//设置完物流公司要给他的联系方式
            logisticsSelfPickUpStoreName = event.storeName;
        }

        logisticsCompanyInfo.setShowName(showName);
        // The row keeps its own copy of the info, and commitOrder reads it per row.
        nowSelectedOrderStore.setLogisticsCompanyInfo(logisticsCompanyInfo);
        /*修改选中的自提点*/
        orderStoreAdapter.notifyItemChanged(nowSelectedOrderStoreIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommitOrderSelectedCouponsEvent event) {
        /*选择优惠券判空*/
        if (event.contentBean == null) {
            /*取消*/
            havePlayCouponsBean = event.contentBean;
            couponMoneyTv.setText("¥0.0");
            RequestCouponsSelectedBean requestCouponsSelectedBean = new RequestCouponsSelectedBean();
            requestCouponsSelectedBean.setMatchWareHouseFlag(true);
            requestCouponsSelectedBean.getCouponCodeIds().add("");
            mPresenter.couponsSelectedComputerOrderMoney(requestCouponsSelectedBean);
        } else {
            havePlayCouponsBean = event.contentBean;
            // The face value is shown at once. couponsSelectedComputerOrderMoneySuccess later
            // replaces it with the server's coupon total.
            couponMoneyTv.setText("¥" + havePlayCouponsBean.getDenomination().toString());
            RequestCouponsSelectedBean requestCouponsSelectedBean = new RequestCouponsSelectedBean();
            requestCouponsSelectedBean.setMatchWareHouseFlag(true);
            requestCouponsSelectedBean.getCouponCodeIds().add(havePlayCouponsBean.getCouponCodeId());
            mPresenter.couponsSelectedComputerOrderMoney(requestCouponsSelectedBean);
        }
    }

    /**
     * Picks the base total: the coupon-priced total if one exists, otherwise the pre-order total.
     * It then adds the sum of all deliveryPrice values. For example, a base of 100.00 with fees of
     * 8.00 and 5.50 shows "¥113.50" as the final amount and "¥13.50" as the fee.
     */
    private void computerFinalOrderMoney() {
        if (couponsSelectedBean == null) {
            if (transportMoneyBeans != null && transportMoneyBeans.size() > 0) {
                BigDecimal transportMoney = new BigDecimal(0.0);
                for (int i = 0; i < transportMoneyBeans.size(); i++) {
                    transportMoney = transportMoney.add(transportMoneyBeans.get(i).getDeliveryPrice());
                }
                /*总价格*/
                orderFinalMoney.setText("¥" + preCommitOrder_orderGoodsInfoBean.getTotalPrice().add(transportMoney).toString());
                /*运费*/
                orderTransportMoney.setText("¥" + transportMoney.toString());
            } else {
                /*总价格*/
                orderFinalMoney.setText("¥" + preCommitOrder_orderGoodsInfoBean.getTotalPrice().toString());
                /*运费*/
                orderTransportMoney.setText("¥0.00");
            }
        } else {
            if (transportMoneyBeans != null && transportMoneyBeans.size() > 0) {
                BigDecimal transportMoney = new BigDecimal(0.0);
                for (int i = 0; i < transportMoneyBeans.size(); i++) {
                    transportMoney = transportMoney.add(transportMoneyBeans.get(i).getDeliveryPrice());
                }
                /*总价格*/
                orderFinalMoney.setText("¥" + couponsSelectedBean.getTotalPrice().add(transportMoney).toString());
                /*运费*/
                orderTransportMoney.setText("¥" + transportMoney.toString());
            } else {
                /*总价格*/
                orderFinalMoney.setText("¥" + couponsSelectedBean.getTotalPrice().toString());
                /*运费*/
                orderTransportMoney.setText("¥0.00");
            }
        }
        // The bottom-bar amount always mirrors the final amount just written.
        orderAllMoney.setText(orderFinalMoney.getText().toString());
    }

    @Override
    public void immediateBuySuccess(BaseResCallBack baseResCallBack) {
        // Only the buy-now path runs the gateway check. The two loads after it match the cart path
        // in initData.
        mPresenter.gatewayIsopen("APP");
        checkHomeFlag();
        mPresenter.getLogisticsBaseInfo();
    }

    @Override
    public void immediateBuyFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void gatewayIsopenSuccess(BaseResCallBack<Boolean> baseResCallBack) {
        // false means only offline payment is available, so payType becomes "1". true selects
        // online payment, so payType becomes "0".
        if (!baseResCallBack.getContext()) {
            payModeTv.setText("线下支付");
            payType = "1";// 1支持线下支付
        } else {
            payType = "0";// 0支持在线支付
            payModeTv.setText("线上支付");
        }
    }

    @Override
    public void gatewayIsopenFailed(BaseResCallBack<Boolean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    /**
     * On a refetch, for example after an address change, the upload images and notes typed into
     * the old rows are copied by index onto the new items. New items beyond the adapter's old list
     * keep their own values.
     */
    @Override
    public void getOrderGoodsInfoSuccess(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> baseResCallBack) {
        // A null payload is ignored and the previous data stays on screen.
        if (baseResCallBack.getContext() == null) {
            return;
        }
        if (preCommitOrder_orderGoodsInfoBean != null) {
            // Read before the bean is replaced. This is the list last handed to the adapter by
            // getInvoiceInfoSuccess.
            List<PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean> tradeConfirmItems = orderStoreAdapter.dataList;
            preCommitOrder_orderGoodsInfoBean = baseResCallBack.getContext();
            // An empty row list stops the chain here, so neither invoices nor totals are
            // requested.
            if (!preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems().isEmpty()) {
                RequestInvoiceInfoBean requestInvoiceInfoBean = new RequestInvoiceInfoBean();
                List<PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean> tradeConfirmItems2 = preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems();
                for (int i = 0; i < tradeConfirmItems2.size(); i++) {
                    PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean tradeConfirmItemsBean = preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems().get(i);
                    PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean.SupplierBean supplierBean = tradeConfirmItemsBean.getSupplier();
                    // One supplier id per row is collected for the invoice request, so repeated
                    // suppliers repeat their id.
                    requestInvoiceInfoBean.getCompanyInfoIds().add(supplierBean.getSupplierId());
                    if (tradeConfirmItems != null && i < tradeConfirmItems.size()) {
                        tradeConfirmItems2.get(i).setUploadImageList(tradeConfirmItems.get(i).getUploadImageList());
                        tradeConfirmItems2.get(i).setOrderNote(tradeConfirmItems.get(i).getOrderNote());
                    }
                }
                // The invoice request and setViewData both start here. The adapter only receives
                // the new rows when the invoice response arrives.
                mPresenter.getInvoiceInfo(requestInvoiceInfoBean);
                setViewData();
            }
        } else {
            preCommitOrder_orderGoodsInfoBean = baseResCallBack.getContext();
            if (!preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems().isEmpty()) {
                RequestInvoiceInfoBean requestInvoiceInfoBean = new RequestInvoiceInfoBean();
                for (int i = 0; i < preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems().size(); i++) {
                    PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean tradeConfirmItemsBean = preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems().get(i);
                    PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean.SupplierBean supplierBean = tradeConfirmItemsBean.getSupplier();
                    requestInvoiceInfoBean.getCompanyInfoIds().add(supplierBean.getSupplierId());
                }
                mPresenter.getInvoiceInfo(requestInvoiceInfoBean);
                setViewData();
            }
        }
    }

    @Override
    public void getOrderGoodsInfoFailed(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getPickUpStoresSuccess(BaseResCallBack<SelfPickUpPositionBean> baseResCallBack) {
    }

    @Override
    public void getInvoiceInfoSuccess(BaseResCallBack<List<InvoiceInfoBean>> baseResCallBack) {
        if (baseResCallBack.getContext() == null) {
            return;
        }
        /*设置发票信息*/
        List<InvoiceInfoBean> invoiceInfoBeans = baseResCallBack.getContext();
        // Rows come from the current pre-order bean. The flag and home-delivery entry are copied
        // inside the invoice loop, so they reach the rows only when at least one invoice entry
        // returned.
        List<PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean> tradeConfirmItems = preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems();
        for (InvoiceInfoBean invoiceInfoBean : invoiceInfoBeans) {
            for (PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean tradeConfirmItem : tradeConfirmItems) {
                tradeConfirmItem.setCheckHomeFlag(checkHomeFlag);// 地址是否支持配送到家
                tradeConfirmItem.setHomeDeliveryVOListBean(homeDeliveryVOListBean);
                // When the invoice company id equals the row's supplier id, the row gets its
                // invoice label. supportInvoice 1 means supported, and any other value means not
                // supported.
                if (invoiceInfoBean.getCompanyInfoId() == tradeConfirmItem.getSupplier().getSupplierId()) {
                    /*说明是一个企业的订单*/
                    tradeConfirmItem.setInvockName(invoiceInfoBean.getSupportInvoice() == 1 ? "支持发票" : "不支持发票");
                }
            }
        }
        // This is the only place the adapter's row list is replaced.
        orderStoreAdapter.setDataList(tradeConfirmItems);
    }

    @Override
    public void getInvoiceInfoFailed(BaseResCallBack<List<InvoiceInfoBean>> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getCheckHomeFlagSuccess(BaseResCallBack<CheckHomeFlagBean> baseResCallBack) {
        if (baseResCallBack.getContext() == null) {
            return;
        }
        // The goods info is requested only after the flag is stored, so rows are always built with
        // the latest address check.
        checkHomeFlag = baseResCallBack.getContext().getFlag();
        mPresenter.getOrderGoodsInfo(true);
    }

    @Override
    public void getCheckHomeFlagFailed(BaseResCallBack<CheckHomeFlagBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getTransportMoneySuccess(BaseResCallBack<List<TransportMoneyBean>> baseResCallBack) {
        if (baseResCallBack.getContext() == null) {
            return;
        }
        // Each response replaces the whole fee list before the totals are recomputed.
        transportMoneyBeans = baseResCallBack.getContext();
        /*计算总价格*/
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
        // The URLs go to the row remembered when the picker opened, and only that row is redrawn.
        imageNetWorkAddressList = baseResCallBack.getContext();
        nowSelectedOrderStore.setUploadImageList(baseResCallBack.getContext());
        orderStoreAdapter.notifyItemChanged(nowSelectedOrderStoreIndex);
    }

    @Override
    public void pushEstimateInageFailed(BaseResCallBack<List<String>> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getLogisticsBaseInfoSuccess(BaseResCallBack<LogisticsBaseInfoBean> baseResCallBack) {
        if (baseResCallBack.getContext() == null) {
            return;
        }
        List<LogisticsBaseInfoBean.HomeDeliveryVOListBean> homeDeliveryVOList = baseResCallBack.getContext().getHomeDeliveryVOList();
        // Only the first entry is kept. An empty list leaves any earlier value unchanged.
        if (homeDeliveryVOList.size() > 0) {
            homeDeliveryVOListBean = homeDeliveryVOList.get(0);
        }
    }

    @Override
    public void getLogisticsBaseInfoFailed(BaseResCallBack<LogisticsBaseInfoBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void commitOrderSuccess(BaseResCallBack<List<CommitOrderBean>> baseResCallBack) {
        // A null payload does nothing, and the screen stays open.
        if (baseResCallBack.getContext() != null) {
            if (baseResCallBack.getContext().size() > 0) {
                /*说明有订单是不用支付就可以提交的*/
                OrderPayDefaultBean orderPayDefaultBean = new OrderPayDefaultBean();
                orderPayDefaultBean.setMatchWareHouseFlag(true);
                for (CommitOrderBean commitOrderBean : baseResCallBack.getContext()) {
                    // This compares the price numerically with zero, so 0.00 also counts as zero.
                    // defaultPayBean ends as the last
                    // zero-priced order.
                    if (commitOrderBean.getPrice().compareTo(BigDecimal.ZERO) == 0) {
                        /*默认支付成功*/
                        defaultPayBean = commitOrderBean;
                        orderPayDefaultBean.getTradeIds().add(commitOrderBean.getTid());
                    }
                }
                // If any order costs zero, all such trade ids go to the pay-default call.
                // Navigation then waits for orderPayDefaultSuccess instead of the branches below.
                if (orderPayDefaultBean.getTradeIds().size() > 0) {
                    /*调用默认支付成功接口*/
                    mPresenter.orderPayDefault(orderPayDefaultBean);
                    return;
                }
            }
            /*跳转到支付页面*/
            if ("0".equals(payType) && !isCALVELIOLogistic) {
                /*跳转到选择支付方式界面*/
                List<CommitOrderBean> orderList = baseResCallBack.getContext();
                CommitOrderBean commitOrderBean = orderList.get(0);
                Intent intent = new Intent(this, PayOrderActivity.class);
                // Passes the number of returned orders, the first order, and the whole list.
                intent.putExtra("supplierCount", orderList.size());
                intent.putExtra("data", commitOrderBean);
                if (orderList.size() > 0) {
                    intent.putExtra("dataList", (Serializable) orderList);
                }
                startActivity(intent);
            } else if (isCALVELIOLogistic) {
                /*跳转线下三方物流*/
                Intent intent = new Intent(this, OffLinePayActivity.class);
                intent.putExtra("data", baseResCallBack.getContext().get(0));
                intent.putExtra("mode", 1);
                startActivity(intent);
            } else {
                /*跳转线下支付成功界面*/
                Intent intent = new Intent(this, OffLinePayActivity.class);
                intent.putExtra("data", baseResCallBack.getContext().get(0));
                intent.putExtra("mode", 0);
                startActivity(intent);
            }
            // The confirmation screen closes after any of the three navigations.
            finish();
        }
    }

    @Override
    public void commitOrderFailed(BaseResCallBack<List<CommitOrderBean>> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void couponsSelectedComputerOrderMoneySuccess(BaseResCallBack<CouponsSelectedBean> baseResCallBack) {
        if (baseResCallBack.getContext() == null) {
            return;
        }
        // Stored so later fee updates through computerFinalOrderMoney keep using the coupon-priced
        // total.
        couponsSelectedBean = baseResCallBack.getContext();
        couponMoneyTv.setText("¥" + couponsSelectedBean.getCouponTotalPrice().toString());
        // The discount label adds the coupon total to the pre-order discounts. For example,
        // discounts of 10.00 and a coupon of 5.00 show "-¥15.00".
        orderCouponMoney.setText("-¥" + preCommitOrder_orderGoodsInfoBean.getDiscountsTotalPrice().add(couponsSelectedBean.getCouponTotalPrice()).toString());
        /*优惠后需要减去相应的优惠，计算最终价格*/
        if (transportMoneyBeans != null && transportMoneyBeans.size() > 0) {
            BigDecimal transportMoney = new BigDecimal(0.0);
            for (int i = 0; i < transportMoneyBeans.size(); i++) {
                transportMoney = transportMoney.add(transportMoneyBeans.get(i).getDeliveryPrice());
            }
            /*总价格*/
            orderFinalMoney.setText("¥" + couponsSelectedBean.getTotalPrice().add(transportMoney).toString());
            /*运费*/
            orderTransportMoney.setText("¥" + transportMoney.toString());
        } else {
            /*总价格*/
            orderFinalMoney.setText("¥" + couponsSelectedBean.getTotalPrice().toString());
            /*运费*/
            orderTransportMoney.setText("¥0.00");
        }

        orderAllMoney.setText(orderFinalMoney.getText().toString());
        // Fees are fetched again after pricing, and getTransportMoneySuccess recalculates the
        // total with the fresh fee list.
        computerOrderTransportMonet();

    }

    @Override
    public void couponsSelectedComputerOrderMoneyFailed(BaseResCallBack<CouponsSelectedBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void orderPayDefaultSuccess(BaseResCallBack baseResCallBack) {
        /*默认支付成功，跳转线下支付*/
        Intent intent = new Intent(this, OffLinePayActivity.class);
        // If no zero-price order set defaultPayBean, the screen opens without a "data" extra.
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
    public void getPickUpStoresFailed(BaseResCallBack<SelfPickUpPositionBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_commit_order;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initUi, so no events are delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void checkAddressIsFeerSuccess(BaseResCallBack<Integer> baseResCallBack) {

    }

    @Override
    public void checkAddressIsFeerFailed(BaseResCallBack<Integer> baseResCallBack) {

    }

    @Override
    public void delectedSecondKillGoodsSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void delectedSecondKillGoodsFailed(BaseResCallBack baseResCallBack) {

    }

    /**
     * Serializable holder pairing a list of upload-image URLs with an order note, the same two
     * values getOrderGoodsInfoSuccess carries from old rows to new ones.
     */
    static class CopyOrderInfoBean implements Serializable {
        private List<String> uploadImageList;
        private String orderNote;

        public List<String> getUploadImageList() {
            return uploadImageList;
        }

        public void setUploadImageList(List<String> uploadImageList) {
            this.uploadImageList = uploadImageList;
        }

        public String getOrderNote() {
            return orderNote;
        }

        public void setOrderNote(String orderNote) {
            this.orderNote = orderNote;
        }
    }
}
