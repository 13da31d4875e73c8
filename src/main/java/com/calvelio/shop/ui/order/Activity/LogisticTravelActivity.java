/*
 * Shows the delivery trail of one order, which the caller passes in the intent extras under
 * PARAM_ORDER. initUi binds the views, builds the list with its header and footer, and may show a
 * hint popup once per order. initAction depends on the adapter and header that initUi creates, and
 * turns the order into a list of LogisticTravelData entries. When an order is present, every
 * branch starts the list with an address entry and ends it with the payment/awaiting-shipment
 * entry. Between those two sit either the tracking entries parsed from the order's logistics JSON
 * or one status entry chosen by the shared statusType field, which generateMemo sets.
 */
package com.calvelio.shop.ui.order.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.base.activity.BaseActivity;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.order.Bean.LogisticTravelBean;
import com.calvelio.shop.ui.order.Bean.LogisticTravelData;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.ui.order.adapter.LogisticActTravelAdapter;
import com.calvelio.shop.ui.order.dialog.LogisticBrokenHintDialog;
import com.calvelio.shop.ui.order.widget.LogisticTravelFooterView;
import com.calvelio.shop.ui.order.widget.LogisticTravelHeaderView;
import com.calvelio.shop.view.recyclerview.WrapRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class LogisticTravelActivity extends BaseActivity {

    @BindView(R.id.top_show_view)
    View top_show_view;

    @BindView(R.id.recycler_view)
    WrapRecyclerView recyclerView;

    /**
     * Extras key for the serializable UserOrderDataBean.ContentBean. When no bundle is present,
     * userOrderBean stays null and initAction builds no entries.
     */
    public static final String PARAM_ORDER = "PARAM_ORDER";

    private LogisticActTravelAdapter adapter;
    private LogisticTravelHeaderView headerView;
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.rl_actionbar)
    RelativeLayout rlActionbar;
    private LogisticTravelFooterView footerView;
    private UserOrderDataBean.ContentBean userOrderBean;
    /**
     * Entries handed to the adapter and, in the tracking branch, to the header. initAction clears
     * and refills the list, so running it again does not duplicate entries.
     */
    private List<LogisticTravelData> logisticTravelDatas = new ArrayList<>();
    /**
     * Set only when the logistics string parses as JSON. The header receives it only in the
     * tracking branch; the other branches pass null.
     */
    private LogisticTravelBean logisticTravelBean;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_logistic_travel;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUi() {
        super.initUi();
        // Must run before any bound field below is touched (top_show_view, rlActionbar,
        // tvActionBarCenter, recyclerView).
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            userOrderBean = (UserOrderDataBean.ContentBean) bundle.getSerializable(PARAM_ORDER);
        }
        // Uses top_show_view as the title-bar view for the immersive status bar and switches the
        // status bar to dark font.
        ImmersionBar.with(this).titleBar(top_show_view).statusBarDarkFont(true, 0.2f).init();
        rlActionbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvActionBarCenter.setText("物流信息");
        headerView = new LogisticTravelHeaderView(this);
        footerView = new LogisticTravelFooterView(this);
        adapter = new LogisticActTravelAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The header and footer are extra views around the adapter's rows; initAction later fills
        // the header and copies its status into the adapter.
        recyclerView.addHeaderView(headerView);
        recyclerView.addFooterView(footerView);
        // The boolean preference keyed by the order id is set to true before the popup opens, so a
        // second visit to the same order id finds true and skips the hint.
        if(!XiYaYaPreferencesManage.getInstance().getBooleanSp(userOrderBean.getId())){
            XiYaYaPreferencesManage.getInstance().setBooleanSp(userOrderBean.getId(),true);
            showHintPop();
        }

    }

    /**
     * Created lazily on the first showHintPop call and reused on later calls.
     */
    private LogisticBrokenHintDialog dialog;

    private void showHintPop() {
        if (dialog == null) {
            dialog = new LogisticBrokenHintDialog(getRContext());
        }
        new XPopup.Builder(getRContext())
                .asCustom(dialog)
                .show();
    }

    @Override
    protected void initAction() {
        super.initAction();
        // Without an order nothing is built, and the list stays empty apart from the header and
        // footer.
        if (null != userOrderBean) {
            String str = userOrderBean.getLogistics();
            String createTime = userOrderBean.getTradeState().getCreateTime();
            String endTime = userOrderBean.getTradeState().getEndTime();
            // Keeps the part of the timestamp before the first '.', so "2020-01-01 10:00:00.0"
            // becomes "2020-01-01 10:00:00". A createTime with no '.' is kept whole.
            String time = createTime.indexOf(".") >= 0 ? createTime.substring(0, createTime.indexOf(".")) : createTime;
            String deliveryAddress = userOrderBean.getConsignee().getDetailAddress();
            LogisticTravelData logisticTravelData0 = new LogisticTravelData();

            // For deliverWay 6 the address entry shows the pickup network's address, falling back
            // to the consignee's detail address when getNetWorkVO() is null. Every other delivery
            // way shows the consignee address.
            if (userOrderBean.getDeliverWay() == 6) {
                // 自提
                if (userOrderBean.getNetWorkVO() != null) {
                    logisticTravelData0.setMemo("[自提地址] " + userOrderBean.getNetWorkVO().getNetworkAddress());
                } else {
                    logisticTravelData0.setMemo("[自提地址] " + deliveryAddress);
                }
            } else {
                logisticTravelData0.setMemo("[收件地址] " + deliveryAddress);
            }

            logisticTravelData0.setTime(time);

            // Closing entry, added last in every branch and stamped with the same trimmed create
            // time. Its memo depends only on the delivery way, not on the trade state.
            LogisticTravelData logisticTravelData = new LogisticTravelData();
            logisticTravelData.setTime(time);
            logisticTravelData.setTraceType("待发货");
            if (userOrderBean.getDeliverWay() == 6) {
                logisticTravelData.setMemo("仓库已打包出库，等待用户自提....");
            } else {
                logisticTravelData.setMemo("您的订单已付款，等待商家发货....");
            }
            // Called here only for its side effect: it sets statusType from the trade state before
            // any branch below reads it, and the returned text is dropped. States it does not
            // match leave statusType at its previous value, which is 0 on a first run.
            generateMemo();
            // The list is cleared only after the memo step, so every branch below refills it from
            // empty.
            this.logisticTravelDatas.clear();
            // Tracking JSON is attempted only for a non-empty logistics string other than "01" and
            // "02". Those two values and an empty string go to the final branch.
            if (!TextUtils.isEmpty(str) && !str.equals("01") && !str.equals("02")) {
                // 物流信息
                String value = null;
                try {
                    Gson gson = new Gson();
                    logisticTravelBean = gson.fromJson(str, LogisticTravelBean.class);
                    // If parsing throws, value stays null and the empty-tracking path below is
                    // taken instead of crashing.
                    value = logisticTravelBean.getLogisticsData();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Reached when the wrapper did not parse or carries no logisticsData. Builds the
                // same list as the final no-logistics branch and returns early, so the tracking
                // code below never sees a null value.
                if (TextUtils.isEmpty(value)) {
                    // 物流信息为空
                    headerView.setData(userOrderBean, null, null, null);
                    adapter.setStatus(headerView.getStatus());
                    logisticTravelDatas.add(logisticTravelData0);
                    LogisticTravelData logisticTravelData2 = new LogisticTravelData();
                    // statusType 2 inserts an awaiting-receipt entry whose memo comes from calling
                    // generateMemo again, which gives the same text. statusType 3 inserts a
                    // completed entry, and any other value inserts nothing between the address and
                    // closing entries.
                    if (statusType == 2) {
                        // With an empty endTime the status entry keeps no time at all.
                        if (endTime != null && endTime.length() > 0) {
                            // Cuts endTime to the length of createTime without its fraction,
                            // which assumes both timestamps share the same format and length.
                            logisticTravelData2.setTime(endTime.substring(0, time.length()));
                        }
                        logisticTravelData2.setTraceType("待收货");
                        logisticTravelData2.setMemo(generateMemo());
                        logisticTravelDatas.add(logisticTravelData2);
                    } else if (statusType == 3) {
                        if (endTime != null && endTime.length() > 0) {
                            logisticTravelData2.setTime(endTime.substring(0, time.length()));
                        }
                        logisticTravelData2.setTraceType("已完成");
                        logisticTravelData2.setMemo("您的订单已经完成收货，欢迎再次进货");
                        logisticTravelDatas.add(logisticTravelData2);
                    }


                    logisticTravelDatas.add(logisticTravelData);
                    adapter.setDataList(logisticTravelDatas);
                    return;
                }

                List<LogisticTravelData> logisticTravelData1 = null;
                try {
                    Gson gson = new Gson();
                    // A failed list parse leaves logisticTravelData1 null. The list then holds
                    // only the address entry, the optional completion entry and the closing entry.
                    logisticTravelData1 = gson.fromJson(value, new TypeToken<ArrayList<LogisticTravelData>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                logisticTravelDatas.add(logisticTravelData0);
                // For a completed order, a completion entry goes straight after the address entry,
                // ahead of the tracking entries, and the first parsed tracking entry is relabelled
                // as awaiting receipt.
                if (statusType == 3) {
                    LogisticTravelData logisticTravelData2 = new LogisticTravelData();
                    if (endTime != null && endTime.length() > 0) {
                        logisticTravelData2.setTime(endTime.substring(0, time.length()));
                    }
                    logisticTravelData2.setTraceType("已完成");
                    logisticTravelData2.setMemo("您的订单已经完成收货，欢迎再次进货");
                    logisticTravelDatas.add(logisticTravelData2);
                    if (null != logisticTravelData1 && logisticTravelData1.size() > 0) {
                        logisticTravelData1.get(0).setTraceType("待收货");
                    }
                }


                if (null != logisticTravelData1) {
                    logisticTravelDatas.addAll(logisticTravelData1);
                }
                logisticTravelDatas.add(logisticTravelData);
                adapter.setDataList(logisticTravelDatas);
                // The header gets the fully assembled list and the parsed wrapper. Its status is
                // read only after this call, as in the other branches, and then passed to the
                // adapter.
                headerView.setData(userOrderBean, logisticTravelBean, logisticTravelDatas, null);
                adapter.setStatus(headerView.getStatus());
            } else {
                // 无物流信息
                headerView.setData(userOrderBean, null, null, null);
                adapter.setStatus(headerView.getStatus());
                logisticTravelDatas.add(logisticTravelData0);
                LogisticTravelData logisticTravelData2 = new LogisticTravelData();
                if (statusType == 2) {
                    if (endTime != null && endTime.length() > 0) {
                        logisticTravelData2.setTime(endTime.substring(0, time.length()));
                    }
                    logisticTravelData2.setTraceType("待收货");
                    logisticTravelData2.setMemo(generateMemo());
                    logisticTravelDatas.add(logisticTravelData2);
                } else if (statusType == 3) {
                    if (endTime != null && endTime.length() > 0) {
                        logisticTravelData2.setTime(endTime.substring(0, time.length()));
                    }
                    logisticTravelData2.setTraceType("已完成");
                    logisticTravelData2.setMemo("您的订单已经完成收货，欢迎再次进货");
                    logisticTravelDatas.add(logisticTravelData2);
                }
                logisticTravelDatas.add(logisticTravelData);
                adapter.setDataList(logisticTravelDatas);
            }
        }

    }

    /**
     * 1 for AUDIT, 2 for DELIVERED, 3 for CONFIRMED or COMPLETED, as assigned in generateMemo. It
     * is never reset, so only 2 and 3 change which entries initAction adds.
     */
    private int statusType;

    /**
     * Picks a memo in this order: flowState VOID first, then payState NOT_PAID and UNCONFIRMED,
     * then the remaining flow states. Constants are compared on the left, so a null state falls
     * through to the default text. Example: payState PAID with flowState DELIVERED returns the
     * collection text and sets statusType to 2.
     */
    private String generateMemo() {
        UserOrderDataBean.ContentBean.TradeStateBean tradeStateBean = userOrderBean.getTradeState();
        String payState = tradeStateBean.getPayState();
        String flowState = tradeStateBean.getFlowState();
        // VOID wins over any pay state and leaves statusType untouched.
        if ("VOID".equals(flowState)) {
            return "暂无任何物流信息显示";
        } else if ("NOT_PAID".equals(payState)) {
            //未付款|审核中
            if ("NON_CHECKED".equals(tradeStateBean.getAuditState())) {
                return "暂无任何物流信息显示";
            } else if ("CHECKED".equals(tradeStateBean.getAuditState())) {
                return "暂无任何物流信息显示";
            }
            return "暂无任何物流信息显示";
        } else if ("UNCONFIRMED".equals(payState)) {
            //未确认
            return "暂无任何物流信息显示";
        } else {
            //订单状态
            if ("INIT".equals(flowState)) {  //待审核状态
                return "暂无任何物流信息显示";
            } else if ("AUDIT".equals(flowState)) { //待发货状态
                statusType = 1;
                return "您的订单已付款，等待商家发货....";
            } else if ("DELIVERED".equals(flowState)) {  //待收货
                statusType = 2;
                return "仓库已打包出库，等待物流揽收";
            } else if ("CONFIRMED".equals(flowState) || "COMPLETED".equals(flowState)) {  //已完成
                statusType = 3;
                return "您的订单已经完成收货，欢迎再次进货";
            }
        }
        return "暂无任何物流信息显示";
    }

    /**
     * The back icon in the action bar closes the screen.
     */
    @OnClick({R.id.iv_actionBar_leftBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
        }
    }
}
