/*
 * Binds stock-up order records to rows of item_stockup_detail. Each row shows the order id, the
 * item count, a total price with its label tinted, and a horizontal strip of item and gift
 * pictures. checkStatu then reads the order's trade state to pick the status label, its color and
 * which of button2 and button3 show. For an audited unpaid order it starts a countdown to the
 * order's timeout, kept on the holder and in countDownMap, so the host should call cancelAllTimers
 * when the list goes away. Row and picture taps open StockUpOrderDetailActivity, and the three
 * action views report through ChildClick.
 */
package com.calvelio.shop.ui.stockUp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean;
import com.calvelio.shop.ui.order.adapter.UserOrderGoodsImageAdapter;
import com.calvelio.shop.ui.stockUp.activity.StockUpOrderDetailActivity;
import com.calvelio.shop.util.CountDownTimerUtils;
import com.calvelio.shop.util.DateDiffUtil;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Extends RecyclerView.Adapter directly, so all row setup is done by hand in onCreateViewHolder
 * and onBindViewHolder.
 */
public class StockUpListAdapter extends RecyclerView.Adapter<StockUpListAdapter.ViewHolder> {


    /**
     * Starts empty so getItemCount returns 0 before setDataList is called; setDataList stores the
     * caller's list reference itself.
     */
    private List<UserOrderDataBean.ContentBean> dataList = new ArrayList<>();
    private Context context;
    /**
     * Keyed by the hashCode of a row's payCountDown view, so rebinding the same recycled row
     * replaces its entry instead of adding a new one.
     */
    private SparseArray<CountDownTimerUtils> countDownMap;
    /**
     * Receives the tapped view (aginPayOrder, button2 or button3), the bound order and the
     * position captured when the row was bound; the receiver tells the buttons apart by the view.
     */
    public interface ChildClick {
        void childClick(View view, UserOrderDataBean.ContentBean object, int position);
    }
    /**
     * Called from every action-button click without a check, so it must be set before any of those
     * buttons can be tapped.
     */
    private ChildClick childClick;
    private String orderType;
    /**
     * Only the whole-row click passes this to the detail screen; the picture-strip click does not
     * add it.
     */
    private int startType;
    /**
     * Walks the map by index with keyAt and cancels each stored timer, skipping null entries;
     * entries are not removed, so a later call cancels the same timers again.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimerUtils countDownTimerUtils =
                    countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimerUtils != null) {
                countDownTimerUtils.cancel();
            }
        }
    }


    public void setStatusName(String statusName) {
    }

    @Override
    public StockUpListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View view;
        // Inflates with the constructor's context; attachToRoot is false because RecyclerView
        // attaches the row itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_stockup_detail, parent, false);

        return new ViewHolder(view);
    }

    public StockUpListAdapter(Context context) {
        this.context = context;
        // Created here so cancelAllTimers and checkStatu can use the map without a null check from
        // the first bind on.
        countDownMap = new SparseArray<>();
    }

    @Override
    public void onBindViewHolder(final StockUpListAdapter.ViewHolder holder, int position) {
        // The position argument is captured by the click listeners below, so callbacks report the
        // position at bind time, not at click time.
        final UserOrderDataBean.ContentBean contentBean = dataList.get(position);
        // A fresh picture adapter and layout manager are built on every bind, replacing those set
        // on the recycled row.
        UserOrderGoodsImageAdapter userOrderGoodsImageAdapter = new UserOrderGoodsImageAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.orderGoodsImageRc.setLayoutManager(linearLayoutManager);
        holder.orderGoodsImageRc.setAdapter(userOrderGoodsImageAdapter);
        holder.shopsNameTv.setText(contentBean.getId());
        // Counts trade items only, while the picture strip also includes gifts: 3 items and 1 gift
        // give "共3种商品" but four pictures.
        holder.orderGoodsCount.setText("共" + contentBean.getTradeItems().size() + "种商品");

        String totalPrice = "合计：¥" + contentBean.getTradePrice().getTotalPrice();
        SpannableString spannableString = new SpannableString(totalPrice);
        // The span covers characters 0 to 3, the three-character label "合计：", so only the label
        // takes this color and "¥" plus the amount keep the view's own color.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#CC000000")),
                0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.orderMoney.setText(spannableString);
        List<String> iamgeList = new ArrayList<>();
        for (UserOrderDataBean.ContentBean.TradeItemsBean tradeItemsBean : contentBean.getTradeItems()) {
            iamgeList.add(tradeItemsBean.getPic());
        }
        // Gifts may be null and are then skipped; trade items are iterated without a check.
        if (contentBean.getGifts() != null) {
            for (OrderDetailBean.GiftsBean giftsBean : contentBean.getGifts()) {
                iamgeList.add(giftsBean.getPic());
            }
        }

        // Each picture becomes a two-element list holding the picture string and false, the entry
        // form passed to the picture adapter.
        List<List<Object>> list = new ArrayList<>();
        for (String s : iamgeList) {
            List<Object> list1 = new ArrayList<>();
            list1.add(s);
            list1.add(false);
            list.add(list1);
        }
        userOrderGoodsImageAdapter.setDataList(list);
        // A tap on any picture opens the same detail screen as a row tap, but without the
        // startType extra.
        userOrderGoodsImageAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister() {
            @Override
            public void setOnRvItem(View view, Object object, int position) {
                Intent intent = new Intent(context, StockUpOrderDetailActivity.class);
                intent.putExtra("tid", contentBean.getId());
                intent.putExtra("orderStatus", contentBean.getId());
                // The cast needs the list from getTradeItemPic to be Serializable; otherwise it
                // throws ClassCastException at tap time.
                intent.putExtra("iamgeList", (Serializable) contentBean.getTradeItemPic());
                context.startActivity(intent);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StockUpOrderDetailActivity.class);
                intent.putExtra("tid", contentBean.getId());
                intent.putExtra("orderStatus", contentBean.getId());
                intent.putExtra("startType", startType);
                intent.putExtra("iamgeList", (Serializable) contentBean.getTradeItemPic());
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // All three action views share one callback; only the view argument differs.
        holder.aginPayOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childClick.childClick(v, contentBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childClick.childClick(v, contentBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childClick.childClick(v, contentBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs last so its visibility choices override anything left on the recycled row.
        checkStatu(contentBean, holder.orderStatusTv, holder.aginPayOrder, holder.button2, holder.button3, holder.payCountDown, holder);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<UserOrderDataBean.ContentBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setStartType(int startType) {
        this.startType = startType;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView isSlefShops;
        public TextView shopsNameTv;
        public TextView orderStatusTv;
        public RecyclerView orderGoodsImageRc;
        public TextView orderGoodsCount;
        public TextView orderMoney;
        public TextView aginPayOrder;
        public TextView button2;
        public TextView button3;
        public TextView payCountDown;
        public CountDownTimerUtils countDownTimerUtils;
        public TextView wait_pay_status_waring_tv;

        public ViewHolder(View view) {
            super(view);
            isSlefShops = (TextView) view.findViewById(R.id.tv_slef_shop_tag);
            shopsNameTv = (TextView) view.findViewById(R.id.shops_name_tv);
            orderStatusTv = (TextView) view.findViewById(R.id.order_status_tv);
            orderGoodsImageRc = (RecyclerView) view.findViewById(R.id.order_goods_image_rc);
            orderGoodsCount = (TextView) view.findViewById(R.id.order_goods_count);
            aginPayOrder = (TextView) view.findViewById(R.id.agin_pay_order);
            button2 = (TextView) view.findViewById(R.id.button_2);
            button3 = (TextView) view.findViewById(R.id.button_3);
            orderMoney = (TextView) view.findViewById(R.id.order_money);
            payCountDown = (TextView) view.findViewById(R.id.pay_count_down);
            wait_pay_status_waring_tv = (TextView) view.findViewById(R.id.wait_pay_status_waring_tv);
        }
    }



    //审核状态(CHECKED:已审核,NON_CHECKED:待审核)
    private void checkStatu(UserOrderDataBean.ContentBean contentBean, TextView orderStatus, TextView aginPayOrder, TextView button2, TextView button3, TextView payCountDown, ViewHolder holder) {
        UserOrderDataBean.ContentBean.TradeStateBean tradeState = contentBean.getTradeState();
        String payState = tradeState.getPayState();
        tradeState.getDeliverStatus();
        String flowState = tradeState.getFlowState();
        // Resets both views on every bind because recycled rows can carry a visible warning from
        // an earlier unpaid order.
        aginPayOrder.setVisibility(View.VISIBLE);
        holder.wait_pay_status_waring_tv.setVisibility(View.GONE);
        // Checked before pay state, so a VOID order shows as closed whatever its pay state.
        if ("VOID".equals(flowState)) {//已关闭
            orderStatus.setText("已关闭");
            orderStatus.setTextColor(context.getResources().getColor(R.color.mine_f9));
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            payCountDown.setVisibility(View.GONE);
        } else {
            // Only an unpaid order looks at the audit state; NON_CHECKED and CHECKED are the two
            // values handled.
            if ("NOT_PAID".equals(payState)) {
                if ("NON_CHECKED".equals(tradeState.getAuditState())) {
                    //待审核
                    orderStatus.setText("待审核");
                    orderStatus.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
                    payCountDown.setVisibility(View.GONE);
                    button2.setVisibility(View.GONE);
                    button3.setVisibility(View.GONE);
                } else if ("CHECKED".equals(tradeState.getAuditState())) {
                    //已审核
                    orderStatus.setText("待付款");
                    orderStatus.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
                    button3.setVisibility(View.VISIBLE);
                    button3.setText("去付款");//去付款
                    button2.setVisibility(View.VISIBLE);
                    button2.setText("取消订单");
                    holder.wait_pay_status_waring_tv.setVisibility(View.VISIBLE);
                    // onFinish is called on this holder's earlier timer before a new one may
                    // replace it, so a recycled row does not go on showing an old order's
                    // countdown.
                    if (holder.countDownTimerUtils != null) {
                        holder.countDownTimerUtils.onFinish();
                    }
                    String orderTimeOut = contentBean.getOrderTimeOut();
                    if (orderTimeOut != null && !"".equals(orderTimeOut)) {
                        // The pattern needs a millisecond part; a timeout string without it fails
                        // to parse and falls to the catch below, so no new countdown starts for
                        // that bind.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                        Date date_s;
                        try {
                            date_s = sdf.parse(orderTimeOut);
                            long date_s_l = date_s.getTime();
                            // Only a timeout still in the future starts a countdown: one 90
                            // seconds ahead gives a total of about 90000 ms, ticking every 1000
                            // ms.
                            if (date_s_l > System.currentTimeMillis()) {
                                payCountDown.setVisibility(View.VISIBLE);
                                holder.countDownTimerUtils = new CountDownTimerUtils(date_s_l - System.currentTimeMillis(),//传入总时间
                                        1000);//传入每次onTick回调时间
                                holder.countDownTimerUtils.setMyCountDownTimerUtils(new CountDownTimerUtils.MyCountDownTimerUtils() {

                                    @Override
                                    public void onChange(long millisUntilFinished) {
                                        // Dividing by 1000 drops the partial second, so 89500 ms
                                        // remaining is formatted as 89 seconds.
                                        String string = "支付倒计时：" + (DateDiffUtil.praseFromLong2DHMSString2(millisUntilFinished / 1000));
                                        SpannableString spannableString = new SpannableString(string);
                                        // The span covers characters 0 to 6, the six-character
                                        // label "支付倒计时：", leaving the formatted time in the view's
                                        // own color.
                                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#CC000000")),
                                                0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                        payCountDown.setText(spannableString);
                                    }

                                    @Override
                                    public void onFinish() {
                                        // When the countdown ends the countdown view is hidden;
                                        // the row's status label and buttons stay as set.
                                        holder.payCountDown.setVisibility(View.GONE);
                                        holder.countDownTimerUtils.cancel();
                                    }
                                });

                                holder.countDownTimerUtils.start();
                                // Registered so cancelAllTimers can reach this timer; a later bind
                                // of the same row view overwrites the entry under the same key.
                                countDownMap.put(payCountDown.hashCode(), holder.countDownTimerUtils);
                            } else {//倒计时器消失
                                // A timeout already past hides the countdown and stops any timer
                                // still on the holder.
                                payCountDown.setVisibility(View.GONE);
                                if (holder.countDownTimerUtils != null) {
                                    holder.countDownTimerUtils.cancel();
                                }
                            }
                        } catch (ParseException e) {
                            // A parse failure is only printed; the row keeps the label and buttons
                            // set above.
                            e.printStackTrace();
                        }
                    }
                }
            } else if ("UNCONFIRMED".equals(payState)) {
                //待审核
                orderStatus.setText("待审核");
                orderStatus.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
                payCountDown.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
            } else if ("PILE".equals(flowState)) {
                orderStatus.setText("待提货");
                orderStatus.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
                payCountDown.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
                // The return-and-refund button shows only when the order's return flag is set;
                // otherwise button2 is hidden.
                if (contentBean.isCanReturnFlag()) {
                    button2.setVisibility(View.VISIBLE);
                    button2.setText("退货退款");
                } else {
                    button2.setVisibility(View.GONE);
                }


            } else if ("PICK_PART".equals(flowState)) {
                orderStatus.setText("部分提货");
                orderStatus.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
                payCountDown.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
                if (contentBean.isCanReturnFlag()) {
                    button2.setVisibility(View.VISIBLE);
                    button2.setText("退货退款");
                } else {
                    button2.setVisibility(View.GONE);
                }
            } else if ("COMPLETED".equals(flowState)) {
                orderStatus.setText("已完成");
                // Completed orders use black_35 rather than the yellow used for open states.
                orderStatus.setTextColor(context.getResources().getColor(R.color.black_35));
                payCountDown.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
            }
        }
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Needed before any action button is tapped, since onBindViewHolder's listeners call it
     * directly.
     */
    public void setChildClick(ChildClick childClick) {
        this.childClick = childClick;
    }

}
