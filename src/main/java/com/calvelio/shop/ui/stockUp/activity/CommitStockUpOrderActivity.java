/*
 * Builds and submits a stock-up order for the goods chosen on the launching screen, then sends the
 * user to a payment screen. The address comes in through the intent, and initData asks the
 * presenter for an order preview. getOrderGoodsInfoSuccess stores that preview, and setViewData
 * shows the totals and applies the first unused coupon, which starts a server-side price update.
 * The submit button first runs a check through a second presenter; commitOrder then builds one
 * request entry per supplier item, and commitOrderSuccess sends zero-priced orders through
 * orderPayDefault and the rest to startPay. Address, logistics and coupon choices made on other
 * screens come back as EventBus events, which update the shared fields that later requests read.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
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
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.CheckIsCommitOrderBean;
import com.calvelio.shop.dialog.NormalDialog;
import com.calvelio.shop.ui.home.activity.OrderSelectedLogisticsActivity;
import com.calvelio.shop.ui.home.activity.SelectedCouponsActivity;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;
import com.calvelio.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.calvelio.shop.ui.home.bean.RequestInvoiceInfoBean;
import com.calvelio.shop.ui.home.contract.CheckIsCommitOrderContract;
import com.calvelio.shop.ui.home.dialog.SelectedPayTypeDialog;
import com.calvelio.shop.ui.home.event.AddressListClickEvent;
import com.calvelio.shop.ui.home.event.CommitOrderSelectedCouponsEvent;
import com.calvelio.shop.ui.home.event.LogisticsCompanySelectedEvent;
import com.calvelio.shop.ui.home.presenter.CheckIsCommitOrderPresenter;
import com.calvelio.shop.ui.info_set.Activity.AddressListActivity;
import com.calvelio.shop.ui.info_set.Bean.GetAddressBean;
import com.calvelio.shop.ui.mine.Bean.ConponsDataBean;
import com.calvelio.shop.ui.order.Activity.OffLinePayActivity;
import com.calvelio.shop.ui.order.Bean.CouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.OrderPayDefaultBean;
import com.calvelio.shop.ui.order.Bean.RequestCouponsSelectedBean;
import com.calvelio.shop.ui.order.Bean.RequestGetTransportMoneyBean;
import com.calvelio.shop.ui.order.Bean.TransportMoneyBean;
import com.calvelio.shop.ui.order.adapter.CanDelectedImageAdapter;
import com.calvelio.shop.ui.order.adapter.OrderStoreAdapterNew;
import com.calvelio.shop.ui.order.adapter.SexSexImageAdapter;
import com.calvelio.shop.ui.stockUp.bean.RequestCommitStockUpOrderBean;
import com.calvelio.shop.ui.stockUp.contract.CommitStockUpOrderContract;
import com.calvelio.shop.ui.stockUp.presenter.CommitStockUpOrderPresenter;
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
import com.suke.widget.SwitchButton;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two contracts. The presenter returned by getPresenter loads the preview,
 * prices coupons, commits the order and requests default payment. The separately held
 * checkIsCommitOrderPresenter runs only the pre-submit check and is released in onDestroy.
 */
public class CommitStockUpOrderActivity extends BaseActivity<CommitStockUpOrderPresenter> implements CommitStockUpOrderContract.View, CheckIsCommitOrderContract.View {
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.selected_courier_info)
    RelativeLayout selectedCourierInfo;
    @BindView(R.id.order_pay_people_image)
    RecyclerView orderPayPeopleImage;
    @BindView(R.id.order_other_info_et)
    EditText orderOtherInfoEt;
    @BindView(R.id.order_all_money)
    TextView orderAllMoney;
    @BindView(R.id.commit_oeder_tv)
    TextView commitOederTv;
    @BindView(R.id.order_address)
    TextView orderAddress;
    @BindView(R.id.order_people_name_and_phone)
    TextView orderPeopleNameAndPhone;
    @BindView(R.id.order_goods_num)
    TextView orderGoodsNum;
    @BindView(R.id.order_goods_all_money)
    TextView orderGoodsAllMoney;
    @BindView(R.id.order_coupon_money)
    TextView orderCouponMoney;
    @BindView(R.id.order_final_money)
    TextView orderFinalMoney;
    @BindView(R.id.store_rc)
    RecyclerView storeRc;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.image_view2)
    ImageView imageView2;
    @BindView(R.id.coupon_rl)
    RelativeLayout couponRl;
    @BindView(R.id.coupon_money_tv)
    TextView couponMoneyTv;
    @BindView(R.id.upload_image_tv)
    TextView uploadImageTv;
    @BindView(R.id.invoice_info_tv)
    TextView invoiceInfoTv;
    @BindView(R.id.order_transport_money)
    TextView orderTransportMoney;
    @BindView(R.id.pay_mode_rl)
    RelativeLayout payModeRl;
    @BindView(R.id.pay_mode_tv)
    TextView payModeTv;
    @BindView(R.id.appointment_transport_goods)
    SwitchButton appointmentTransportGoods;
    @BindView(R.id.appointment_transport_goods_selected_time_tv)
    TextView appointmentTransportGoodsSelectedTimeTv;
    @BindView(R.id.appointment_transport_goods_time_tv)
    TextView appointmentTransportGoodsTimeTv;
    /**
     * Holds the number of trade confirm items in the latest preview, one per supplier entry, and
     * is set in getOrderGoodsInfoSuccess.
     */
    private int supplierCount = 0;
    private List<OrderDetailBean.TradeItemsBean> tradeItems;
    private List<OrderDetailBean.TradeItemsBean> tradeConfirmItemsBeanGifts;
    /**
     * Read from the intent extra buyGoodsCount and defaults to 0 when the extra is absent.
     */
    private int buyGoodsCount;//选择的商品数量
    /**
     * Comes from the intent extra address, or later from AddressListClickEvent. While it is null,
     * the courier chooser refuses to open.
     */
    private GetAddressBean addressBean;
    private String skuId;
    private boolean isAddGift;
    /**
     * Stays null until the first preview with a non-null context arrives. The coupon row and
     * commitOrder test for null before reading it.
     */
    private PreCommitOrder_OrderGoodsInfoBean preCommitOrder_orderGoodsInfoBean;
    private OrderStoreAdapterNew orderStoreAdapter;
    private CanDelectedImageAdapter canDelectedImageAdapter;
    private SexSexImageAdapter userOrderGoodsImageAdapter;
    private List<TransportMoneyBean> transportMoneyBeans;
    /**
     * Holds the last coupon-pricing result from the server. While it is set, its total price
     * replaces the preview total as the base of the final amount.
     */
    private CouponsSelectedBean couponsSelectedBean;
    /**
     * Holds the coupon currently applied, or null for none. Coupon type 1 is tied to one store by
     * storeId, and type 0 applies to the whole order.
     */
    private ConponsDataBean.CouponCodeVosBean.ContentBean havePlayCouponsBean;
    /**
     * Passed to the image picker as its selection data, so images picked earlier show as already
     * selected when the picker opens again.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private boolean isCALVELIOLogistic;
    private boolean isLoadData;
    private boolean checkAddressIsFree;
    /**
     * Holds the date picked in the delivery date picker, formatted as yyyy-MM-dd. It stays empty
     * until a date is confirmed.
     */
    private String selectedTime = "";
    LogisticsBaseInfoBean.HomeDeliveryVOListBean homeDeliveryVOListBean;
    private String logisticsSelfPickUpStoreName;
    /**
     * Created inside getPresenter rather than by the base class, so this class also releases it
     * itself in onDestroy.
     */
    private CheckIsCommitOrderPresenter checkIsCommitOrderPresenter;
    /**
     * Besides returning the main presenter, this creates the check presenter, so both exist before
     * any click handler can run.
     */
    @Override
    protected CommitStockUpOrderPresenter getPresenter() {
        checkIsCommitOrderPresenter = new CheckIsCommitOrderPresenter(this);
        return new CommitStockUpOrderPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding must run before any bound view is touched below. If it is moved later, the views
        // used in this method are still null.
        ButterKnife.bind(this);
        // Registration here pairs with unregister in onDestroy. Without it, the address, logistics
        // and coupon screens' events would never reach the onEvent handlers.
        EventBus.getDefault().register(this);
        tvActionBarCenter.setText("提交囤货订单");
        // The address extra may be missing. In that case initData leaves the address lines empty
        // until the user picks one.
        addressBean = (GetAddressBean) getIntent().getSerializableExtra("address");
        skuId = getIntent().getStringExtra("skuId");
        buyGoodsCount = getIntent().getIntExtra("buyGoodsCount", 0);
        canDelectedImageAdapter = new CanDelectedImageAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Uploaded payment images are shown side by side in a single scrolling row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        orderPayPeopleImage.setLayoutManager(linearLayoutManager);
        orderPayPeopleImage.setAdapter(canDelectedImageAdapter);

        // Each supplier item in the preview becomes one vertical entry in this list, filled in
        // setViewData.
        storeRc.setLayoutManager(new LinearLayoutManager(this));
        orderStoreAdapter = new OrderStoreAdapterNew(this);
        storeRc.setAdapter(orderStoreAdapter);
    }


    @Override
    protected int initContentLayout() {
        return R.layout.act_commit_stockup_order;
    }

    @Override
    protected void initData() {
        // A null province or city is replaced by an empty string before the join below. For
        // example, a null province with city C and area A shows as "CA…" instead of starting with
        // the text null.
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
        // The preview is requested whether or not an address is present. A later address pick
        // requests it again through the event handler.
        checkHomeFlag();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private int checkHomeFlag = -1;

    /**
     * Asks the main presenter for the order preview with the flag true. The answer arrives in
     * getOrderGoodsInfoSuccess or getOrderGoodsInfoFailed.
     */
    private void checkHomeFlag() {
        mPresenter.getOrderGoodsInfo(true);
    }

    @OnClick({R.id.commit_oeder_tv, R.id.coupon_rl, R.id.order_address, R.id.iv_actionBar_leftBack, R.id.upload_image_tv, R.id.pay_mode_rl, R.id.order_people_name_and_phone, R.id.courier_tv_1, R.id.courier_tv_2, R.id.selected_courier_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The coupon chooser opens only after the preview has loaded. It gets the preview's
            // coupon list and the coupon currently applied, and the user's pick returns as
            // CommitOrderSelectedCouponsEvent.
            case R.id.coupon_rl:
                //选择优惠券
                if (preCommitOrder_orderGoodsInfoBean != null) {
                    Intent intent = new Intent(CommitStockUpOrderActivity.this, SelectedCouponsActivity.class);
                    intent.putExtra("data", (Serializable) preCommitOrder_orderGoodsInfoBean.getCouponCodes());
                    intent.putExtra("ARG_SELECT_COUPONS", havePlayCouponsBean);
                    startActivity(intent);
                }
                break;
            case R.id.commit_oeder_tv:
                // Submitting does not commit directly. The check result decides in
                // checkIsCommitOrderSuccess or checkIsCommitOrderFailed whether commitOrder runs.
                checkIsCommitOrderPresenter.checkIsCommitOrder();
                break;
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.order_address:
            case R.id.order_people_name_and_phone:
                // Opens the address list with startMode 1. The picked address returns through
                // AddressListClickEvent.
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("startMode", 1);
                startActivity(intent);
                break;
            case R.id.courier_tv_1:
                // The two courier checkboxes are kept as a mutually exclusive pair: tapping either
                // label checks its box and unchecks the other.
                courierCb1.setChecked(true);
                courierCb2.setChecked(false);
                break;
            case R.id.courier_tv_2:
                courierCb1.setChecked(false);
                courierCb2.setChecked(true);
                break;
            case R.id.upload_image_tv:
                // Opens the gallery for images only, allowing at most 8 compressed images. The
                // result comes back under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(mediaList)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(8)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.pay_mode_rl:
                // The pay type dialog is built once with its listener and reused on later taps.
                // Only the popup wrapper is created on every tap.
                if (selectedPayTypeDialog == null) {
                    selectedPayTypeDialog = new SelectedPayTypeDialog(this);
                    selectedPayTypeDialog.setData("支付方式");
                    selectedPayTypeDialog.setItemClick(new SelectedPayTypeDialog.ItemClick() {
                        @Override
                        public void itemClick(int currentSelectedItem) {
                            payModeTv.setText(currentSelectedItem == 0 ? "在线支付" : "线下支付");
                            // The item index becomes payType as a string, so index 0 gives "0" and
                            // index 1 gives "1".
                            payType = String.valueOf(currentSelectedItem);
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
            case R.id.selected_courier_info:
                // The logistics chooser needs an address first, so without one the handler shows a
                // toast and returns.
                if (addressBean == null) {
                    showToast("请先选择地址");
                    return;
                }
                Intent intent1 = new Intent(this, OrderSelectedLogisticsActivity.class);
                // A company chosen earlier is passed back so the chooser can start from it. The
                // new choice returns as LogisticsCompanySelectedEvent.
                if (logisticsCompanySelectedBean != null) {
                    intent1.putExtra("logisticsCompanySelectedBean", logisticsCompanySelectedBean);
                }
                startActivity(intent1);
                break;

        }
    }

    /**
     * Becomes true once a commit request is sent and is cleared by commitOrderSuccess or
     * commitOrderFailed. While true, further taps only show a toast.
     */
    private boolean isClick;

    private void commitOrder() {
        // A second submit while a request is pending is refused here before anything is built.
        if (isClick) {
            T.showCenterShort("订单生成中，请稍后");
            return;
        }
        // Without a preview there are no items to send. Returning before isClick is set keeps the
        // submit button usable.
        if (preCommitOrder_orderGoodsInfoBean == null) {
            showToast("数据加载中，请稍后再试");
            return;
        }
        isClick = true;//点击之后为true
        List<PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean> tradeConfirmItemsBeans = preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems();
        for (PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean tradeConfirmItemsBean : tradeConfirmItemsBeans) {

        }
        // Each supplier item adds one StoreCommitInfoListBean, in the same order as
        // getTradeConfirmItems.
        RequestCommitStockUpOrderBean requestCommitOrderBean = new RequestCommitStockUpOrderBean();
        for (PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean tradeConfirmItemsBean : tradeConfirmItemsBeans) {
            RequestCommitStockUpOrderBean.StoreCommitInfoListBean storeCommitInfoListBean = new RequestCommitStockUpOrderBean.StoreCommitInfoListBean();
            if (addressBean != null) {
                if (addressBean.getCityName() == null) {
                    addressBean.setCityName("");
                }
                if (addressBean.getProvinceName() == null) {
                    addressBean.setProvinceName("");
                }
            }

            // Logistics details come from each item's own logistics company info.
            storeCommitInfoListBean.setLogisticsInfo(tradeConfirmItemsBean.getLogisticsCompanyInfo());

            // The booking date is copied only when the item's time is not the empty string. A null
            // time is not equal to "" and is therefore passed through.
            if (!"".equals(tradeConfirmItemsBean.getSelectedTime())) {
                storeCommitInfoListBean.setBookingDate(tradeConfirmItemsBean.getSelectedTime());
            }

            storeCommitInfoListBean.setWareId("");
            // Joins the uploaded image entries with commas and no trailing comma, for example a,
            // b, c becomes "a,b,c". A null or empty list leaves encloses unset.
            if (tradeConfirmItemsBean.getUploadImageList() != null && tradeConfirmItemsBean.getUploadImageList().size() > 0) {
                //拼接逗号
                StringBuilder str = new StringBuilder("");
                for (int i = 0; i < tradeConfirmItemsBean.getUploadImageList().size(); i++) {
                    if (i == tradeConfirmItemsBean.getUploadImageList().size() - 1) {
                        str.append(tradeConfirmItemsBean.getUploadImageList().get(i));
                    } else {
                        str.append(tradeConfirmItemsBean.getUploadImageList().get(i)).append(",");
                    }
                }
                storeCommitInfoListBean.setEncloses(str.toString());
            }
            // Invoice type -1 and a non-special invoice address are set the same way for every
            // store entry.
            storeCommitInfoListBean.setInvoiceType(-1);
            // A missing logistics info is replaced by an empty bean, so every store entry in the
            // request carries a non-null logistics object.
            if (storeCommitInfoListBean.getLogisticsInfo() == null) {
                storeCommitInfoListBean.setLogisticsInfo(new LogisticsCompanyListBean.LogisticsCompanyVOListBean());
            }
            // Every store entry gets the same payType, whether it came from the dialog or from the
            // gateway callback.
            storeCommitInfoListBean.setPayType(payType);
            storeCommitInfoListBean.setStoreId(String.valueOf(tradeConfirmItemsBean.getSupplier().getStoreId()));
            storeCommitInfoListBean.setSpecialInvoiceAddress(false);

            //判断是否有优惠券，有添加优惠券
            if (havePlayCouponsBean != null) {
                // A store coupon (type 1) is attached only to the entry whose supplier storeId
                // matches the coupon's storeId. Other entries get no coupon id.
                if (havePlayCouponsBean.getCouponType() == 1) {
                    if (havePlayCouponsBean.getStoreId() == tradeConfirmItemsBean.getSupplier().getStoreId()) {
                        storeCommitInfoListBean.setCouponCodeId(havePlayCouponsBean.getCouponCodeId());
                    }
                }
            }
            requestCommitOrderBean.getStoreCommitInfoList().add(storeCommitInfoListBean);
        }
        // An order-wide coupon (type 0) is set once on the request rather than on each store.
        // Coupon types other than 0 and 1 are not sent.
        if (havePlayCouponsBean != null) {
            if (havePlayCouponsBean.getCouponType() == 0) {
                requestCommitOrderBean.setCommonCodeId(havePlayCouponsBean.getCouponCodeId());
            }
        }

        // These request flags are fixed: not forced, warehouse matching on, and source APP.
        requestCommitOrderBean.setForceCommit(false);
        requestCommitOrderBean.setMatchWareHouseFlag(true);
        requestCommitOrderBean.setOrderSource("APP");
        Log.e(XiYaYaApplicationLike.TAG, "mPresenter.commitOrder");
        mPresenter.commitOrder(requestCommitOrderBean);
    }

    /**
     * The delivery date can be chosen from tomorrow through five days from now, past New Year
     * too. The chosen date is stored as yyyy-MM-dd.
     */
    @OnClick(R.id.appointment_transport_goods_time_tv)
    public void onViewClicked() {
        // Calendar.set with year, month and day keeps the current time of day. Adding one day
        // therefore makes the earliest choice tomorrow.
        Calendar startCalender = Calendar.getInstance();
        int nowYear = startCalender.get(Calendar.YEAR);
        startCalender.set(nowYear, startCalender.get(Calendar.MONTH), startCalender.get(Calendar.DAY_OF_MONTH));
        startCalender.add(Calendar.DATE, 1);

        Calendar endCalender = Calendar.getInstance();
        // The latest choice is five days from now. For example, opening the picker on the 10th
        // allows the 11th through the 15th.
        endCalender.add(Calendar.DATE, 5);
        TimePickerPopup timePickerPopup = new TimePickerPopup(this)
                .setYearRange(nowYear, nowYear)
                .setDateRange(startCalender, endCalender)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        // Stores the chosen date in selectedTime and shows it in the label that
                        // was hidden until a date was confirmed.
                        selectedTime = simpleDateFormat.format(date);
                        appointmentTransportGoodsTimeTv.setVisibility(View.VISIBLE);
                        appointmentTransportGoodsTimeTv.setText("发货时间：" + selectedTime);
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        new XPopup.Builder(this)
                .asCustom(timePickerPopup)
                .show();
    }

    /**
     * Runs only from getOrderGoodsInfoSuccess, after the preview is non-null and has items. The
     * displayed final amount is goods total minus discounts, for example 100.00 − 15.50 = 84.50.
     */
    private void setViewData() {
        orderGoodsNum.setText(preCommitOrder_orderGoodsInfoBean.getGoodsTotalNum() + "");
        orderCouponMoney.setText("-¥" + preCommitOrder_orderGoodsInfoBean.getDiscountsTotalPrice().toString());
        orderGoodsAllMoney.setText("¥" + preCommitOrder_orderGoodsInfoBean.getGoodsTotalPrice().toString());
        orderFinalMoney.setText("¥" + (preCommitOrder_orderGoodsInfoBean.getGoodsTotalPrice().subtract(preCommitOrder_orderGoodsInfoBean.getDiscountsTotalPrice())).toString());

        orderStoreAdapter.setDataList(preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems());
        // The bottom total copies the final amount's text, so both always show the same value
        // after this step.
        orderAllMoney.setText(orderFinalMoney.getText().toString());
        if (preCommitOrder_orderGoodsInfoBean.getCouponCodes() != null && preCommitOrder_orderGoodsInfoBean.getCouponCodes().size() > 0) {
            //默认使用第一张未使用的优惠券

            List<ConponsDataBean.CouponCodeVosBean.ContentBean> listStatus0 = new ArrayList<>();
            // Only coupons with status 0 are candidates, and the first of them in server order is
            // applied.
            for (ConponsDataBean.CouponCodeVosBean.ContentBean content : preCommitOrder_orderGoodsInfoBean.getCouponCodes()) {
                if (content.getStatus() == 0) {
                    listStatus0.add(content);
                }
            }
            // When no coupon has status 0, nothing is applied and the totals stay based on the
            // preview.
            if (listStatus0.size() == 0) {
                return;
            }
            ConponsDataBean.CouponCodeVosBean.ContentBean contentBean = listStatus0.get(0);
            //把选中的状态设置
            havePlayCouponsBean = contentBean;
            // The coupon is marked as clicked so the coupon chooser shows it as selected. The
            // pricing request below carries only this one coupon id.
            havePlayCouponsBean.setClick(true);
            RequestCouponsSelectedBean requestCouponsSelectedBean = new RequestCouponsSelectedBean();
            requestCouponsSelectedBean.setMatchWareHouseFlag(true);
            requestCouponsSelectedBean.getCouponCodeIds().add(contentBean.getCouponCodeId());
            mPresenter.couponsSelectedComputerOrderMoney(requestCouponsSelectedBean);

        }

    }

    //计算运费
    private void computerOrderTransportMonet() {
        List<PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean> tradeConfirmItemsBeans = preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems();
        RequestGetTransportMoneyBean requestGetTransportMoneyBean = new RequestGetTransportMoneyBean();
        for (PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean tradeConfirmItemsBean : tradeConfirmItemsBeans) {

            //供应商信息
            PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean.SupplierBean supplier = tradeConfirmItemsBean.getSupplier();
            //商品信息
            tradeItems = tradeConfirmItemsBean.getTradeItems();
            RequestGetTransportMoneyBean.TradeParamsBean tradeParamsBean = new RequestGetTransportMoneyBean.TradeParamsBean();
            //收货人信息
            RequestGetTransportMoneyBean.TradeParamsBean.ConsigneeBean consigneeBean = new RequestGetTransportMoneyBean.TradeParamsBean.ConsigneeBean();
            consigneeBean.setProvinceId(Integer.parseInt(addressBean.getProvinceId()));
            consigneeBean.setCityId(Integer.parseInt(addressBean.getCityId()));
            tradeParamsBean.setConsignee(consigneeBean);
            //订单价格信息
            RequestGetTransportMoneyBean.TradeParamsBean.PriceBean priceBean = new RequestGetTransportMoneyBean.TradeParamsBean.PriceBean();
            priceBean.setTotalPrice(tradeConfirmItemsBean.getTradePrice().getTotalPrice());
            tradeParamsBean.setTradePrice(priceBean);
            tradeParamsBean.setOldGifts(tradeConfirmItemsBean.getGifts());
            //商品
            tradeParamsBean.setOldTradeItems(tradeItems);
            //供应商信息2
            tradeParamsBean.setSupplier(supplier);
            //判断是否为秒杀
            tradeParamsBean.setSeckill(tradeItems.get(0).isFlashSaleGoods());
            //送货方式
            if (checkHomeFlag == 0) {
                if (courierCb2.isChecked()) {
                    deliverWay = 1;
                } else if (courierCb1.isChecked()) {
                    deliverWay = 2;
                }
            } else if (checkHomeFlag == 1) {
                if (courierCb2.isChecked()) {
                    deliverWay = 4;
                } else if (courierCb1.isChecked()) {
                    deliverWay = 2;
                }
            }
            tradeParamsBean.setDeliverWay(String.valueOf(deliverWay));
            requestGetTransportMoneyBean.getTradeParams().add(tradeParamsBean);


        }
        requestGetTransportMoneyBean.setMatchWareHouseFlag(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressListClickEvent addressListClickEvent) {
        // The new address replaces the old one and is normalized the same way as in initData.
        addressBean = addressListClickEvent.getAddressBean;
        orderAddress.setText(addressBean.getDeliveryAddress());
        if (addressBean.getCityName() == null) {
            addressBean.setCityName("");
        }
        if (addressBean.getProvinceName() == null) {
            addressBean.setProvinceName("");
        }
        orderPeopleNameAndPhone.setText(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getConsigneeName() + "  " + addressBean.getConsigneeNumber());
        isLoadData = false;
        // The preview is fetched again for the new address, which reruns setViewData and the
        // default coupon choice.
        checkHomeFlag();
    }

    @BindView(R.id.selected_logitices_info_tv)
    TextView selectedLogiticesInfoTv;
    @BindView(R.id.courier_cb_1)
    CheckBox courierCb1;
    @BindView(R.id.courier_tv_1)
    TextView courierTv1;
    @BindView(R.id.courier_cb_2)
    CheckBox courierCb2;
    @BindView(R.id.courier_tv_2)
    TextView courierTv2;
    /**
     * Remembers the last logistics choice so reopening the chooser can pass it back.
     */
    private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsCompanySelectedBean;
    private int deliverWay = 0;
    /**
     * Ends up holding the store id of the last supplier item in the latest preview.
     */
    private String storeID = "";
    /**
     * Pay type code: "0" means online and "1" means offline. It is set by the pay type dialog or
     * by gatewayIsopenSuccess, and read by commitOrder and startPay.
     */
    private String payType = "0";
    private SelectedPayTypeDialog selectedPayTypeDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogisticsCompanySelectedEvent logisticsCompanySelectedEvent) {
        logisticsCompanySelectedBean = logisticsCompanySelectedEvent.logisticsInfoVO;
        // Id "-1" selects the not-yet-chosen option. A fresh bean is built that carries only the
        // receiving point from the event's storeName, with the other fields set to empty strings.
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
            // For a real company, the event's own bean is modified in place: name and phone are
            // copied into the company fields, and the store name is remembered separately.
            logisticsCompanyInfo = logisticsCompanySelectedEvent.logisticsInfoVO;
            logisticsCompanyInfo.setReceivingPoint(logisticsCompanySelectedEvent.storeName);
            logisticsCompanyInfo.setLogisticsCompanyName(logisticsCompanySelectedEvent.logisticsInfoVO.getLogisticsName());
            logisticsCompanyInfo.setLogisticsCompanyPhone(logisticsCompanySelectedEvent.logisticsInfoVO.getLogisticsPhone());
            logisticsSelfPickUpStoreName = logisticsCompanySelectedEvent.storeName;
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommitOrderSelectedCouponsEvent commitOrderSelectedCouponsEvent) {
        // A null coupon means the user removed the coupon. The pricing request then carries a list
        // holding one empty string instead of an id.
        if (commitOrderSelectedCouponsEvent.contentBean == null) {
            havePlayCouponsBean = commitOrderSelectedCouponsEvent.contentBean;
            couponMoneyTv.setText("¥0.0");
            RequestCouponsSelectedBean requestCouponsSelectedBean = new RequestCouponsSelectedBean();
            requestCouponsSelectedBean.setMatchWareHouseFlag(true);
            requestCouponsSelectedBean.getCouponCodeIds().add("");
            mPresenter.couponsSelectedComputerOrderMoney(requestCouponsSelectedBean);
        } else {
            havePlayCouponsBean = commitOrderSelectedCouponsEvent.contentBean;
            // The coupon's face value is shown at once. It is overwritten by the server's coupon
            // total when couponsSelectedComputerOrderMoneySuccess arrives.
            couponMoneyTv.setText("¥" + havePlayCouponsBean.getDenomination().toString());
            RequestCouponsSelectedBean requestCouponsSelectedBean = new RequestCouponsSelectedBean();
            requestCouponsSelectedBean.setMatchWareHouseFlag(true);
            requestCouponsSelectedBean.getCouponCodeIds().add(havePlayCouponsBean.getCouponCodeId());
            mPresenter.couponsSelectedComputerOrderMoney(requestCouponsSelectedBean);
        }
    }

    private void computerFinalOrderMoney() {
        if (couponsSelectedBean == null) {
            if (transportMoneyBeans != null && transportMoneyBeans.size() > 0) {
                //计算运费，显示运费总额
                BigDecimal transportMoney = new BigDecimal(0);
                for (int i = 0; i < transportMoneyBeans.size(); i++) {
                    transportMoney = transportMoney.add(transportMoneyBeans.get(i).getDeliveryPrice());
                }
                orderFinalMoney.setText("¥" + preCommitOrder_orderGoodsInfoBean.getTotalPrice().add(transportMoney).toString());
                orderTransportMoney.setText("¥" + transportMoney.toString());
            } else {
                orderFinalMoney.setText("¥" + preCommitOrder_orderGoodsInfoBean.getTotalPrice().toString());
                orderTransportMoney.setText("¥" + "0.00");
            }
        } else {
            if (transportMoneyBeans != null && transportMoneyBeans.size() > 0) {
                //计算运费，显示运费总额
                BigDecimal transportMoney = new BigDecimal(0);
                for (int i = 0; i < transportMoneyBeans.size(); i++) {
                    transportMoney = transportMoney.add(transportMoneyBeans.get(i).getDeliveryPrice());
                }
                orderFinalMoney.setText("¥" + couponsSelectedBean.getTotalPrice().add(transportMoney).toString());
                orderTransportMoney.setText("¥" + transportMoney.toString());
            } else {
                orderFinalMoney.setText("¥" + couponsSelectedBean.getTotalPrice().toString());
                orderTransportMoney.setText("¥" + "0.00");
            }
        }

        orderAllMoney.setText(orderFinalMoney.getText().toString());
    }

    @Override
    public void gatewayIsopenSuccess(BaseResCallBack<Boolean> baseResCallBack) {
        // A false context means only offline payment is available, so payType becomes "1". True
        // sets online payment, "0". Either way, this overrides any earlier choice made in the
        // dialog.
        if (!baseResCallBack.getContext()) {
            //支付方式 - 在线支付（0）和线下支付（1）
            payModeTv.setText("线下支付");
            payType = "1";

        } else {
            payType = "0";
            payModeTv.setText("线上支付");
        }
    }


    @Override
    public void gatewayIsopenFailed(BaseResCallBack<Boolean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void getOrderGoodsInfoSuccess(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> baseResCallBack) {
        // A null context leaves the previous preview and screen unchanged.
        if (baseResCallBack.getContext() == null) {
            return;
        }
        preCommitOrder_orderGoodsInfoBean = baseResCallBack.getContext();
        // The new preview is stored before this check. An empty item list therefore replaces the
        // old bean but skips the screen update.
        if (preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems().isEmpty()) {
            return;
        }
        RequestInvoiceInfoBean requestInvoiceInfoBean = new RequestInvoiceInfoBean();
        supplierCount = preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems().size();
        PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean.SupplierBean supplierBean;
        // Collects each supplier id into the invoice request. storeID is overwritten on each pass,
        // so it keeps the last supplier's store.
        for (int i = 0; i < preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems().size(); i++) {
            supplierBean = preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems().get(i).getSupplier();
            requestInvoiceInfoBean.getCompanyInfoIds().add(supplierBean.getSupplierId());
            storeID = String.valueOf(supplierBean.getStoreId());
        }

        setViewData();
    }

    @Override
    public void getOrderGoodsInfoFailed(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    /**
     * The last zero-priced order from the latest commit. orderPayDefaultSuccess opens it on the
     * offline pay screen.
     */
    private CommitOrderBean defaultPayBean;
    /**
     * Orders with a non-zero price from the latest commit response. It is cleared at the start of
     * each non-empty response and read by orderPayDefaultSuccess.
     */
    private List<CommitOrderBean> pricedOrderList = new ArrayList<>();

    /**
     * Runs after the server has created the orders. isClick is cleared first so that every later
     * return, including a null context, lets the user submit again. Orders priced at zero are
     * gathered and routed through orderPayDefault instead of the normal pay screen; the others go
     * to the pay screen once that succeeds.
     */
    @Override
    public void commitOrderSuccess(BaseResCallBack<List<CommitOrderBean>> baseResCallBack) {
        isClick = false;//结束了onclick
        if (baseResCallBack.getContext() == null) {
            return;
        } else {
            if (baseResCallBack.getContext().size() > 0) {
                OrderPayDefaultBean orderPayDefaultBean = new OrderPayDefaultBean();
                orderPayDefaultBean.setMatchWareHouseFlag(true);
                pricedOrderList.clear();
                for (CommitOrderBean commitOrderBean : baseResCallBack.getContext()) {
                    // A price equal to zero at any scale ("0", "0.00") matches here. If several
                    // orders match, defaultPayBean keeps the last one, while every matching tid is
                    // collected.
                    if (commitOrderBean.getPrice().compareTo(BigDecimal.ZERO) == 0) {
                        defaultPayBean = commitOrderBean;
                        orderPayDefaultBean.getTradeIds().add(commitOrderBean.getTid());
                    } else {
                        pricedOrderList.add(commitOrderBean);
                    }
                }
                // Once any zero-price order exists, this branch returns. The non-zero orders in
                // the same response go to the pay screen after orderPayDefault succeeds.
                if (orderPayDefaultBean.getTradeIds().size() > 0) {
                    mPresenter.orderPayDefault(orderPayDefaultBean);
                    return;
                }
            }
            // Reached when the response list is empty or holds no zero-priced order. The whole
            // list is then passed on unchanged.
            startPay(baseResCallBack.getContext());
        }
    }

    /**
     * data carries the first order and dataList the whole list. The activity finishes after
     * launching, so pressing back does not return to the already submitted form.
     */
    private void startPay(List<CommitOrderBean> commitOrderBeans) {
        // Online payment ("0") goes to PayStockUpOrderActivity only when isCALVELIOLogistic is
        // false. If isCALVELIOLogistic is true, the offline screen is used in mode 1 regardless
        // of payType. Otherwise the offline screen uses mode 0.
        if ("0".equals(payType) && !isCALVELIOLogistic) {
            CommitOrderBean commitOrderBean = commitOrderBeans.get(0);
            Intent intent = new Intent(this, PayStockUpOrderActivity.class);
            // supplierCount here is the number of orders returned, not the field of the same name.
            // allGoodsCount comes from the preview.
            intent.putExtra("supplierCount", commitOrderBeans.size());
            intent.putExtra("data", commitOrderBean);
            intent.putExtra("allGoodsCount", preCommitOrder_orderGoodsInfoBean.getGoodsTotalNum());
            if (commitOrderBeans.size() > 0) {
                intent.putExtra("dataList", (Serializable) commitOrderBeans);
            }
            startActivity(intent);
        } else {
            if (isCALVELIOLogistic) {
                Intent intent = new Intent(this, OffLinePayForStockUpActivity.class);
                intent.putExtra("data", commitOrderBeans.get(0));
                intent.putExtra("mode", 1);
                if (commitOrderBeans.size() > 0) {
                    intent.putExtra("dataList", (Serializable) commitOrderBeans);
                }
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, OffLinePayForStockUpActivity.class);
                intent.putExtra("data", commitOrderBeans.get(0));
                if (commitOrderBeans.size() > 0) {
                    intent.putExtra("dataList", (Serializable) commitOrderBeans);
                }
                intent.putExtra("mode", 0);
                startActivity(intent);
            }
        }
        finish();
    }

    @Override
    public void commitOrderFailed(BaseResCallBack<List<CommitOrderBean>> baseResCallBack) {
        // Clearing isClick first lets the user submit again after either kind of failure message.
        isClick = false;//结束了onclick
        // Only failure code K-999999 shows its message in a dialog with a single confirm button.
        // Any other code shows it as a toast.
        if ("K-999999".equals(baseResCallBack.getCode())) {
            NormalDialog normalDialog = new NormalDialog(getRContext());
            normalDialog.show();
            normalDialog.setDataContentByNoCancel("温馨提示", baseResCallBack.getMessage(), "确定");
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
    public void couponsSelectedComputerOrderMoneySuccess(BaseResCallBack<CouponsSelectedBean> baseResCallBack) {
        // A null context leaves the coupon and total labels as they were.
        if (baseResCallBack.getContext() == null) {
            return;
        }
        couponsSelectedBean = baseResCallBack.getContext();
        // Uses the preview bean, which is present here because pricing is requested only from
        // setViewData or from the coupon chooser, and the chooser opens only after the preview has
        // loaded.
        couponMoneyTv.setText("¥" + couponsSelectedBean.getCouponTotalPrice().toString());
        // The discount line adds the preview discounts to the coupon total, for example 15.50 +
        // 10.00 shows "-¥25.50".
        orderCouponMoney.setText("-¥" + (preCommitOrder_orderGoodsInfoBean.getDiscountsTotalPrice()).add(couponsSelectedBean.getCouponTotalPrice()));
        // The final amount is the coupon-priced total plus the summed delivery prices when
        // transportMoneyBeans has entries. For example, 84.50 + 6.00 + 4.00 shows 94.50, with
        // 10.00 as the delivery cost.
        if (transportMoneyBeans != null && transportMoneyBeans.size() > 0) {
            //计算运费，显示运费总额
            BigDecimal transportMoney = new BigDecimal(0);
            for (int i = 0; i < transportMoneyBeans.size(); i++) {
                transportMoney = transportMoney.add(transportMoneyBeans.get(i).getDeliveryPrice());
            }
            orderFinalMoney.setText("¥" + couponsSelectedBean.getTotalPrice().add(transportMoney).toString());
            orderTransportMoney.setText("¥" + transportMoney.toString());
        } else {
            orderFinalMoney.setText("¥" + (couponsSelectedBean.getTotalPrice()).toString());
            orderTransportMoney.setText("¥" + "0.00");
        }
        // Keeps the bottom total in step with the final amount line.
        orderAllMoney.setText(orderFinalMoney.getText().toString());
    }

    @Override
    public void couponsSelectedComputerOrderMoneyFailed(BaseResCallBack<CouponsSelectedBean> baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void orderPayDefaultSuccess(BaseResCallBack baseResCallBack) {
        //默认支付申请成功调到 支付界面
        if (!pricedOrderList.isEmpty()) {
            // When priced orders remain, they go to startPay. Only zero-priced orders make up the
            // request, so a mixed response reaches the payment screen here.
            startPay(new ArrayList<>(pricedOrderList));
            return;
        }
        // With only zero-priced orders, the offline pay screen opens in payMode 0 for
        // defaultPayBean, or without data if it is null.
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
    protected void onDestroy() {
        // Unregisters the EventBus subscription made in initUi and hides the soft keyboard before
        // the screen goes away.
        EventBus.getDefault().unregister(this);
        KeyBroadUtil.hideSoftKeyboard(this);
        // The check presenter is created in getPresenter and held by this class, so it is released
        // here.
        if (checkIsCommitOrderPresenter != null) {
            checkIsCommitOrderPresenter.deathView();
        }
        super.onDestroy();
    }

    @Override
    public void checkIsCommitOrderSuccess(BaseResCallBack<CheckIsCommitOrderBean> baseResCallBack) {
        if (baseResCallBack.getContext() != null) {
            // Only the first system config entry is examined. If its status is 1, the submit is
            // blocked and its remark is shown.
            List<CheckIsCommitOrderBean.SystemConfigVOListBean> listBeans = baseResCallBack.getContext().getSystemConfigVOList();
            if (listBeans != null && listBeans.size() > 0) {
                CheckIsCommitOrderBean.SystemConfigVOListBean systemConfigVOListBean = listBeans.get(0);
                if (systemConfigVOListBean != null && systemConfigVOListBean.getStatus() == 1) {
                    showToast(systemConfigVOListBean.getRemark());
                    return;
                }
            }
            // Any other status, an empty list or a null context lets the order be committed.
            commitOrder();
        } else {
            commitOrder();
        }
    }

    @Override
    public void checkIsCommitOrderFailed(BaseResCallBack<CheckIsCommitOrderBean> baseResCallBack) {
        // A failed check does not block submission; the order is committed anyway.
        commitOrder();
    }

    private List<String> imageNetWorkAddressList;
    /**
     * Set by the logistics event handler. For the not-yet-chosen option it carries only the
     * receiving point, with empty name, id, phone and address.
     */
    private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsCompanyInfo;
}
