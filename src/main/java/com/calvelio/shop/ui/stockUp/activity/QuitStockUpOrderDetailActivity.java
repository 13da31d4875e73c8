/*
 * Shows the detail of a stock-up return order. The caller passes a return key and a list of
 * goods-image strings in the Intent. initData asks the presenter to load the detail for that key,
 * and on success setView fills every section. setStatus turns the return type and flow state into
 * a status label and decides the text and visibility of button1. Tapping that button either
 * cancels the return through a confirmation dialog and the presenter, or opens the logistics-entry
 * screen. returnOrderDetailBean is assigned only in getOrderDetailSuccess, and setView, setStatus,
 * cancelOrder and editLogisticInfo all read it, so they depend on a load having succeeded first.
 */
package com.calvelio.shop.ui.stockUp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.calvelio.shop.ui.order.Activity.EditQuitOrderLogisticInfoActivity;
import com.calvelio.shop.ui.order.Bean.ReturnOrderDetailBean;
import com.calvelio.shop.ui.order.adapter.SexSexImageAdapter;
import com.calvelio.shop.ui.order.adapter.UserOrderGoodsImageAdapter;
import com.calvelio.shop.ui.order.contract.GetReturnOrderDetailContract;
import com.calvelio.shop.ui.stockUp.presenter.GetReturnOrderDetailForStockUpPresenter;
import com.google.gson.Gson;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//囤货退单详情
public class QuitStockUpOrderDetailActivity extends BaseActivity<GetReturnOrderDetailForStockUpPresenter> implements GetReturnOrderDetailContract.View {
    /**
     * The views bound below stay null until ButterKnife.bind runs in initUi, so nothing may touch
     * them before that call.
     */
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.order_cancel_resaon_tv)
    TextView orderCancelResaonTv;
    @BindView(R.id.order_pay_time)
    TextView orderPayTime;
    @BindView(R.id.order_goods_image_rc)
    RecyclerView orderGoodsImageRc;
    @BindView(R.id.all_goods_count)
    TextView allGoodsCount;
    @BindView(R.id.order_other_info)
    TextView orderOtherInfo;
    @BindView(R.id.return_goods_way)
    TextView returnGoodsWay;
    @BindView(R.id.shops_other_info)
    TextView shopsOtherInfo;
    @BindView(R.id.order_pay_people_image)
    RecyclerView orderPayPeopleImage;
    @BindView(R.id.order_pay_people_image_tv)
    TextView orderPayPeopleImageTv;
    @BindView(R.id.order_final_money)
    TextView orderFinalMoney;
    @BindView(R.id.actual_order_final_money)
    TextView actualOrderFinalMoney;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.tv_slef_shop_tag)
    TextView isSlefShops;
    @BindView(R.id.shops_name_tv)
    TextView shopsNameTv;
    @BindView(R.id.button_1)
    TextView button1;
    @BindView(R.id.button_2)
    TextView button2;
    @BindView(R.id.button_3)
    TextView button3;
    @BindView(R.id.cancel_resaon_tv)
    TextView cancelResaonTv;
    @BindView(R.id.textView6_1)
    TextView textView61;
    @BindView(R.id.textView2)
    TextView textView2;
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
    @BindView(R.id.quit_order_record_st)
    SuperTextView quitOrderRecordSt;
    /**
     * This return key comes from the "tid" extra. It is sent to the presenter to load the detail
     * and is passed on as "rid" to the refund-record screen.
     */
    private String tid;
    /**
     * This field is set only when a detail response carries a non-null body. Every method that
     * builds the screen or acts on a button assumes it is already set.
     */
    private ReturnOrderDetailBean returnOrderDetailBean;
    private UserOrderGoodsImageAdapter userOrderGoodsImageAdapter;
    /**
     * These goods-image strings come from the "iamgeList" extra. When the extra is absent the
     * field is null, and setView then leaves the goods row and its count untouched.
     */
    private List<String> imageList;
    @BindView(R.id.textView3_1)
    TextView textView31;
    /**
     * The dialog is built on the first cancel tap and reused after that, so its confirm listener
     * is attached only once.
     */
    private NormalDialog confirmDialog;


    @Override
    protected GetReturnOrderDetailForStockUpPresenter getPresenter() {
        // The presenter receives this view, so its load and cancel results come back through the
        // contract callbacks below.
        return new GetReturnOrderDetailForStockUpPresenter(this);
    }


    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        tid = getIntent().getStringExtra("tid");
        // This is a raw cast: the extra is taken to be a serializable list of strings. Elements of
        // another type would fail only later, when setView iterates them as String.
        imageList = (List) getIntent().getSerializableExtra("iamgeList");

        // The goods adapter is attached empty here and filled in setView once the detail arrives.
        userOrderGoodsImageAdapter = new UserOrderGoodsImageAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        orderGoodsImageRc.setLayoutManager(linearLayoutManager);
        orderGoodsImageRc.setAdapter(userOrderGoodsImageAdapter);


    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("退货退款详情");
        // The load runs asynchronously, so the views are filled later in getOrderDetailSuccess,
        // not here.
        mPresenter.getReturnOrderDetail(tid);

        // The refund-record row is hidden on this screen, although onViewClicked still has a
        // branch for it.
        quitOrderRecordSt.setVisibility(View.GONE);


    }


    @Override
    public void getOrderDetailSuccess(BaseResCallBack<ReturnOrderDetailBean> back) {
        // A response with a null body is ignored: the views keep their layout defaults and
        // returnOrderDetailBean stays unset.
        if (back.getContext() != null) {
            returnOrderDetailBean = back.getContext();
            setView();
        }

    }


    @Override
    public void getOrderDetailFailed(BaseResCallBack<ReturnOrderDetailBean> back) {


    }


    private void setView() {
        // The status is set first because it fixes button1's label, and onViewClicked later reads
        // that label to pick an action.
        setStatus(orderStatusTv, button1);
        orderNumTv.setText(returnOrderDetailBean.getTid());
        // The return record's id is shown here, while tid goes into the order-number field above.
        orderCancelResaonTv.setText(returnOrderDetailBean.getId());

        if (returnOrderDetailBean.getCreateTime() != null) {
            // Everything from the first dot onward is dropped, so "x.0" shows as "x". The length
            // check matters for a string made only of dots: "." splits to an empty array, and s[0]
            // would then throw.
            String[] s = returnOrderDetailBean.getCreateTime().split("\\.");
            if (s.length > 0) {
                orderPayTime.setText(s[0]);
            }
        }
        if (imageList != null) {
            // Each image becomes a two-element row of [string, false]. Three strings give three
            // rows and the count reads "x3".
            List<List<Object>> lastListList = new ArrayList<List<Object>>();
            for (String userOrderBean : imageList) {
                List<Object> detailsBeans = new ArrayList<>();
                detailsBeans.add(userOrderBean);
                detailsBeans.add(false);
                lastListList.add(detailsBeans);
            }


            userOrderGoodsImageAdapter.setDataList(lastListList);
            allGoodsCount.setText("x" + imageList.size());


        }
        Map<Integer, String> returnReason = returnOrderDetailBean.getReturnReason();
        if (returnReason != null) {
            // With several entries, each setText overwrites the one before, so only the last value
            // iterated stays shown. Which value that is depends on the map's iteration order.
            for (String s : returnReason.values()) {
                orderOtherInfo.setText(s);
            }
        }
        Map<Integer, String> returnWay = returnOrderDetailBean.getReturnWay();
        if (returnWay != null) {
            // The same last-value-wins rule applies to the return-way map.
            for (String s : returnWay.values()) {
                returnGoodsWay.setText(s);
            }
        }

        shopsOtherInfo.setText(returnOrderDetailBean.getDescription());

        // Each element must be a JSON object whose "url" key Gson maps onto ImageBean. A malformed
        // string throws from fromJson and stops the rest of setView.
        if (returnOrderDetailBean.getImages() != null) {
            SexSexImageAdapter sexSexImageAdapter = new SexSexImageAdapter(QuitStockUpOrderDetailActivity.this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(QuitStockUpOrderDetailActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            orderPayPeopleImage.setLayoutManager(linearLayoutManager);
            orderPayPeopleImage.setAdapter(sexSexImageAdapter);

            List<String> images = returnOrderDetailBean.getImages();
            List<String> sList = new ArrayList<>();
            Gson gson = new Gson();
            for (int i = 0; i < images.size(); i++) {
                ImageBean imageBean = gson.fromJson(images.get(i), ImageBean.class);
                sList.add(imageBean.getUrl());
            }
            sexSexImageAdapter.setDataList(sList);

        }
        // Amounts are rounded half-up to two decimals, so 12.345 shows as ¥12.35. getReturnPrice()
        // and its total must be non-null here, or this line throws.
        orderFinalMoney.setText("¥" + returnOrderDetailBean.getReturnPrice().getTotalPrice().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        // The refund shown is the applied price when it is present and above zero. For null or 0
        // it falls back to the total, so with a total of 50 and an applied price of 0 the screen
        // shows ¥50.00.
        if (returnOrderDetailBean.getReturnPrice().getApplyPrice() != null && returnOrderDetailBean.getReturnPrice().getApplyPrice().compareTo(new BigDecimal(0)) > 0) {
            actualOrderFinalMoney.setText("¥" + returnOrderDetailBean.getReturnPrice().getApplyPrice().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            actualOrderFinalMoney.setText("¥" + returnOrderDetailBean.getReturnPrice().getTotalPrice().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        }
        // A company type of 0 shows the tag, and any other value hides it. getCompany() must be
        // non-null.
        if (returnOrderDetailBean.getCompany().getCompanyType() == 0) {
            isSlefShops.setVisibility(View.VISIBLE);

        } else {
            isSlefShops.setVisibility(View.GONE);
        }
        shopsNameTv.setText(returnOrderDetailBean.getCompany().getStoreName());


    }


    @Override
    public void cancelReturnOrderSuccess(BaseResCallBack back) {
        showToast("取消退单成功");
        // The screen closes after a successful cancel, so the stale status is never shown again.
        finish();
    }

    @Override
    public void cancelReturnOrderFailed(BaseResCallBack back) {
        // On failure the server's message is shown and the screen stays open, so the user can
        // retry.
        showToast(back.getMessage());
    }


    @Override
    protected int initContentLayout() {
        return R.layout.act_quit_order_detail;
    }


    @OnClick({R.id.button_3, R.id.button_2, R.id.button_1, R.id.iv_actionBar_leftBack, R.id.quit_order_record_st})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.quit_order_record_st:
                intent = new Intent(this, ReturnMoneyInfoForStockUpActivity.class);
                // The refund-record screen receives this screen's tid under "rid", whereas
                // editLogisticInfo sends the return id under the same key.
                intent.putExtra("rid", tid);
                startActivity(intent);
                break;
            case R.id.button_3:

                break;
            case R.id.button_2:

                break;
            case R.id.button_1:
                // The label written by setStatus decides the action. "取消退单", set for the INIT
                // state of a RETURN order, opens the cancel dialog, and any other label leads to
                // logistics entry.
                if ("取消退单".equals(button1.getText().toString())) {
                    cancelOrder();

                } else {
                    editLogisticInfo();
                }

                break;

            case R.id.iv_actionBar_leftBack:
                finish();

                break;

            default:
                break;
        }
    }


    /**
     * Opens logistics entry for this return and needs returnOrderDetailBean to be loaded.
     */
    private void editLogisticInfo() {
        Intent intent = new Intent(getRContext(), EditQuitOrderLogisticInfoActivity.class);
        intent.putExtra("rid", returnOrderDetailBean.getId());
        // The next screen receives the displayed status text, such as "待填写物流", not the flow-state
        // code.
        intent.putExtra("orderType", orderStatusTv.getText().toString());
        startActivity(intent);
    }

    @OnClick(R.id.textView2)
    public void onViewClicked() {

    }

    /**
     * On first use the dialog is created, shown, and only then given its texts and listener. Later
     * calls just show it again with the same texts and listener.
     */
    private void cancelOrder() {
        if (confirmDialog == null) {
            confirmDialog = new NormalDialog(getRContext());
            confirmDialog.show();
            confirmDialog.setDataContent("取消订单", "您确定要取消该退单？", "取消", "确定");
            confirmDialog.setOnConfirmListener(new NormalDialog.OnConfirmListener() {
                @Override
                public void onConfirmLeft(View dialogClickLayout) {

                    confirmDialog.dismiss();
                }

                @Override
                public void onConfirmRight(View dialogClickLayout) {
                    // The dialog is dismissed before the request starts, so a slow response does
                    // not leave it on screen.
                    confirmDialog.dismiss();
                    String reson = "";
                    Map<Integer, String> returnReason = returnOrderDetailBean.getReturnReason();
                    // The reason sent with the cancellation is the last value of the return-reason
                    // map. It is an empty string when the map is missing or empty.
                    if (returnReason != null) {
                        for (String s : returnReason.values()) {
                            reson = s;
                        }
                    }
                    // The cancellation is keyed by the return id, not tid. Its result arrives in
                    // cancelReturnOrderSuccess or cancelReturnOrderFailed.
                    mPresenter.cancelReturnOrder(returnOrderDetailBean.getId(), reson);
                }
            });
        } else {
            confirmDialog.show();
        }

    }


    /**
     * The label and color come from returnType and returnFlowState. The "RETURN" branch knows
     * eight states and shows textViewLeft only for INIT and AUDIT. The other branch knows five
     * states and never changes textViewLeft. A state that matches no case leaves both views as
     * they were.
     */
    private void setStatus(TextView textView, TextView textViewLeft) {
        if ("RETURN".equals(returnOrderDetailBean.getReturnType())) {//退货退款
            if ("INIT".equals(returnOrderDetailBean.getReturnFlowState())) {
                textView.setText("待审核");
                textView.setTextColor(getResources().getColor(R.color.app_color_yellow));
                textViewLeft.setVisibility(View.VISIBLE);
                textViewLeft.setText("取消退单");


            } else if ("AUDIT".equals(returnOrderDetailBean.getReturnFlowState())) {
                // In the RETURN branch an approved return waits for the buyer's shipment, so
                // button1 reads "填写物流", which onViewClicked routes to editLogisticInfo.
                textView.setText("待填写物流");
                textView.setTextColor(getResources().getColor(R.color.app_color_yellow));
                textViewLeft.setVisibility(View.VISIBLE);
                textViewLeft.setText("填写物流");


            } else if ("DELIVERED".equals(returnOrderDetailBean.getReturnFlowState())) {
                textView.setText("待商家收货");
                // From DELIVERED onward the buyer has no action, so the button is hidden in this
                // and every later state.
                textViewLeft.setVisibility(View.GONE);
                textView.setTextColor(getResources().getColor(R.color.app_color_yellow));

            } else if ("RECEIVED".equals(returnOrderDetailBean.getReturnFlowState())) {
                textView.setText("待退款");
                textViewLeft.setVisibility(View.GONE);
                textView.setTextColor(getResources().getColor(R.color.app_color_yellow));

            } else if ("COMPLETED".equals(returnOrderDetailBean.getReturnFlowState())) {
                textView.setText("已完成");
                textView.setTextColor(getResources().getColor(R.color.black_35));
                textViewLeft.setVisibility(View.GONE);
            } else if ("REJECT_RECEIVE".equals(returnOrderDetailBean.getReturnFlowState())) {
                textView.setText("拒绝收货");
                textViewLeft.setVisibility(View.GONE);
                textView.setTextColor(getResources().getColor(R.color.black_35));

            } else if ("REJECT_REFUND".equals(returnOrderDetailBean.getReturnFlowState())) {
                textView.setText("拒绝退款");
                textViewLeft.setVisibility(View.GONE);
                textView.setTextColor(getResources().getColor(R.color.black_35));

            } else if ("VOID".equals(returnOrderDetailBean.getReturnFlowState())) {
                textView.setText("已作废");
                textViewLeft.setVisibility(View.GONE);
                textView.setTextColor(getResources().getColor(R.color.black_35));
                // Only VOID reveals the reason row, filled with the reject reason. The other
                // states leave these two views as the layout set them.
                textView31.setVisibility(View.VISIBLE);
                cancelResaonTv.setVisibility(View.VISIBLE);
                cancelResaonTv.setText(returnOrderDetailBean.getRejectReason());

            }

        } else {
            // In this branch, used for every returnType other than "RETURN", button1 keeps
            // whatever visibility and text the layout gave it.
            if ("INIT".equals(returnOrderDetailBean.getReturnFlowState())) {
                textView.setText("待审核");
                textView.setTextColor(getResources().getColor(R.color.app_color_yellow));

            } else if ("AUDIT".equals(returnOrderDetailBean.getReturnFlowState())) {
                // This branch has no shipping states, so AUDIT already reads as awaiting refund.
                textView.setText("待退款");
                textView.setTextColor(getResources().getColor(R.color.app_color_yellow));

            } else if ("COMPLETED".equals(returnOrderDetailBean.getReturnFlowState())) {
                textView.setText("已完成");
                textView.setTextColor(getResources().getColor(R.color.black_35));

            } else if ("REJECT_REFUND".equals(returnOrderDetailBean.getReturnFlowState())) {
                textView.setText("拒绝退款");
                textView.setTextColor(getResources().getColor(R.color.black_35));

            } else if ("VOID".equals(returnOrderDetailBean.getReturnFlowState())) {
                textView.setText("已作废");
                textView.setTextColor(getResources().getColor(R.color.black_35));
                textView31.setVisibility(View.VISIBLE);
                cancelResaonTv.setVisibility(View.VISIBLE);
                cancelResaonTv.setText(returnOrderDetailBean.getRejectReason());

            }


        }


    }

    // JSON entry of an uploaded return image
    public static class ImageBean {

        /**
         * Gson fills these fields by matching their names to the JSON keys. setView reads only url
         * from them.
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

}
