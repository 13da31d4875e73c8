/*
 * Shows one stock-up order, loaded by the trade id passed in the intent, and turns its state into
 * a status label, three action buttons and a few tappable record rows. initUi must run before
 * initData: it reads the extras and binds the views, then initData asks the detail presenter for
 * the order. A successful load stores the bean and calls setDataView, which fills every section
 * and calls checkStatu to label the buttons. onViewClicked then acts on each button's current
 * text, so the labels chosen in checkStatu decide what a tap does. Cancel, pay, refund check,
 * restock and one-key pickup each go to one of three presenters, whose callbacks come back into
 * the same activity.
 */
package com.calvelio.shop.ui.stockUp.activity;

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
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.dialog.NormalDialog;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.calvelio.shop.ui.home.contract.NewEnjoyStockContract;
import com.calvelio.shop.ui.home.presenter.NewEnjoyStockPresenter;
import com.calvelio.shop.ui.mine.event.Change2ShopCarViewEvent;
import com.calvelio.shop.ui.order.Activity.GoodsListActivity;
import com.calvelio.shop.ui.order.Activity.LogisticInfoActivity;
import com.calvelio.shop.ui.order.Activity.PayOrderActivity;
import com.calvelio.shop.ui.order.Bean.CheckOrderQuitBean;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.ui.order.adapter.OrderActiveAdapter;
import com.calvelio.shop.ui.order.adapter.SexSexImageAdapter;
import com.calvelio.shop.ui.order.adapter.UserOrderGoodsImageAdapter;
import com.calvelio.shop.ui.stockUp.bean.OneKeyGetGoodsBean;
import com.calvelio.shop.ui.stockUp.contract.GetStockUpOrderDetailContract;
import com.calvelio.shop.ui.stockUp.contract.GetUserStockUpOrderDataContract;
import com.calvelio.shop.ui.stockUp.event.OneKeyGetGoodsEvent;
import com.calvelio.shop.ui.stockUp.presenter.GetStockUpOrderDetailPresenter;
import com.calvelio.shop.ui.stockUp.presenter.GetUserStockUpOrderDataPresenter;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements three view contracts, so each of the three presenters created in getPresenter reports
 * its results to this one activity.
 */
public class StockUpOrderDetailActivity extends BaseActivity<GetStockUpOrderDetailPresenter>
        implements
        GetStockUpOrderDetailContract.View ,
        GetUserStockUpOrderDataContract.View ,
        NewEnjoyStockContract.View

{
    /**
     * Starts as the "iamgeList" intent extra and is then replaced in setDataView by the pictures
     * of the trade items followed by the gifts; its size drives the "共N种商品" (N kinds of goods)
     * count.
     */
    private  List<String> imageList;
    /**
     * Feeds the horizontal goods image strip; setDataView gives it one two-element row per
     * picture.
     */
    private UserOrderGoodsImageAdapter userOrderGoodsImageAdapter2;
    /**
     * Created only when the order has enclosures, inside setDataView, so it stays null for orders
     * without them.
     */
    private SexSexImageAdapter sexSexImageAdapter;

    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.order_cancel_resaon_tv)
    TextView orderCancelResaonTv;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.order_pay_time)
    TextView orderPayTime;
    @BindView(R.id.order_address)
    TextView orderAddress;
    @BindView(R.id.order_other_info)
    TextView orderOtherInfo;
    @BindView(R.id.order_people_name_and_phone)
    TextView orderPeopleNameAndPhone;
    @BindView(R.id.all_goods_count)
    TextView all_goods_count;
    @BindView(R.id.order_goods_image_rc)
    RecyclerView orderGoodsImageRc;
    @BindView(R.id.order_pay_people_image)
    RecyclerView orderPayPeopleImage;
    @BindView(R.id.invoice_info_tv)
    TextView invoiceInfoTv;
    @BindView(R.id.order_final_money)
    TextView orderFinalMoney;
    @BindView(R.id.order_goods_all_money)
    TextView orderGoodsAllMoney;
    @BindView(R.id.order_coupon_money)
    TextView orderCouponMoney;
    @BindView(R.id.order_transport_money)
    TextView orderTransportMoney;
    @BindView(R.id.order_goods_num)
    TextView orderGoodsNum;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.iv_actionBar_right)
    ImageView ivActionBarRight;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.iv_actionBar_bottom_line)
    View ivActionBarBottomLine;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.order_active_rc)
    RecyclerView orderActiveRc;
    @BindView(R.id.tv_slef_shop_tag)
    TextView isSlefShops;
    @BindView(R.id.shops_name_tv)
    TextView shopsNameTv;
    @BindView(R.id.shops_other_info)
    TextView shopsOtherInfo;
    @BindView(R.id.order_pay_record_tv)
    TextView orderPayRecordTv;
    @BindView(R.id.transport_goods_record_tv)
    TextView transportGoodsRecordTv;
    @BindView(R.id.order_pay_people_image_tv)
    TextView orderPayPeopleImageTv;
    /**
     * button1 to button3 are the action buttons; their displayed text is also the key
     * onViewClicked uses to pick an action.
     */
    @BindView(R.id.button_1)
    TextView button1;
    @BindView(R.id.button_2)
    TextView button2;
    @BindView(R.id.button_3)
    TextView button3;
    /**
     * Shown only for a checked order that is not yet paid; checkStatu hides it at the start of
     * every call.
     */
    @BindView(R.id.wait_pay_status_waring_tv)
    TextView wait_pay_status_waring_tv;
    /**
     * Label beside the coupon amount; it is hidden and shown together with orderCouponMoney.
     */
    @BindView(R.id.textView18)
    TextView textView18;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView2)
    TextView textView2;
    /**
     * Label for the cancel reason; made visible only for a voided order.
     */
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.textView20)
    TextView textView20;
    @BindView(R.id.textView21)
    TextView textView21;
    @BindView(R.id.textView22)
    TextView textView22;
    @BindView(R.id.transport_mode_tv)
    TextView transport_mode_tv;



    /**
     * Trade id from the intent; every presenter call and every page started from here uses it.
     */
    private String tid;
    /**
     * Set to true for confirmed or completed orders in checkStatu; no code here resets it.
     */
    private boolean orderIsSuccess;
    /**
     * Lets the pay-record row open; setDataView sets it for every pay state except NOT_PAID.
     */
    private boolean isClickPay;
    /**
     * Starts true, and setDataView only ever clears it: for NOT_YET_SHIPPED and for any delivery
     * status other than SHIPPED or PART_SHIPPED.
     */
    private boolean isClickLogistic = true;
    /**
     * Set to true for each gift copied into the goods-list extra when an image is tapped.
     */
    private boolean isAddGift;

    /**
     * Built on the first cancel tap and reused for every tap after that.
     */
    private NormalDialog confirmDialog;
    /**
     * Null until a detail load succeeds with a non-null context; the restock and pickup branches
     * check for null before using it.
     */
    private OrderDetailBean orderDetailBean;
    private GetUserStockUpOrderDataPresenter getUserOrderDataPresenter;
    private NewEnjoyStockPresenter newEnjoyStockPresenter;

    /**
     * Read at one-key pickup: 1 sends the goods through EventBus, and any other value passes them
     * as an intent extra.
     */
    private int startType;//启动方式，默认为1

    /**
     * Builds the refund/pay presenter and the restock presenter as a side effect; the returned
     * detail presenter handles getOrderDetail and cancelOrder.
     */
    @Override
    protected GetStockUpOrderDetailPresenter getPresenter() {
        getUserOrderDataPresenter=new GetUserStockUpOrderDataPresenter(this);
        newEnjoyStockPresenter=new NewEnjoyStockPresenter(this);
        return new GetStockUpOrderDetailPresenter(this);
    }

    /**
     * Runs before initData, so tid and the goods image adapter are ready by the time the detail
     * request is made.
     */
    @Override
    protected void initUi() {
        super.initUi();
        tid = getIntent().getStringExtra("tid");
        startType = getIntent().getIntExtra("startType", 1);
        // Unchecked cast of a serializable extra; the key must match the spelling the sender used,
        // "iamgeList".
        imageList = (List<String>) getIntent().getSerializableExtra("iamgeList");
        // Must come before any use of a bound view; orderGoodsImageRc below would otherwise still
        // be null.
        ButterKnife.bind(this);
        userOrderGoodsImageAdapter2 = new UserOrderGoodsImageAdapter(this);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        orderGoodsImageRc.setLayoutManager(linearLayoutManager1);
        orderGoodsImageRc.setAdapter(userOrderGoodsImageAdapter2);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_stockup_order_detail;
    }

    /**
     * Sets the title to "订单详情" (order detail) and requests the order by the tid read in initUi;
     * the result arrives in getOrderDetailSuccess or getOrderDetailFailed.
     */
    @Override
    protected void initData() {
        tvActionBarCenter.setText("订单详情");
        mPresenter.getOrderDetail(tid);
    }

    @OnClick()
    public void onViewClicked() {
    }

    /**
     * Fills every section from the loaded bean. It ends by calling checkStatu, which chooses the
     * buttons, and by installing the image tap listener that opens the full goods list.
     */
    private void setDataView(OrderDetailBean orderDetailBean) {
        // Maps the delivery way to a label: 0 other, 1 third-party logistics, 2 paid express, 3
        // self pickup. Any other value, for example 4 or -1, falls through to free store delivery.
        if (orderDetailBean.getDeliverWay()==0){
            transport_mode_tv.setText("其他");
        }else if (orderDetailBean.getDeliverWay()==1){
            transport_mode_tv.setText("第三方物流");
        }else if (orderDetailBean.getDeliverWay()==2){
            transport_mode_tv.setText("收费快递");
        }else if (orderDetailBean.getDeliverWay()==3){
            transport_mode_tv.setText("自提");
        }else {
            transport_mode_tv.setText("免费店配");
        }

        List<OrderDetailBean.TradeItemsBean> tradeItems = orderDetailBean.getTradeItems();
        // Rebuilt from scratch on every load, so the intent's list is only kept until the first
        // successful load. With 2 trade items and 1 gift the count reads "共3种商品".
        imageList=new ArrayList<>();
        if (tradeItems != null) {
            if (tradeItems.size() > 0) {
                for (int i = 0; i < tradeItems.size(); i++) {
                    imageList.add(tradeItems.get(i).getPic());
                }
            }
        }
        if (orderDetailBean.getGifts()!=null) {
            List<OrderDetailBean.GiftsBean> gifts = orderDetailBean.getGifts();
            for (OrderDetailBean.GiftsBean gift : gifts) {
                imageList.add(gift.getPic());
            }
        }
        all_goods_count.setText("共"+imageList.size()+"种商品");
        // The adapter takes one small list per picture: the URL followed by false.
        List<List<Object>> list=new ArrayList<>();
        for (String s : imageList) {
            List<Object> list1=new ArrayList<>();
            list1.add(s);
            list1.add(false);
            list.add(list1);

        }
        userOrderGoodsImageAdapter2.setDataList(list);



        orderNumTv.setText(orderDetailBean.getId());
        // Keeps only the text before the first dot of the create time, so "10:15:30.0" shows as
        // "10:15:30". A null time leaves the layout text in place.
        if (orderDetailBean.getTradeState().getCreateTime()!=null) {
            String[] str = orderDetailBean.getTradeState().getCreateTime().split("\\.");
            if (str.length > 0) {
                orderPayTime.setText(str[0]);
            }
        }
        // With no consignee, the address and contact views keep their layout text. The name and
        // phone are joined with no separator.
        if (orderDetailBean.getConsignee() != null) {
            orderAddress.setText(orderDetailBean.getConsignee().getDetailAddress());
            orderPeopleNameAndPhone.setText(orderDetailBean.getConsignee().getName() + orderDetailBean.getConsignee().getPhone());
        }
        // Only an exact empty buyer remark becomes "无" (none); a null remark is passed straight to
        // setText.
        if ("".equals(orderDetailBean.getBuyerRemark())) {
            orderOtherInfo.setText("无");
        } else {
            orderOtherInfo.setText(orderDetailBean.getBuyerRemark());
        }
        // Unlike the buyer remark, a null seller remark also shows "无".
        if (orderDetailBean.getSellerRemark() == null || "".equals(orderDetailBean.getSellerRemark()) || orderDetailBean.getSellerRemark().length() == 0) {
            shopsOtherInfo.setText("无");
        } else {
            shopsOtherInfo.setText(orderDetailBean.getSellerRemark());
        }
        // Enclosures arrive as one comma-separated string; each piece becomes one image, so "a,b"
        // gives two images. When there are none, a placeholder text is shown in place of the list.
        if (orderDetailBean.getEncloses() != null&&!"".equals(orderDetailBean.getEncloses())){
            sexSexImageAdapter = new SexSexImageAdapter(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            orderPayPeopleImage.setLayoutManager(linearLayoutManager);
            orderPayPeopleImage.setAdapter(sexSexImageAdapter);
            orderPayPeopleImageTv.setVisibility(View.GONE);
            orderPayPeopleImage.setVisibility(View.VISIBLE);
            String[] split = orderDetailBean.getEncloses().split(",");
            sexSexImageAdapter.setDataList(Arrays.asList(split));
        }else {
            orderPayPeopleImageTv.setVisibility(View.VISIBLE);
            orderPayPeopleImage.setVisibility(View.GONE);
        }
        // The total and goods prices are shown as they come from the bean, with only a "¥" prefix.
        orderFinalMoney.setText("¥" + orderDetailBean.getTradePrice().getTotalPrice());

        orderGoodsAllMoney.setText("¥" + orderDetailBean.getTradePrice().getGoodsPrice());
        //显示优惠价格动态设置
        if (orderDetailBean.getTradePrice() != null && orderDetailBean.getTradePrice().getDiscountsPriceDetails() != null) {
            // Each discount detail becomes one row in a vertical list. A new adapter is made on
            // each load, replacing the one from any earlier load.
            List<OrderDetailBean.TradePriceBean.DiscountsPriceDetailsBean> discountsPriceDetails = orderDetailBean.getTradePrice().getDiscountsPriceDetails();
            OrderActiveAdapter orderActiveAdapter = new OrderActiveAdapter(this);
            orderActiveRc.setLayoutManager(new LinearLayoutManager(this));
            orderActiveRc.setAdapter(orderActiveAdapter);
            orderActiveAdapter.setDataList(discountsPriceDetails);
        }

        OrderDetailBean.TradeCouponBean tradeCoupon = orderDetailBean.getTradeCoupon();
        // The coupon row is hidden when there is no coupon or its amount is exactly "0". The
        // couponPrice check below runs afterwards and wins: with an amount of "0" and a
        // couponPrice of "5", the row comes back showing "¥-5".
        if (tradeCoupon == null || "0".equals(tradeCoupon.getDiscountsAmount())) {
            textView18.setVisibility(View.GONE);
            orderCouponMoney.setVisibility(View.GONE);
        } else {
            orderCouponMoney.setText("¥-" + tradeCoupon.getDiscountsAmount());
        }

        if (orderDetailBean.getTradePrice().getCouponPrice() != null && !"".equals(orderDetailBean.getTradePrice().getCouponPrice())) {
            textView18.setVisibility(View.VISIBLE);
            orderCouponMoney.setVisibility(View.VISIBLE);
            orderCouponMoney.setText("¥-" + orderDetailBean.getTradePrice().getCouponPrice());
        }


        // A null balance price shows "- ¥ 0.00". Otherwise the value is rounded half up to two
        // places, so 3.455 shows as "- ¥3.46" (note there is no space after the sign here).
        if (orderDetailBean.getTradePrice().getBalancePrice()==null){
            orderTransportMoney.setText("- ¥ " + "0.00");
        }else {
            orderTransportMoney.setText("- ¥" + orderDetailBean.getTradePrice().getBalancePrice()
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        }
        orderGoodsNum.setText(String.valueOf(orderDetailBean.getGoodsTotalNum()));

        // The self-operated tag follows the supplier's isSelf flag.
        if (orderDetailBean.getSupplier().isSelf()) {
            isSlefShops.setVisibility(View.VISIBLE);
        } else {
            isSlefShops.setVisibility(View.GONE);
        }
        shopsNameTv.setText(orderDetailBean.getSupplier().getStoreName());

        String payState = orderDetailBean.getTradeState().getPayState();
        // NOT_PAID leaves isClickPay false, so the pay-record row shows "未支付 >" (unpaid) but does
        // nothing when tapped. Every other pay state enables it.
        if ("NOT_PAID".equals(payState)) {
            orderPayRecordTv.setText("未支付 >");
        } else if ("UNCONFIRMED".equals(payState)) {
            isClickPay=true;
            orderPayRecordTv.setText("待确认 >");
        } else {
            isClickPay = true;
            orderPayRecordTv.setText("已支付 >");
        }
        String deliverStatus = orderDetailBean.getTradeState().getDeliverStatus();
        // Only SHIPPED and PART_SHIPPED keep the logistics row tappable; all other statuses are
        // labelled "作废" (void).
        if ("NOT_YET_SHIPPED".equals(deliverStatus)) {
            isClickLogistic = false;
            transportGoodsRecordTv.setText("未发货 >");
        } else if ("SHIPPED".equals(deliverStatus)) {
            transportGoodsRecordTv.setText("已发货 >");
        } else if ("PART_SHIPPED".equals(deliverStatus)) {
            transportGoodsRecordTv.setText("部分发货 >");
        } else {
            isClickLogistic = false;
            transportGoodsRecordTv.setText("作废 >");
        }
        if (orderDetailBean.getInvoice() != null) {
            // Invoice type -1 shows "no invoice needed" and 1 shows "VAT invoice". Any other type
            // leaves the layout text in place; "无" is shown only when there is no invoice at all.
            if (-1 == orderDetailBean.getInvoice().getType()) {
                invoiceInfoTv.setText("不需要发票");
            } else if (1 == orderDetailBean.getInvoice().getType()) {
                invoiceInfoTv.setText("增值税发票");
            }
        } else {
            invoiceInfoTv.setText("无");
        }

        // Runs after the pay and delivery flags above are set; it changes only the status text,
        // the cancel reason and the buttons.
        checkStatu(orderDetailBean, orderStatusTv, button1, button2, button3);

        // Opening the goods list passes a copy of the trade items with the gifts appended as
        // gift-flagged trade items. The bean's own list is left as it is, so later reads of
        // getTradeItems here, such as the restock and pickup buttons, see only trade items.
        userOrderGoodsImageAdapter2.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister() {
            @Override
            public void setOnRvItem(View v, Object o, int position) {
                Intent intent = new Intent(StockUpOrderDetailActivity.this, GoodsListActivity.class);
                List<OrderDetailBean.TradeItemsBean> tradeItems = new ArrayList<>();
                if (orderDetailBean.getTradeItems() != null) {
                    tradeItems.addAll(orderDetailBean.getTradeItems());
                }
                if (orderDetailBean.getGifts() != null) {
                    List<OrderDetailBean.GiftsBean> gifts = orderDetailBean.getGifts();
                    for (OrderDetailBean.GiftsBean gift : gifts) {
                        isAddGift = true;
                        OrderDetailBean.TradeItemsBean tradeItemsBean = new OrderDetailBean.TradeItemsBean();
                        tradeItemsBean.setPic(gift.getPic());
                        tradeItemsBean.setGoodsSubtitle(gift.getGoodsSubtitle());
                        tradeItemsBean.setNum(gift.getNum());
                        tradeItemsBean.setUnit(gift.getUnit());
                        tradeItemsBean.setSkuName(gift.getSkuName());
                        tradeItemsBean.setGift(true);
                        tradeItems.add(tradeItemsBean);
                    }
                }
                intent.putExtra("tradeItems", (Serializable) tradeItems);
                startActivity(intent);
            }
        });
    }

    /**
     * Checks run in a fixed order and the first match wins: VOID, then pay state NOT_PAID or
     * UNCONFIRMED, then flow state PILE, PICK_PART, CONFIRMED or COMPLETED. For example, a voided
     * order that is also NOT_PAID shows "已关闭" (closed). A state that matches nothing leaves the
     * status text and button2/button3 as they were. button1 is made visible here, but its text is
     * never set here.
     */
    private void checkStatu(OrderDetailBean orderDetailBean, TextView orderStatusTv, TextView button1, TextView button2, TextView button3) {
        OrderDetailBean.TradeStateBean tradeState = orderDetailBean.getTradeState();
        String payState = tradeState.getPayState();
        String flowState = tradeState.getFlowState();
        wait_pay_status_waring_tv.setVisibility(View.GONE);
        button1.setVisibility(View.VISIBLE);
        //已作废
        if ("VOID".equals(flowState)) {
            orderStatusTv.setText("已关闭");
            orderStatusTv.setTextColor(getResources().getColor(R.color.black_35));
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            textView3.setVisibility(View.VISIBLE);
            orderCancelResaonTv.setVisibility(View.VISIBLE);
            orderCancelResaonTv.setText(tradeState.getObsoleteReason());
            //待付款
        } else if ("NOT_PAID".equals(payState)) {
            // A NOT_PAID order whose audit state is neither NON_CHECKED nor CHECKED leaves the
            // status text and both buttons unchanged.
            if ("NON_CHECKED".equals(tradeState.getAuditState())) {
                orderStatusTv.setText("待审核");
                orderStatusTv.setTextColor(getResources().getColor(R.color.app_color_yellow));
                button2.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
            } else if ("CHECKED".equals(tradeState.getAuditState())) {
                // This is the only branch that labels button3 "去付款" (go pay); a tap on that label
                // reaches oderListForGOPay through the else branch in onViewClicked.
                orderStatusTv.setText("待付款");
                orderStatusTv.setTextColor(getResources().getColor(R.color.app_color_yellow));
                button3.setVisibility(View.VISIBLE);
                button2.setVisibility(View.VISIBLE);
                button2.setText("取消订单");
                wait_pay_status_waring_tv.setVisibility(View.VISIBLE);
                button3.setText("去付款");
            }

        }
        //待确认
        else if ("UNCONFIRMED".equals(payState)) {
            orderStatusTv.setText("待审核");
            orderStatusTv.setTextColor(getResources().getColor(R.color.app_color_yellow));
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
        }
        //待提货
        else if ("PILE".equals(flowState)) {
            orderStatusTv.setText("待提货");
            orderStatusTv.setTextColor(getResources().getColor(R.color.app_color_yellow));
            button3.setVisibility(View.GONE);
            // The return-and-refund button appears only when the bean's canReturnFlag is set; the
            // same rule holds for PICK_PART and CONFIRMED.
            if (orderDetailBean.isCanReturnFlag()) {
                button2.setText("退货退款");
                button2.setVisibility(View.VISIBLE);
            } else {
                button2.setVisibility(View.GONE);
            }
            //部分提货
        } else if ("PICK_PART".equals(flowState)) {
            orderStatusTv.setText("部分提货");
            orderStatusTv.setTextColor(getResources().getColor(R.color.app_color_yellow));
            button3.setVisibility(View.GONE);
            if (orderDetailBean.isCanReturnFlag()) {
                button2.setText("退货退款");
                button2.setVisibility(View.VISIBLE);
            } else {
                button2.setVisibility(View.GONE);
            }
        }
        //已收货
        else if ("CONFIRMED".equals(flowState)) {
            orderStatusTv.setText("已收货");
            orderIsSuccess = true;
            orderStatusTv.setTextColor(getResources().getColor(R.color.black_35));
            if (orderDetailBean.isCanReturnFlag()) {
                button2.setVisibility(View.VISIBLE);
                button2.setText("退货退款");
            } else {
                button2.setVisibility(View.GONE);
            }
            button3.setVisibility(View.GONE);
        }
        //已完成
        else if ("COMPLETED".equals(flowState)) {
            orderIsSuccess = true;
            orderStatusTv.setText("已完成");
            orderStatusTv.setTextColor(getResources().getColor(R.color.black_35));
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
        }
    }


    /**
     * Dispatches first on the view id and then on the button's current text. Changing a label in
     * checkStatu or in the layout therefore changes, or disables, the action that button performs.
     */
    @OnClick({R.id.button_1, R.id.button_2, R.id.button_3, R.id.iv_actionBar_leftBack, R.id.order_pay_record_tv,R.id.transport_goods_record_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_1:
                // button1 runs the refund check for "退货退款", opens logistics for "确认收货" (confirm
                // receipt) and restocks for "再次囤货" (restock again). Any other text does nothing.
                if ("退货退款".equals(button1.getText().toString())) {
                    getUserOrderDataPresenter.checkOrderIsQuit(tid);
                } else if ("确认收货".equals(button1.getText().toString())) {
                    Intent intent = new Intent(getRContext(), LogisticInfoActivity.class);
                    intent.putExtra("tid", tid);
                    startActivity(intent);
                } else if ("再次囤货".equals(button1.getText().toString()) && orderDetailBean != null){
                    // The restock request carries one entry per trade item, with its price, sku,
                    // count and devanning id; gifts are not included. Success goes to
                    // moreShopEnjoyStockSuccess, which switches to the cart.
                    RequestGoodsDetail_AddGoods2ShopCarBean requestBean = new RequestGoodsDetail_AddGoods2ShopCarBean();
                    requestBean.setWareId(1);
                    requestBean.setMatchWareHouseFlag(true);
                    // orderDetailBean is only set after a successful detail load with a non-null
                    // context; this branch does nothing until then.
                    List<OrderDetailBean.TradeItemsBean> tradeItems = orderDetailBean.getTradeItems();
                    for (OrderDetailBean.TradeItemsBean tradeItem : tradeItems) {
                        RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean goodsInfosBean = new RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean();
                        goodsInfosBean.setPrice(tradeItem.getPrice());
                        goodsInfosBean.setGoodsInfoId(tradeItem.getSkuId());
                        goodsInfosBean.setBuyCount(tradeItem.getNum());
                        goodsInfosBean.setDevanningId(tradeItem.getDevanningId());
                        requestBean.getGoodsInfos().add(goodsInfosBean);
                    }
                    newEnjoyStockPresenter.moreShopEnjoyStock(requestBean);
                }
                break;
            case R.id.button_2:
                // Cancelling asks for confirmation first. The right-hand button dismisses the
                // dialog and calls cancelOrder, and cancelOrderSuccess then closes this page.
                if ("取消订单".equals(button2.getText().toString())) {
                    // The confirm listener is attached only when the dialog is created, so later
                    // taps simply show the same dialog again.
                    if (confirmDialog == null) {
                        confirmDialog = new NormalDialog(this);
                        confirmDialog.show();
                        confirmDialog.setDataContent("取消订单", "您确定要取消该订单？", "取消", "确定");
                        confirmDialog.setOnConfirmListener(new NormalDialog.OnConfirmListener() {
                            @Override
                            public void onConfirmLeft(View v) {
                                confirmDialog.dismiss();
                            }

                            @Override
                            public void onConfirmRight(View v) {
                                confirmDialog.dismiss();
                                mPresenter.cancelOrder(tid);
                            }
                        });
                    } else {
                        confirmDialog.show();
                    }
                } else if ("再次囤货".equals(button2.getText().toString()) && orderDetailBean != null){
                    // Same restock request as button1: one entry per trade item, with no gifts.
                    RequestGoodsDetail_AddGoods2ShopCarBean requestBean = new RequestGoodsDetail_AddGoods2ShopCarBean();
                    requestBean.setWareId(1);
                    requestBean.setMatchWareHouseFlag(true);
                    List<OrderDetailBean.TradeItemsBean> tradeItems = orderDetailBean.getTradeItems();
                    for (OrderDetailBean.TradeItemsBean tradeItem : tradeItems) {
                        RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean goodsInfosBean = new RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean();
                        goodsInfosBean.setPrice(tradeItem.getPrice());
                        goodsInfosBean.setGoodsInfoId(tradeItem.getSkuId());
                        goodsInfosBean.setBuyCount(tradeItem.getNum());
                        goodsInfosBean.setDevanningId(tradeItem.getDevanningId());
                        requestBean.getGoodsInfos().add(goodsInfosBean);
                    }
                    newEnjoyStockPresenter.moreShopEnjoyStock(requestBean);
                } else if ("退货退款".equals(button2.getText().toString())) {
                    getUserOrderDataPresenter.checkOrderIsQuit(tid);
                }
                break;
            case R.id.button_3:
                // One-key pickup builds one entry per trade item and then one per gift, each with
                // its sku id and count; 2 items and 1 gift give 3 entries. Nothing happens until
                // the order has loaded.
                if ("一键提货".equals(button3.getText().toString())) {
                    if (orderDetailBean != null) {
                        List<OneKeyGetGoodsBean> oneKeyGetGoodsBeans=new ArrayList<>();
                        List<OrderDetailBean.TradeItemsBean> tradeItems = orderDetailBean.getTradeItems();
                        List<OrderDetailBean.GiftsBean> gifts = orderDetailBean.getGifts();
                        if (tradeItems!=null&&tradeItems.size() > 0) {
                            for (int i = 0; i < tradeItems.size(); i++) {
                                OneKeyGetGoodsBean bean = new OneKeyGetGoodsBean();
                                bean.setGoodsInfoId( tradeItems.get(i).getSkuId());
                                bean.setGoodsCount(tradeItems.get(i).getNum());
                                oneKeyGetGoodsBeans.add(bean);
                            }
                        }
                        if (gifts!=null&&gifts.size() > 0) {
                            for (int i = 0; i < gifts.size(); i++) {
                                OneKeyGetGoodsBean bean = new OneKeyGetGoodsBean();
                                bean.setGoodsInfoId(gifts .get(i).getSkuId());
                                bean.setGoodsCount(gifts .get(i).getNum());
                                oneKeyGetGoodsBeans.add(bean);
                            }
                        }
                        // With startType 1 the list is posted on the default EventBus before
                        // UserStockUpActivity starts. With any other value the list travels as the
                        // "orderData" extra instead.
                        if (startType==1) {
                            EventBus.getDefault().post(new OneKeyGetGoodsEvent(oneKeyGetGoodsBeans));
                            Intent intent = new Intent(getRContext(), UserStockUpActivity.class);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(getRContext(), UserStockUpActivity.class);
                            intent.putExtra("orderData", (Serializable)oneKeyGetGoodsBeans);
                            startActivity(intent);
                        }



                    }
                } else {
                    // Any button3 text other than one-key pickup, including "去付款", requests the
                    // pay data; the reply is handled in oderListForGOPaySuccess.
                    getUserOrderDataPresenter.oderListForGOPay(tid);
                }

                break;
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.order_pay_record_tv:
                // Tapping does nothing while the order is unpaid, because isClickPay stays false
                // in that case.
                if (isClickPay) {
                    Intent intent = new Intent(this, PayRecordForStockUpActivity.class);
                    intent.putExtra("tid", tid);
                    startActivity(intent);
                }
                break;
            case R.id.transport_goods_record_tv:
                // Tapping does nothing unless the delivery status was SHIPPED or PART_SHIPPED.
                if (isClickLogistic) {
                    Intent intent = new Intent(this, LogisticInfoActivity.class);
                    intent.putExtra("tid", tid);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The bean is stored and the views are filled only when the response carries a context. A null
     * context is ignored, and any previously stored bean is kept.
     */
    @Override
    public void getOrderDetailSuccess(BaseResCallBack<OrderDetailBean> bean) {
        if (bean.getContext() != null) {
            OrderDetailBean orderDetailBean = bean.getContext();
            this.orderDetailBean=orderDetailBean;
            setDataView(orderDetailBean);
        }
    }

    @Override
    public void getOrderDetailFailed(BaseResCallBack<OrderDetailBean> bean) {
        showToast(bean.getMessage());
    }

    /**
     * Closing the page is the only reaction to a successful cancel.
     */
    @Override
    public void cancelOrderSuccess(BaseResCallBack bean) {
        finish();
    }

    @Override
    public void cancelOrderFailed(BaseResCallBack bean) {
        showToast(bean.getMessage());
    }

    /**
     * Empty callbacks required by the user order contract; nothing here requests these.
     */
    @Override
    public void getUserOrderSuccess(BaseResCallBack<UserOrderDataBean> bean) {

    }

    @Override
    public void getUserOrderFailed(BaseResCallBack<UserOrderDataBean> bean) {

    }

    @Override
    public void getUserStockUpOrder2ReturnMoneySuccess(BaseResCallBack<UserOrderDataBean> bean) {

    }

    @Override
    public void getUserStockUpOrder2ReturnMoneyFailed(BaseResCallBack<UserOrderDataBean> bean) {

    }

    /**
     * Pay type "0" opens PayOrderActivity with the returned CommitOrderBean as "data", plus a
     * wallet flag taken from the stored order's balance. Any other pay type opens the offline
     * order editor with the tid. Both paths read orderDetailBean, which is set by the earlier
     * detail load.
     */
    @Override
    public void oderListForGOPaySuccess(BaseResCallBack<CommitOrderBean> bean) {
        if (bean.getContext() != null){
            if ("0".equals(orderDetailBean.getPayInfo().getPayTypeId())) {
                CommitOrderBean commitOrderBean = bean.getContext();
                Intent intent = new Intent(getRContext(), PayOrderActivity.class);

                // 有余额抵扣时 wallPayType 为 1，否则为 0
                if (orderDetailBean.getTradePrice().getBalancePrice() != null && orderDetailBean.getTradePrice().getBalancePrice().compareTo(BigDecimal.ZERO) > 0) {
                    intent.putExtra("wallPayType", 1);
                } else {
                    intent.putExtra("wallPayType", 0);
                }

                intent.putExtra("data", commitOrderBean);
                startActivity(intent);
            }else {
                Intent intent = new Intent(getRContext(), EditOffLineStockUpOrderActivity.class);
                intent.putExtra("tid", tid);
                startActivity(intent);
            }
        }
    }

    @Override
    public void oderListForGOPayFailed(BaseResCallBack<CommitOrderBean> bean) {
        showToast(bean.getMessage());
    }



    /**
     * The single-item enjoy-stock callbacks are required by the contract but are not triggered by
     * anything in this page.
     */
    @Override
    public void singleEnjoyStockForPOSTSuccess(BaseResCallBack bean) {

    }

    @Override
    public void singleEnjoyStockForPOSTFailed(BaseResCallBack bean) {

    }

    @Override
    public void singleEnjoyStockForPUTSuccess(BaseResCallBack bean) {

    }

    @Override
    public void singleEnjoyStockForPUTFailed(BaseResCallBack bean) {

    }

    /**
     * Adding to the cart and restocking both end in the same switch to the cart.
     */
    @Override
    public void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack bean) {
        enterMainActivityAndShopCar();
    }
    /**
     * Posts the switch-to-cart event before starting the main activity, then finishes this page so
     * that back does not return here.
     */
    private void enterMainActivityAndShopCar() {
        //通知原生主页切换到购物车
        EventBus.getDefault().post(new Change2ShopCarViewEvent());
        startAct(XiYaYaApplicationLike.getMainActivityClass());
        // 结束当前页面
        finish();
    }

    @Override
    public void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack bean) {
        showToast(bean.getMessage());
    }

    /**
     * An empty or null result opens the refund page directly. A non-empty result opens it only
     * when the flow state is CONFIRMED or COMPLETED; otherwise a toast says the order is linked to
     * an order still in progress. For example, a PILE order with one pending entry shows the
     * toast.
     */
    @Override
    public void checkOrderIsQuitSuccess(BaseResCallBack<List<CheckOrderQuitBean>> bean) {
        if (bean.getContext()!=null&&bean.getContext().size()>0){
            boolean isRefund ="CONFIRMED".equals(orderDetailBean.getTradeState().getFlowState())||
                    "COMPLETED".equals(orderDetailBean.getTradeState().getFlowState()) ;

            if (isRefund){
                Intent intent = new Intent(this, StockUpApplyRefundActivity.class);
                intent.putExtra("tid", tid);
                startActivity(intent);

            }else {
                showToast("该订单关联了处理中的订单，不可再次申请");
            }
        }else {
            Intent intent = new Intent(this, StockUpApplyRefundActivity.class);
            intent.putExtra("tid", tid);
            startActivity(intent);
        }
    }

    @Override
    public void checkOrderIsQuitFailed(BaseResCallBack<List<CheckOrderQuitBean>> bean) {
        showToast(bean.getMessage());
    }

    /**
     * Restock success reuses the cart switch, which finishes this page.
     */
    @Override
    public void moreShopEnjoyStockSuccess(BaseResCallBack bean) {
        enterMainActivityAndShopCar();
    }

    @Override
    public void moreShopEnjoyStockFailed(BaseResCallBack bean) {
        showToast(bean.getMessage());
    }
}
