/*
 * Shows the details of one return request and lets the user cancel it or enter return logistics.
 * initUi reads the "tid" and optional "iamgeList" intent extras and sets up the horizontal
 * goods-image list, then initData asks the presenter for the return detail by tid.
 * getOrderDetailSuccess stores the returned bean and calls setView, which fills the status,
 * images, reasons, prices and address fields. The loaded bean is shared state: the goods-image
 * tap, the logistics editor and the cancel dialog all read it, so they rely on the detail having
 * arrived first. The label that setStatus gives button_1 decides whether a tap cancels the return
 * or opens the logistics editor.
 */
package com.calvelio.shop.ui.order.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.dialog.NormalDialog;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.ReturnOrderDetailBean;
import com.calvelio.shop.ui.order.adapter.SexSexImageAdapter;
import com.calvelio.shop.ui.order.adapter.UserOrderGoodsImageAdapter;
import com.calvelio.shop.ui.order.contract.GetReturnOrderDetailContract;
import com.calvelio.shop.ui.order.presenter.GetReturnOrderDetailPresenter;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The presenter made in getPresenter reports results through the contract callbacks
 * getOrderDetailSuccess/Failed and cancelReturnOrderSuccess/Failed below.
 */
public class QuitOrderDetailActivity extends BaseActivity<GetReturnOrderDetailPresenter> implements GetReturnOrderDetailContract.View {

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.order_cancel_resaon_tv)
    TextView orderCancelResaonTv;
    @BindView(R.id.cancel_resaon_tv)
    TextView cancelResaonTv;
    @BindView(R.id.order_goods_image_rc)
    RecyclerView orderGoodsImageRc;
    @BindView(R.id.all_goods_count)
    TextView allGoodsCount;
    @BindView(R.id.order_pay_time)
    TextView orderPayTime;
    @BindView(R.id.order_pay_people_image_tv)
    TextView orderPayPeopleImageTv;
    @BindView(R.id.order_pay_people_image)
    RecyclerView orderPayPeopleImage;
    @BindView(R.id.order_other_info)
    TextView orderOtherInfo;
    @BindView(R.id.return_goods_way)
    TextView returnGoodsWay;
    @BindView(R.id.shops_name_tv)
    TextView shopsNameTv;
    @BindView(R.id.shops_other_info)
    TextView shopsOtherInfo;
    @BindView(R.id.wallet_money)
    TextView walletMoney;
    @BindView(R.id.order_final_money)
    TextView orderFinalMoney;
    @BindView(R.id.actual_order_final_money)
    TextView actualOrderFinalMoney;
    @BindView(R.id.quit_order_record_st)
    SuperTextView quitOrderRecordSt;
    @BindView(R.id.button_1)
    TextView button1;
    @BindView(R.id.button_2)
    TextView button2;
    @BindView(R.id.button_3)
    TextView button3;
    private UserOrderGoodsImageAdapter userOrderGoodsImageAdapter;
    /**
     * Image URLs passed in by the caller. When this is non-null, setView shows them in place of
     * anything from the server.
     */
    private List<String> imageList;
    /**
     * The return id from the intent. It is used to load the detail and is passed as "rid" to the
     * refund-record screen.
     */
    private String tid;
    /**
     * This is null until getOrderDetailSuccess receives a non-null body, and the handlers that
     * read it expect it to be set.
     */
    private ReturnOrderDetailBean returnOrderDetailBean;
    /**
     * Built on the first cancel tap and reused after that.
     */
    private NormalDialog confirmDialog;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;

    @Override
    protected int initContentLayout() {
        return R.layout.act_quit_order_detail;
    }

    @Override
    protected GetReturnOrderDetailPresenter getPresenter() {
        return new GetReturnOrderDetailPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // The bound fields, including topShowView, must be set before the calls below use them.
        ButterKnife.bind(this);
        // Sets topShowView as the status-bar spacer for the title area and uses dark status-bar
        // text.
        ImmersionBar.with(this)
                .titleBar(topShowView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        rlActionbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        tid = getIntent().getStringExtra("tid");
        // The cast is unchecked. Callers must use this exact key spelling, and a missing extra
        // leaves the list null, so setView falls back to server data.
        imageList = (List<String>) getIntent().getSerializableExtra("iamgeList");
        userOrderGoodsImageAdapter = new UserOrderGoodsImageAdapter(this);
        LinearLayoutManager d1 = new LinearLayoutManager(this);
        d1.setOrientation(LinearLayoutManager.HORIZONTAL);
        orderGoodsImageRc.setLayoutManager(d1);
        orderGoodsImageRc.setAdapter(userOrderGoodsImageAdapter);
        // A tap anywhere in the goods-image list opens the full list of returned goods plus gifts,
        // and the tapped position is not used. Nothing happens if the detail has not loaded or if
        // it has no return items.
        userOrderGoodsImageAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister() {
            @Override
            public void setOnRvItem(View view, Object data, int position) {
                if (returnOrderDetailBean != null) {
                    if (returnOrderDetailBean.getReturnItems() != null && returnOrderDetailBean.getReturnItems().size() > 0) {
                        Intent intent = new Intent(QuitOrderDetailActivity.this, GoodsListActivity.class);
                        // Gifts are appended to a copy of the return items, so the bean's own list
                        // stays as loaded and every click lists the gifts once.
                        List<OrderDetailBean.TradeItemsBean> tradeItemsBeans = new ArrayList<>(returnOrderDetailBean.getReturnItems());
                        if (returnOrderDetailBean.getReturnGifts() != null) {
                            for (ReturnOrderDetailBean.ReturnGiftsBean bean : returnOrderDetailBean.getReturnGifts()) {
                                // Each gift is turned into a trade item flagged as a gift, so
                                // GoodsListActivity can show goods and gifts from one list.
                                OrderDetailBean.TradeItemsBean tradeItemsBean = new OrderDetailBean.TradeItemsBean();
                                // A gift without a picture keeps a null picture.
                                tradeItemsBean.setPic(bean.getPic());
                                // The subtitle is copied as text only when present; otherwise the
                                // new item keeps its default.
                                if (bean.getGoodsSubtitle() != null) {
                                    tradeItemsBean.setGoodsSubtitle(bean.getGoodsSubtitle().toString());
                                }
                                tradeItemsBean.setNum(bean.getNum());
                                tradeItemsBean.setUnit(bean.getUnit());
                                tradeItemsBean.setSkuName(bean.getSkuName());
                                tradeItemsBean.setGift(true);
                                tradeItemsBeans.add(tradeItemsBean);
                            }
                        }
                        // The list goes out as a Serializable extra, so its items must be
                        // serializable for the intent to carry them.
                        intent.putExtra("tradeItems", (Serializable) tradeItemsBeans);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("退货退款详情");
        // The result arrives later in getOrderDetailSuccess or getOrderDetailFailed.
        mPresenter.getReturnOrderDetail(tid);
    }

    @Override
    public void getOrderDetailSuccess(BaseResCallBack<ReturnOrderDetailBean> back) {
        // A response with no body leaves the screen unfilled and keeps any previously loaded bean.
        if (back.getContext() != null) {
            returnOrderDetailBean = back.getContext();
            setView();
        }
    }

    @Override
    public void getOrderDetailFailed(BaseResCallBack<ReturnOrderDetailBean> back) {

    }

    /**
     * Fills every section from returnOrderDetailBean. getReturnPrice() and its total price are
     * dereferenced without null checks, so the loaded detail must include them.
     */
    private void setView() {
        setStatus(orderStatusTv, button1);
        orderNumTv.setText(returnOrderDetailBean.getTid());
        // This field shows the return's id.
        orderCancelResaonTv.setText(returnOrderDetailBean.getId());
        if (returnOrderDetailBean.getCreateTime() != null) {
            // Everything after the first dot is dropped, so "12:30:45.123" shows as "12:30:45". A
            // string made only of dots splits to an empty array, and the length check skips it.
            String[] time = returnOrderDetailBean.getCreateTime().split("\\.");
            if (time.length > 0) {
                orderPayTime.setText(time[0]);
            }

        }
        // The image source is chosen in order: the caller's list, then the server's images, then
        // the pictures of the return items and gifts. The count label follows the same source.
        if (imageList != null) {
            List<List<Object>> dataList = new ArrayList<>();
            for (String image : imageList
            ) {
                // Each adapter row is a two-element list holding the image followed by false, and
                // all three branches build this same shape.
                List<Object> item = new ArrayList<>();
                item.add(image);
                item.add(false);
                dataList.add(item);
            }
            userOrderGoodsImageAdapter.setDataList(dataList);
            allGoodsCount.setText("x" + imageList.size());
        } else if (returnOrderDetailBean.getImages() != null) {
            List<List<Object>> dataList = new ArrayList<>();
            // This branch is reached only when imageList is null, so it shows the server's images.
            for (String image : returnOrderDetailBean.getImages()
            ) {
                List<Object> item = new ArrayList<>();
                item.add(image);
                item.add(false);
                dataList.add(item);
            }
            userOrderGoodsImageAdapter.setDataList(dataList);
            allGoodsCount.setText("x" + returnOrderDetailBean.getImages().size());
        } else {
            // Item rows come before gift rows, and the count includes both, so 2 items and 1 gift
            // show "x3".
            List<List<Object>> dataList = new ArrayList<>();
            if (returnOrderDetailBean.getReturnItems() != null && returnOrderDetailBean.getReturnItems().size() > 0) {
                for (OrderDetailBean.TradeItemsBean itemBean : returnOrderDetailBean.getReturnItems()
                ) {
                    List<Object> item = new ArrayList<>();
                    item.add(itemBean.getPic());
                    item.add(false);
                    dataList.add(item);
                }
            }
            if (returnOrderDetailBean.getReturnGifts() != null && returnOrderDetailBean.getReturnGifts().size() > 0) {
                for (ReturnOrderDetailBean.ReturnGiftsBean giftBean : returnOrderDetailBean.getReturnGifts()
                ) {
                    List<Object> item = new ArrayList<>();
                    item.add(giftBean.getPic());
                    item.add(false);
                    dataList.add(item);
                }
            }

            userOrderGoodsImageAdapter.setDataList(dataList);

            allGoodsCount.setText("x" + dataList.size());
        }
        // The pick-address block further down writes these same two fields again in every case, so
        // these values are replaced there.
        if (returnOrderDetailBean.getReturnOrderAddressVO() != null) {
            ReturnOrderDetailBean.ReturnOrderAddr detailAddr = returnOrderDetailBean.getReturnOrderAddressVO();
            tvBackAddrInfo.setText(detailAddr.getDetailAddress());
            tvRejectInfo.setText(detailAddr.getReceivePhone());
        }
        // Each value is written in turn, so the field shows the last value the map's iteration
        // yields. An empty map leaves the text unchanged.
        if (returnOrderDetailBean.getReturnReason() != null) {
            Map<Integer, String> reasons = returnOrderDetailBean.getReturnReason();
            for (String reason : reasons.values()
            ) {
                orderOtherInfo.setText(reason);
            }
        }
        // This uses the same last-value rule as the reasons above.
        if (returnOrderDetailBean.getReturnWay() != null) {
            Map<Integer, String> ways = returnOrderDetailBean.getReturnWay();
            for (String way : ways.values()
            ) {
                returnGoodsWay.setText(way);
            }
        }
        shopsOtherInfo.setText(returnOrderDetailBean.getDescription());
        // Here each server image entry must be a JSON string. It is parsed into ImageBean and only
        // its url is kept, so an entry like {"url":"u"} adds "u".
        if (returnOrderDetailBean.getImages() != null) {
            SexSexImageAdapter sexSexImageAdapter = new SexSexImageAdapter(QuitOrderDetailActivity.this);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            orderPayPeopleImage.setLayoutManager(manager);
            orderPayPeopleImage.setAdapter(sexSexImageAdapter);
            List images = returnOrderDetailBean.getImages();
            List<String> urls = new ArrayList<>();
            Gson gson = new Gson();
            for (int i = 0; i < images.size(); i++) {
                ImageBean imageBean = gson.fromJson((String) images.get(i), ImageBean.class);
                urls.add(imageBean.getUrl());
            }
            sexSexImageAdapter.setDataList(urls);
        }
        // setScale(2, 4) rounds half up to two decimals, so 12.345 shows as "¥12.35".
        orderFinalMoney.setText("¥" + returnOrderDetailBean.getReturnPrice().getTotalPrice().setScale(2, 4).toString());
        // The applied amount is shown only when it is present and above zero; otherwise the total
        // is shown, so an applyPrice of 0 displays the total price.
        if (returnOrderDetailBean.getReturnPrice().getApplyPrice() != null && returnOrderDetailBean.getReturnPrice().getApplyPrice().compareTo(new BigDecimal(0)) > 0)
            actualOrderFinalMoney.setText("¥" + returnOrderDetailBean.getReturnPrice().getApplyPrice().setScale(2, 4).toString());
        else
            actualOrderFinalMoney.setText("¥" + returnOrderDetailBean.getReturnPrice().getTotalPrice().setScale(2, 4).toString());
        // A missing delivery price shows as zero instead of failing.
        if (returnOrderDetailBean.getReturnPrice().getDeliveryPrice() == null)
            walletMoney.setText("¥0.00");
        else
            walletMoney.setText("¥" + returnOrderDetailBean.getReturnPrice().getDeliveryPrice().setScale(2, 4).toString());
        // TextUtils.isEmpty treats both null and "" as empty, and either one shows the "无"
        // placeholder.
        if (TextUtils.isEmpty(returnOrderDetailBean.getDescAddr())) {
            tvDescInfo.setText("无");
        } else {
            tvDescInfo.setText(returnOrderDetailBean.getDescAddr());
        }
        // This runs after the address block above, so these two fields end up with
        // pickAdd/pickPhone or the placeholder, whatever that block wrote.
        if (TextUtils.isEmpty(returnOrderDetailBean.getPickAdd())) {
            tvBackAddrInfo.setText("无");
        } else {
            tvBackAddrInfo.setText(returnOrderDetailBean.getPickAdd());
        }
        if (TextUtils.isEmpty(returnOrderDetailBean.getPickPhone())) {
            tvRejectInfo.setText("无");
        } else {
            tvRejectInfo.setText(returnOrderDetailBean.getPickPhone());
        }
    }

    @Override
    public void cancelReturnOrderSuccess(BaseResCallBack back) {
        // After a successful cancel the screen closes, so no stale status is left on display.
        showToast("取消退单成功");
        finish();
    }

    @Override
    public void cancelReturnOrderFailed(BaseResCallBack back) {
        // On failure the server's message is shown and the screen stays open for another try.
        showToast(back.getMessage());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(2131364018)
    public void onViewClicked() {
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.button_1, R.id.button_2, R.id.button_3, R.id.quit_order_record_st})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            // The choice rests on the label setStatus gave button1. The cancel label opens the
            // cancel dialog, and any other label opens the logistics editor.
            case R.id.button_1:
                if ("取消退单".equals(button1.getText().toString())) {
                    cancelOrder();
                } else {
                    editLogisticInfo();
                }
                break;
            case R.id.quit_order_record_st:
                Intent intent = new Intent(this, ReturnMoneyInfoActivity.class);
                // The refund-record screen receives the tid used to load this page, under the key
                // "rid".
                intent.putExtra("rid", tid);
                startActivity(intent);
                break;
        }
    }

    /**
     * Passes the loaded return id and the status text currently displayed, so it needs the detail
     * to have loaded.
     */
    private void editLogisticInfo() {
        Intent intent = new Intent(getRContext(), EditQuitOrderLogisticInfoActivity.class);
        intent.putExtra("rid", returnOrderDetailBean.getId());
        intent.putExtra("orderType", orderStatusTv.getText().toString());
        startActivity(intent);
    }

    /**
     * The dialog and its listener are built only once, and later calls just show it again. show()
     * is called before setDataContent here, so the content is filled after the dialog is up.
     */
    private void cancelOrder() {
        if (confirmDialog == null) {
            confirmDialog = new NormalDialog(getRContext());
            confirmDialog.show();
            confirmDialog.setDataContent("取消订单",
                    "您确定要取消该退单？",
                    "取消",
                    "确定");
            confirmDialog.setOnConfirmListener(new NormalDialog.OnConfirmListener() {
                @Override
                public void onConfirmLeft(View v) {
                    confirmDialog.dismiss();
                }

                @Override
                public void onConfirmRight(View v) {
                    // Only the right-hand button sends the cancel. The reason sent is the last
                    // value of the return-reason map, or an empty string if the map is missing or
                    // empty.
                    confirmDialog.dismiss();
                    // If the map is missing or empty, an empty reason is sent.
                    Map<Integer, String> reasons = returnOrderDetailBean.getReturnReason();
                    String reason = "";
                    if (reasons != null) {
                        for (String value : reasons.values()
                        ) {
                            reason = value;
                        }
                    }
                    mPresenter.cancelReturnOrder(returnOrderDetailBean.getId(), reason);
                }
            });
        } else
            confirmDialog.show();
    }


    /**
     * Maps returnType and returnFlowState to a status label and colour. For "RETURN" it also
     * controls the action button: visible with the cancel label at INIT, visible with the
     * logistics label at AUDIT, and hidden for the other listed states. Any other return type
     * leaves the button as it is and labels AUDIT as awaiting refund. In both branches VOID also
     * reveals the reject reason. A state not listed leaves the views as the layout set them.
     */
    private void setStatus(TextView status, TextView button) {
        if ("RETURN".equals(returnOrderDetailBean.getReturnType())) {
            if ("INIT".equals(returnOrderDetailBean.getReturnFlowState())) {
                status.setText("待审核");
                status.setTextColor(getResources().getColor(R.color.app_color_yellow));
                button.setVisibility(View.VISIBLE);
                button.setText("取消退单");

            } else if ("AUDIT".equals(returnOrderDetailBean.getReturnFlowState())) {
                status.setText("待填写物流");
                status.setTextColor(getResources().getColor(R.color.app_color_yellow));
                button.setVisibility(View.VISIBLE);
                button.setText("填写物流");
            } else if ("DELIVERED".equals(returnOrderDetailBean.getReturnFlowState())) {
                status.setText("待商家收货");
                button.setVisibility(View.GONE);
                status.setTextColor(getResources().getColor(R.color.app_color_yellow));
            } else if ("RECEIVED".equals(returnOrderDetailBean.getReturnFlowState())) {
                status.setText("待退款");
                button.setVisibility(View.GONE);
                status.setTextColor(getResources().getColor(R.color.app_color_yellow));
            } else if ("COMPLETED".equals(returnOrderDetailBean.getReturnFlowState())) {
                status.setText("已完成");
                status.setTextColor(getResources().getColor(R.color.black_35));
                button.setVisibility(View.GONE);
            } else if ("REJECT_RECEIVE".equals(returnOrderDetailBean.getReturnFlowState())) {
                status.setText("拒绝收货");
                button.setVisibility(View.GONE);
                status.setTextColor(getResources().getColor(R.color.black_35));
            } else if ("REJECT_REFUND".equals(returnOrderDetailBean.getReturnFlowState())) {
                status.setText("拒绝退款");
                button.setVisibility(View.GONE);
                status.setTextColor(getResources().getColor(R.color.black_35));
            } else if ("VOID".equals(returnOrderDetailBean.getReturnFlowState())) {
                status.setText("已作废");
                button.setVisibility(View.GONE);
                status.setTextColor(getResources().getColor(R.color.black_35));
                // These two views are made visible only for voided returns.
                textView31.setVisibility(View.VISIBLE);
                cancelResaonTv.setVisibility(View.VISIBLE);
                cancelResaonTv.setText(returnOrderDetailBean.getRejectReason());
            }
        } else if ("INIT".equals(returnOrderDetailBean.getReturnFlowState())) {
            status.setText("待审核");
            status.setTextColor(getResources().getColor(R.color.app_color_yellow));
        } else if ("AUDIT".equals(returnOrderDetailBean.getReturnFlowState())) {
            status.setText("待退款");
            status.setTextColor(getResources().getColor(R.color.app_color_yellow));
        } else if ("COMPLETED".equals(returnOrderDetailBean.getReturnFlowState())) {
            status.setText("已完成");
            status.setTextColor(getResources().getColor(R.color.black_35));
        } else if ("REJECT_REFUND".equals(returnOrderDetailBean.getReturnFlowState())) {
            status.setText("拒绝退款");
            status.setTextColor(getResources().getColor(R.color.black_35));
        } else if ("VOID".equals(returnOrderDetailBean.getReturnFlowState())) {
            status.setText("已作废");
            status.setTextColor(getResources().getColor(R.color.black_35));
            textView31.setVisibility(View.VISIBLE);
            cancelResaonTv.setVisibility(View.VISIBLE);
            cancelResaonTv.setText(returnOrderDetailBean.getRejectReason());
        }
    }

    //兼容最新订单图片格式json格式
    public static class ImageBean {

        /**
         * Gson fills these fields by name from each image JSON string, and setView reads only url.
         */
        private int uid;
        private String status;
        private String url;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * All of these ids must exist in the layout for binding to succeed. textView31 is made visible
     * by setStatus for voided returns.
     */
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView3_1)
    TextView textView31;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView6_1)
    TextView textView61;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.textView10)
    TextView textView10;

    /**
     * tvBackAddrInfo and tvRejectInfo are written twice in setView, and the pick-address write
     * comes last.
     */
    @BindView(R.id.tv_desc_info)
    TextView tvDescInfo;
    @BindView(R.id.tv_reback_addr_info)
    TextView tvBackAddrInfo;
    @BindView(R.id.tv_reject_info)
    TextView tvRejectInfo;
    /**
     * ImmersionBar uses this view in initUi, so it must be bound before that call.
     */
    @BindView(R.id.top_show_view)
    View topShowView;
}
