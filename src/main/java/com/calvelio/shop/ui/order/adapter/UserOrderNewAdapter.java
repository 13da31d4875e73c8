/*
 * Binds a list of order summaries into RecyclerView rows. Each row shows the order number, a
 * horizontal strip of product images, price lines, a status label, up to four action buttons and a
 * logistics strip. onBindViewHolder first builds the image data, then calls checkStatu. checkStatu
 * sets the status text and buttons from the trade state, calls handleLogistic and may reset the
 * order's sortFlag. The price lines, background and margins are then chosen from that sortFlag.
 * Pending-payment rows run countdown timers recorded in countDownMap, which cancelAllTimers stops,
 * and button taps and confirmed deletions are handed to OnItemHandClickListener.
 */
package com.calvelio.shop.ui.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Activity.LogisticTravelActivity;
import com.calvelio.shop.ui.order.Activity.OrderDetailActivity;
import com.calvelio.shop.ui.order.Bean.LogisticTravelBean;
import com.calvelio.shop.ui.order.Bean.LogisticTravelData;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean.ContentBean;
import com.calvelio.shop.ui.order.Bean.UserOrderDataBean.ContentBean.TradeStateBean;
import com.calvelio.shop.ui.order.dialog.CheckOrderDialog;
import com.calvelio.shop.ui.order.dialog.DeleteOrderSimpleDialog;
import com.calvelio.shop.util.CountDownTimerUtils;
import com.calvelio.shop.util.DateDiffUtil;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sobot.chat.utils.ScreenUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The context given here must be an Activity, because the first bind casts it to Activity to read
 * the screen width.
 */
public class UserOrderNewAdapter extends RecyclerView.Adapter<UserOrderNewAdapter.ViewHolder> {
    /**
     * Keyed by the hashCode of each row's payCountDown TextView, so one holder has one entry and
     * rebinding that holder replaces its timer in the map.
     */
    private SparseArray<CountDownTimerUtils> countDownMap;
    private Context context;
    private String orderType;
    /**
     * Button taps call this listener without a null check, so it has to be set before rows can be
     * tapped; only the delete path tolerates it being null.
     */
    private OnItemHandClickListener itemHandClickListener;
    /**
     * Zero means not yet measured; onBindViewHolder fills it once with the screen width minus
     * 152dp and then reuses it.
     */
    private int rvGoodsImagesWidth = 0;
    /**
     * Width of one product image (82dp), used to decide whether the image strip overflows.
     */
    private int itemImageWidth = 0;

    private List<ContentBean> dataList = new ArrayList<>();

    /**
     * Only the per-image width is converted here; the strip width waits for the first bind.
     */
    public UserOrderNewAdapter(Context context) {
        this.context = context;
        countDownMap = new SparseArray<>();
        itemImageWidth = ScreenUtils.dip2px(context, 82);
    }

    /**
     * Cancels every timer registered by checkStatu. Entries are not removed from the map, so a
     * later call walks the same timers again.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimerUtils valueAt = countDownMap.get(countDownMap.keyAt(i));
            if (valueAt != null) {
                valueAt.cancel();
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_user_order, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Ignores positions past the end of the list, which can be asked for while the list is
        // being replaced.
        if (position >= dataList.size()) {
            return;
        }

        ContentBean bean = dataList.get(position);
        // A fresh image adapter and layout manager are made on every bind, so a recycled row never
        // keeps the images of the order it showed before.
        UserOrderGoodsImageAdapter adapter = new UserOrderGoodsImageAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.orderGoodsImageRc.setLayoutManager(linearLayoutManager);
        holder.orderGoodsImageRc.setAdapter(adapter);
        // Example: a 1080px screen at density 3 gives 1080 - 456 = 624px for the image strip.
        if (rvGoodsImagesWidth <= 0) {
            rvGoodsImagesWidth = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dip2px(context, 152);
        }
        // The order id is shown in the shop-name view, prefixed by its label.
        holder.shopsNameTv.setText("订单号：" + bean.getId());
        // Visibility is reset on every bind because holders are recycled; checkStatu and the
        // sortFlag switch below then hide what the order does not need.
        holder.orderMoney.setVisibility(View.VISIBLE);
        holder.aginPayOrder.setVisibility(View.VISIBLE);
        holder.button2.setVisibility(View.VISIBLE);
        holder.button3.setVisibility(View.VISIBLE);
        holder.button4.setVisibility(View.GONE);

        // Each entry is a two-element list of picture and presell flag. Trade items are
        // de-duplicated by skuId, while gifts are all appended. Example: items with skus A, A, B
        // plus one gift give 3 entries and a count of 3.
        List<List<Object>> list = new ArrayList<>();
        List<String> skuList = new ArrayList<>();
        int goodsCount = 0;
        for (ContentBean.TradeItemsBean tradeItemsBean : bean.getTradeItems()) {
            if (!skuList.contains(tradeItemsBean.getSkuId())) {
                skuList.add(tradeItemsBean.getSkuId());
                List<Object> image = new ArrayList<>();
                image.add(tradeItemsBean.getPic());
                image.add(bean.isPresellFlag());
                list.add(image);
                goodsCount++;
            }
        }
        if (bean.getGifts() != null) {
            for (OrderDetailBean.GiftsBean giftsBean : bean.getGifts()) {
                List<Object> image = new ArrayList<>();
                image.add(giftsBean.getPic());
                image.add(bean.isPresellFlag());
                list.add(image);
                goodsCount++;
            }
        }
        holder.orderGoodsCount.setText("共" + goodsCount + "种商品");
        adapter.setDataList(list);
        // Tapping an image opens the detail page, and a long press on an image asks to delete the
        // order, the same as on the row itself.
        adapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister() {
            @Override
            public void setOnRvItem(View itemView, Object o, int p) {
                openDetail(bean);
            }
        });
        adapter.setOnItemHandListener(new UserOrderGoodsImageAdapter.OnItemHandListener() {
            @Override
            public void onLongClick(int position) {
                // The position is read when the long press happens, not at bind time, so it stays
                // correct after items above have moved.
                deleteOrderById(bean, holder.getLayoutPosition());
            }
        });
        // Example: 3 images at 246px need 738px, more than a 624px strip, so view_rv_top is
        // hidden; 2 images (492px) fit and it stays visible. The view carries the same click and
        // long-click actions as the row.
        if (goodsCount * itemImageWidth > rvGoodsImagesWidth) {
            holder.view_rv_top.setVisibility(View.GONE);
        } else {
            holder.view_rv_top.setVisibility(View.VISIBLE);
        }
        holder.view_rv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(bean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(bean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.view_rv_top.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                deleteOrderById(bean, holder.getLayoutPosition());
                return true;
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                deleteOrderById(bean, holder.getLayoutPosition());
                return true;
            }
        });
        // Tapping the order number does nothing except record the analytics click.
        holder.shopsNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Both tags use the form id#flag#storeId#shopName, where flag is 0 before any evaluation
        // and 1 after, e.g. 123#1#7#name; the click listener can read it back from the tapped
        // view.
        if (bean.getOrderEvaluateCount() == 0) {
            holder.button4.setTag(bean.getId() + "#" + "0" + "#" + bean.getStoreId() + "#" + bean.getShopName());
            holder.button3.setTag(bean.getId() + "#" + "0" + "#" + bean.getStoreId() + "#" + bean.getShopName());
        } else {
            holder.button4.setTag(bean.getId() + "#" + "1" + "#" + bean.getStoreId() + "#" + bean.getShopName());
            holder.button3.setTag(bean.getId() + "#" + "1" + "#" + bean.getStoreId() + "#" + bean.getShopName());
        }
        //根据各种状态判断按钮
        checkStatu(bean, holder.orderStatusTv, holder.aginPayOrder, holder.button2, holder.button3, holder.button4, holder.payCountDown,
                holder.layoutLogistic, holder.imgLogisticStatus, holder.tvLogisticStatus, holder.tvLogisticInfo, holder);
        // Example: sortFlag 2 with tids of length 2 becomes 3, so the row is drawn as the last of
        // its group, with subtotal and group total. With tids of length 3 and sortFlag 3 nothing
        // changes.
        if (bean.getSortFlag() > 0 && bean.getTids() != null && bean.getSortFlag() == bean.getTids().length && bean.getTids().length == 2) {
            bean.setSortFlag(3);    //所有拆单都已合并其中只有一个拆单
        }
        // 0 is a standalone order showing only its total; 3 shows the subtotal plus the whole
        // group's total; any other value shows only the subtotal and hides the total line.
        int sortFlag = bean.getSortFlag();
        if (sortFlag == 0) {
            if (bean.getTradePrice() != null && bean.getTradePrice().getTotalPrice() != null) {
                BigDecimal totalPrice = bean.getTradePrice().getTotalPrice();
                // Rounded half up to two places, e.g. 12.345 becomes 12.35; the span then colours
                // only the three-character label before the amount.
                String payPrice = "合计：¥" + totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
                SpannableString retailPriceInfo = new SpannableString(payPrice);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#CC000000"));
                retailPriceInfo.setSpan(span, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.orderMoney.setText(retailPriceInfo);
            } else {
                String payPrice = "合计：" + "¥" + "0.00";
                SpannableString retailPriceInfo = new SpannableString(payPrice);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#CC000000"));
                retailPriceInfo.setSpan(span, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.orderMoney.setText(retailPriceInfo);
            }
            
            holder.smallMoney.setVisibility(View.GONE);
        } else if (sortFlag == 3) {
            //显示小计，合计
            holder.smallMoney.setVisibility(View.VISIBLE);
            // The subtotal uses this order's own price, while the total below uses allOrderPrice,
            // which covers every order in the group.
            if (bean.getTradePrice() != null && bean.getTradePrice().getTotalPrice() != null) {
                BigDecimal totalPrice = bean.getTradePrice().getTotalPrice();    //总价格
                String xjPrice = "小计：¥" + totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
                holder.smallMoney.setText(xjPrice);
            } else {
                String xjPrice = "小计：¥" + "0.00";
                holder.smallMoney.setText(xjPrice);
            }
            if (bean.getAllOrderPrice()!=null){
                BigDecimal allOrderPrice = bean.getAllOrderPrice();
                String payPrice = "合计：¥" + allOrderPrice.setScale(2, BigDecimal.ROUND_HALF_UP) ;
                SpannableString retailPriceInfo = new SpannableString(payPrice);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#CC000000"));
                retailPriceInfo.setSpan(span, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.orderMoney.setText(retailPriceInfo);
            }else {
                String payPrice = "合计：¥" + " 0.00" ;
                SpannableString retailPriceInfo = new SpannableString(payPrice);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#CC000000"));
                retailPriceInfo.setSpan(span, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.orderMoney.setText(retailPriceInfo);
            }

        } else {
            // Rows in the middle or at the top of a group hide the grand total, leaving it to the
            // group's last row.
            holder.orderMoney.setVisibility(View.GONE);
            holder.smallMoney.setVisibility(View.VISIBLE);
            if (bean.getTradePrice() != null && bean.getTradePrice().getTotalPrice() != null) {
                BigDecimal totalPrice = bean.getTradePrice().getTotalPrice();    //总价格
                String xjPrice = "小计：¥" + totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
                holder.smallMoney.setText(xjPrice);
            } else {
                String xjPrice = "小计：¥" + "0.00";
                holder.smallMoney.setText(xjPrice);
            }
            
        }

        // Runs after checkStatu, so this shows button4 even where the status branch left it
        // hidden.
        if (bean.isShowUploadCcbPayImage()) {
            holder.button4.setVisibility(View.VISIBLE);
        }

        // 10dp margin used on the sides and, for rows that start a card, on the top.
        int rdob = (int) (UIUtil.dp2px(context, 10));
        LinearLayout.LayoutParams clParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        
        // Layout by group position: 1 is the top of a group with rounded top corners and hidden
        // action buttons, 2 is a middle row with square corners and no top gap, 3 is the bottom
        // with rounded bottom corners, and 0, 4 or any other value is a standalone card.
        switch (bean.getSortFlag()) {
            case 0:
                holder.contentCl.setBackgroundResource(R.drawable.shape_bg_white_radius_8);
                clParam.setMargins(rdob, rdob, rdob, 0);
                holder.line_view.setVisibility(View.GONE);
                break;
            case 1:
                holder.contentCl.setBackgroundResource(R.drawable.shape_bg_white_radius_top_8);
                clParam.setMargins(rdob, rdob, rdob, 0);
                holder.contentCl.setLayoutParams(clParam);
                holder.aginPayOrder.setVisibility(View.GONE);
                holder.button2.setVisibility(View.GONE);
                holder.button3.setVisibility(View.GONE);
                holder.payCountDown.setVisibility(View.GONE);
                holder.wait_pay_status_waring_tv.setVisibility(View.GONE);
                holder.line_view.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.contentCl.setBackgroundResource(R.drawable.shape_bg_0_white);
                clParam.setMargins(rdob, 0, rdob, 0);
                holder.contentCl.setLayoutParams(clParam);
                holder.aginPayOrder.setVisibility(View.GONE);
                holder.button2.setVisibility(View.GONE);
                holder.button3.setVisibility(View.GONE);
                holder.payCountDown.setVisibility(View.GONE);
                holder.wait_pay_status_waring_tv.setVisibility(View.GONE);
                holder.line_view.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.contentCl.setBackgroundResource(R.drawable.shape_bg_white_radius_bottom_8);
                clParam.setMargins(rdob, 0, rdob, 0);
                holder.contentCl.setLayoutParams(clParam);
                holder.line_view.setVisibility(View.GONE);
                break;
            case 4:
            default:
                holder.contentCl.setBackgroundResource(R.drawable.shape_bg_white_radius_8);
                clParam.setMargins(rdob, rdob, rdob, 0);
                holder.line_view.setVisibility(View.GONE);
                break;
        }
        // Applied here for every case, including those that did not set the params inside the
        // switch.
        holder.contentCl.setLayoutParams(clParam);
        // All four buttons pass the bind-time position and the tapped view, so the listener tells
        // them apart by the view and its text or tag.
        holder.aginPayOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemHandClickListener.childClick(v, bean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemHandClickListener.childClick(v, bean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemHandClickListener.childClick(v, bean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemHandClickListener.childClick(v, bean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }


    /**
     * The confirmation dialog is shown only when the order has a trade state. Confirming only
     * hands the order and position to the listener, if one is set; the adapter does not remove the
     * row itself.
     */
    private void deleteOrderById(final ContentBean bean, final int position) {
        if (bean.getTradeState() != null) {
            DeleteOrderSimpleDialog deleteOrderSimpleDialog = new DeleteOrderSimpleDialog(context);
            deleteOrderSimpleDialog.setOnCollectDeleteListener(new DeleteOrderSimpleDialog.OnDeleteListener() {
                @Override
                public void onDelete() {
                    if (itemHandClickListener != null) {
                        itemHandClickListener.deleteOrder(bean, position);
                    }
                }
            });
            deleteOrderSimpleDialog.show();
        }
    }

    /**
     * 打开详情
     */
    private void openDetail(ContentBean bean) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("tid", bean.getId());
        intent.putExtra("orderStatus", bean.getId());
        intent.putExtra("iamgeList", (Serializable) bean.getTradeItemPic());
        Bundle bundle = new Bundle();
        bundle.putSerializable("PARAM_ORDER", bean);
        intent.putExtras(bundle);
        //订单合并标识
        if (bean.isMergFlag()) {
            intent.putExtra("mergeFlag", true);
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < bean.getTids().length; j++) {
                sb.append(bean.getTids()[j]).append(j == bean.getTids().length - 1 ? "" : ",");
            }
            intent.putExtra("tids", sb.toString());
        }
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Copies the given items into the adapter's own list and redraws every row; passing null
     * throws, because addAll rejects null.
     */
    public void setDataList(List<ContentBean> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so changes made through it appear only after the adapter is
     * notified.
     */
    public List<ContentBean> getDataList() {
        return dataList;
    }

    /**
     * Looks each view up once per holder. countDownTimerUtils holds the timer this row last
     * started, so a later bind of the same holder can end it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CountDownTimerUtils countDownTimerUtils;
        public TextView shopsNameTv;
        public TextView orderStatusTv;
        public RecyclerView orderGoodsImageRc;
        public TextView aginPayOrder;
        public TextView button2;
        public TextView button3;
        public TextView orderMoney;
        public TextView orderGoodsCount;
        public TextView payCountDown;
        public TextView button4;
        public TextView wait_pay_status_waring_tv;
        public ConstraintLayout contentCl;
        public View line_view;
        public View view_rv_top;
        public TextView smallMoney;
        public ImageView isSlefShops;

        public LinearLayout layoutLogistic;
        public ImageView imgLogisticStatus;
        public TextView tvLogisticStatus;
        public TextView tvLogisticInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            contentCl = itemView.findViewById(R.id.content_cl);
            line_view = itemView.findViewById(R.id.line_view);
            smallMoney = itemView.findViewById(R.id.small_money);
            isSlefShops = itemView.findViewById(R.id.tv_slef_shop_tag);
            shopsNameTv = itemView.findViewById(R.id.shops_name_tv);
            orderStatusTv = itemView.findViewById(R.id.order_status_tv);
            orderGoodsImageRc = itemView.findViewById(R.id.order_goods_image_rc);
            orderGoodsCount = itemView.findViewById(R.id.order_goods_count);
            aginPayOrder = itemView.findViewById(R.id.agin_pay_order);
            button2 = itemView.findViewById(R.id.button_2);
            button3 = itemView.findViewById(R.id.button_3);
            orderMoney = itemView.findViewById(R.id.order_money);
            payCountDown = itemView.findViewById(R.id.pay_count_down);
            wait_pay_status_waring_tv = itemView.findViewById(R.id.wait_pay_status_waring_tv);
            layoutLogistic = itemView.findViewById(R.id.layout_logistic);
            imgLogisticStatus = itemView.findViewById(R.id.img_logistic_status);
            tvLogisticStatus = itemView.findViewById(R.id.tv_logistic_status);
            tvLogisticInfo = itemView.findViewById(R.id.tv_logistic_info);
            button4 = itemView.findViewById(R.id.button_4);
            view_rv_top = itemView.findViewById(R.id.view_rv_top);
        }
    }


    /**
     * 处理物流信息
     *
     * @param showLogistic     是否显示物流布局
     * @param deliverStatus    0待发货，1已发货 -1一直不显示
     */
    private void handleLogistic(boolean showLogistic, int deliverStatus, ContentBean userOrderBean, LinearLayout layoutLogistic,
                                ImageView imgLogisticStatus, TextView tvLogisticStatus, TextView tvLogisticInfo) {
        // Only the wait icon is used. Status 0 shows the paid-awaiting-shipment text. Status 1
        // shows a packed text, then replaces it with the latest tracking memo when one can be
        // parsed.
        if (showLogistic) {
            layoutLogistic.setVisibility(View.VISIBLE);
            String logistics = userOrderBean.getLogistics();
            imgLogisticStatus.setImageResource(R.drawable.icon_order_logistic_wait);
            if (deliverStatus == 0) {
                tvLogisticStatus.setText("订单物流：");
                tvLogisticInfo.setText("您的订单已付款，等待平台发货...");
            } else if (deliverStatus == 1) {
                tvLogisticStatus.setText("订单物流：");
                // Delivery way 6 is handled as self pickup throughout this adapter, both here and
                // in the button labels.
                if (userOrderBean.getDeliverWay() == 6) {
                    tvLogisticInfo.setText("仓库已打包出库，等待用户自提...");
                } else {
                    tvLogisticInfo.setText("仓库已打包出库，等待物流揽收");
                }

                // The logistics value is JSON whose logisticsData field is itself a JSON array
                // string, so it is parsed in two steps.
                String logisticsData = null;
                if (logistics != null) {
                    try {
                        LogisticTravelBean logisticTravelBean = new Gson().fromJson(logistics, LogisticTravelBean.class);
                        logisticsData = logisticTravelBean.getLogisticsData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // With no tracking array the whole strip is hidden; with no logistics value at
                    // all the packed text stays visible.
                    if (!TextUtils.isEmpty(logisticsData)) {
                        // Malformed tracking data is only logged, and the packed text stays.
                        List<LogisticTravelData> tempList = null;
                        try {
                            tempList = new Gson().fromJson(logisticsData, new TypeToken<ArrayList<LogisticTravelData>>() {
                            }.getType());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (tempList != null && tempList.size() > 0) {
                            LogisticTravelData logisticTravelData = tempList.get(0);
                            //取较近一条物流信息
                            if (logisticTravelData != null && logisticTravelData.getMemo() != null) {
                                tvLogisticInfo.setText(logisticTravelData.getMemo());
                            } else {
                                tvLogisticInfo.setText("仓库已打包出库，等待物流揽收");
                            }
                        }
                    } else {
                        layoutLogistic.setVisibility(View.GONE);
                    }
                }
            }

            // Nothing opens unless the order has a supplier. Pickup orders open a dialog only when
            // pickup-point data exists, and other orders open the tracking screen with the whole
            // bean. The analytics click is recorded in every case.
            layoutLogistic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userOrderBean.getSupplier() != null) {
                        if (userOrderBean.getDeliverWay() == 6) {
                            CheckOrderDialog dialog = new CheckOrderDialog(context);
                            dialog.setType(userOrderBean.getDeliverWay());
                            if (userOrderBean.getNetWorkVO()!=null){
                                dialog.setPickData(userOrderBean.getNetWorkVO().getNetworkAddress(), userOrderBean.getNetWorkVO().getPickNote());
                                new XPopup.Builder(context)
                                        .asCustom(dialog)
                                        .show();
                            }
                        } else {
                            Intent intent1 = new Intent(context, LogisticTravelActivity.class);
                            Bundle bundle1 = new Bundle();
                            bundle1.putSerializable("PARAM_ORDER", userOrderBean);
                            intent1.putExtras(bundle1);
                            context.startActivity(intent1);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        } else {
            layoutLogistic.setVisibility(View.GONE);
        }
    }


    /**
     * 根据状态判断
     */
    private void checkStatu(ContentBean userOrderBean, TextView orderStatusTv, TextView aginPayOrder, TextView button2,
                            TextView button3, TextView button4, TextView payCountDown, LinearLayout layoutLogistic, ImageView imgLogisticStatus, TextView tvLogisticStatus, TextView tvLogisticInfo, ViewHolder holder) {
        // The trade state is dereferenced directly, so every order bound here must have one.
        TradeStateBean tradeState = userOrderBean.getTradeState();
        String payState = tradeState.getPayState();
        tradeState.getDeliverStatus();
        String flowState = tradeState.getFlowState();
        // Reset on every bind; only the AUDIT branch sets it back to true.
        userOrderBean.setWaitTransport(false);
        int deliverWay = userOrderBean.getDeliverWay();
        holder.wait_pay_status_waring_tv.setVisibility(View.GONE);
        //作废
        if ("VOID".equals(flowState)) {
            handleLogistic(false, -1, userOrderBean, layoutLogistic, imgLogisticStatus, tvLogisticStatus, tvLogisticInfo);
            orderStatusTv.setText("已作废");
            orderStatusTv.setTextColor(context.getResources().getColor(R.color.black_35));
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            payCountDown.setVisibility(View.GONE);
            cleanSortFlag(userOrderBean);

        } else if ("NOT_PAID".equals(payState)) {  //未支付
            handleLogistic(false, -1, userOrderBean, layoutLogistic, imgLogisticStatus, tvLogisticStatus, tvLogisticInfo);
            // An unpaid order whose audit state is neither value leaves the label and buttons as
            // they were.
            if ("NON_CHECKED".equals(tradeState.getAuditState())) {
                orderStatusTv.setText("待审核");
                orderStatusTv.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
                payCountDown.setVisibility(View.GONE);

                button2.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
                aginPayOrder.setVisibility(View.VISIBLE);
            } else if ("CHECKED".equals(tradeState.getAuditState())) {
                orderStatusTv.setText("待付款");
                orderStatusTv.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
                button2.setVisibility(View.VISIBLE);
                holder.wait_pay_status_waring_tv.setVisibility(View.VISIBLE);
                button2.setText("取消订单");
                button3.setVisibility(View.VISIBLE);
                button3.setText("去付款");
                aginPayOrder.setVisibility(View.VISIBLE);
                // Ends the timer this holder may still be running from an earlier order before a
                // new one is possibly started.
                if (holder.countDownTimerUtils != null) {
                    holder.countDownTimerUtils.onFinish();
                }
                String orderTimeOut = userOrderBean.getOrderTimeOut();
                if (orderTimeOut != null && !"".equals(orderTimeOut)) {
                    // Parsed in the device's default time zone. Example: a timeout 90 seconds
                    // ahead starts a 90000ms timer ticking every 1000ms. A parse failure is only
                    // logged and starts no timer.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                    try {
                        Date start = simpleDateFormat.parse(orderTimeOut);
                        if (start.getTime() > System.currentTimeMillis()) {
                            payCountDown.setVisibility(View.VISIBLE);

                            holder.countDownTimerUtils = new CountDownTimerUtils(start.getTime() - System.currentTimeMillis(), 1000);
                            holder.countDownTimerUtils.setMyCountDownTimerUtils(new CountDownTimerUtils.MyCountDownTimerUtils() {

                                @Override
                                public void onChange(long millisUntilFinished) {
                                    // The span colours the six-character label before the
                                    // remaining time, which is formatted from whole seconds.
                                    String payPrice = "支付倒计时：" + DateDiffUtil.praseFromLong2DHMSString2(millisUntilFinished / 1000);
                                    SpannableString retailPriceInfo = new SpannableString(payPrice);
                                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#CC000000"));
                                    retailPriceInfo.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    payCountDown.setText(retailPriceInfo);
                                }

                                @Override
                                public void onFinish() {
                                    holder.payCountDown.setVisibility(View.GONE);
                                    holder.countDownTimerUtils.cancel();
                                }
                            });
                            holder.countDownTimerUtils.start();
                            // Recorded so cancelAllTimers can stop it; the key is this row's
                            // TextView, so a rebind replaces the previous entry.
                            countDownMap.put(payCountDown.hashCode(), holder.countDownTimerUtils);
                        } else {
                            payCountDown.setVisibility(View.GONE);
                            if (holder.countDownTimerUtils != null) {
                                holder.countDownTimerUtils.cancel();
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if ("UNCONFIRMED".equals(payState)) {
            handleLogistic(false, -1, userOrderBean, layoutLogistic, imgLogisticStatus, tvLogisticStatus, tvLogisticInfo);
            orderStatusTv.setText("待审核");
            orderStatusTv.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
            payCountDown.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            aginPayOrder.setVisibility(View.VISIBLE);
        } else if ("INIT".equals(flowState)) {
            handleLogistic(false, -1, userOrderBean, layoutLogistic, imgLogisticStatus, tvLogisticStatus, tvLogisticInfo);
            orderStatusTv.setText("待审核");
            orderStatusTv.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
            payCountDown.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            aginPayOrder.setVisibility(View.VISIBLE);
        } else if ("AUDIT".equals(flowState)) {
            // Paid and audited but not shipped: the logistics strip shows its waiting text, and
            // button3 appears only for evaluation.
            handleLogistic(true, 0, userOrderBean, layoutLogistic, imgLogisticStatus, tvLogisticStatus, tvLogisticInfo);
            orderStatusTv.setText("待发货");
            orderStatusTv.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
            payCountDown.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            aginPayOrder.setVisibility(View.VISIBLE);
            userOrderBean.setWaitTransport(true);
            button2.setVisibility(View.GONE);
            if (userOrderBean.isOrderCanEvaluate()) {
                button3.setVisibility(View.VISIBLE);
                if (userOrderBean.getOrderEvaluateCount() == 0) {
                    button3.setText("顾客评价");
                } else {
                    button3.setText("修改评价");
                }
            }
        } else if ("DELIVERED".equals(flowState)) {  //待收货
            // Shipped: button2 becomes the confirm-receipt action, and the logistics strip tries
            // to show the latest tracking memo.
            handleLogistic(true, 1, userOrderBean, layoutLogistic, imgLogisticStatus, tvLogisticStatus, tvLogisticInfo);
            orderStatusTv.setText("待收货");
            orderStatusTv.setTextColor(context.getResources().getColor(R.color.app_color_yellow));
            payCountDown.setVisibility(View.GONE);
            button2.setVisibility(View.VISIBLE);
            aginPayOrder.setVisibility(View.VISIBLE);

            button2.setText("确认收货");

            cleanSortFlag(userOrderBean);

            if (userOrderBean.isOrderCanEvaluate()) {
                button3.setVisibility(View.VISIBLE);
                if (userOrderBean.getOrderEvaluateCount() == 0) {
                    button3.setText("顾客评价");
                } else {
                    button3.setText("修改评价");
                }
            } else {
                button3.setVisibility(View.GONE);
            }

        } else if ("CONFIRMED".equals(flowState)) {   //已收货   再次购买
            // Received: button3 opens pickup info or tracking depending on delivery way, and
            // button4 carries the evaluation action when allowed.
            handleLogistic(false, -1, userOrderBean, layoutLogistic, imgLogisticStatus, tvLogisticStatus, tvLogisticInfo);
            orderStatusTv.setText("已收货");
            orderStatusTv.setTextColor(context.getResources().getColor(R.color.black_35));
            payCountDown.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.VISIBLE);
            if (deliverWay == 6) {
                button3.setText("自提信息");
            } else {
                button3.setText("查看物流");
            }
            aginPayOrder.setVisibility(View.VISIBLE);
            aginPayOrder.setText("再次购买");
            cleanSortFlag(userOrderBean);
            if (userOrderBean.isOrderCanEvaluate()) {
                button4.setVisibility(View.VISIBLE);
                if (userOrderBean.getOrderEvaluateCount() == 0) {
                    button4.setText("顾客评价");
                } else {
                    button4.setText("修改评价");
                }
            } else {
                button4.setVisibility(View.GONE);
            }

        } else if ("COMPLETED".equals(flowState)) {
            // Same buttons as the received state. Unlike that branch, button4 is not hidden here
            // when evaluation is not allowed, so it keeps the hidden state set at bind time.
            handleLogistic(false, -1, userOrderBean, layoutLogistic, imgLogisticStatus, tvLogisticStatus, tvLogisticInfo);
            orderStatusTv.setText("已完成");
            orderStatusTv.setTextColor(context.getResources().getColor(R.color.black_35));
            payCountDown.setVisibility(View.GONE);
            if ("1".equals(userOrderBean.getActivityType())) {
                button2.setVisibility(View.GONE);
            } else {
                button2.setVisibility(View.GONE);
            }
            button3.setVisibility(View.VISIBLE);
            if (deliverWay == 6) {
                button3.setText("自提信息");
            } else {
                button3.setText("查看物流");
            }
            if (userOrderBean.isOrderCanEvaluate()) {
                button4.setVisibility(View.VISIBLE);
                if (userOrderBean.getOrderEvaluateCount() == 0) {
                    button4.setText("顾客评价");
                } else {
                    button4.setText("修改评价");
                }
            }
            aginPayOrder.setVisibility(View.VISIBLE);
            aginPayOrder.setText("再次购买");
            cleanSortFlag(userOrderBean);
        }
    }

    /**
     * Writes 0 into the bean itself, so the order stays standalone on every later bind, not only
     * this one.
     */
    private void cleanSortFlag(ContentBean userOrderBean) {
        userOrderBean.setSortFlag(0);
    }

    /**
     * childClick receives the tapped view with the order and its bind-time position; deleteOrder
     * is called only after the user confirms the delete dialog.
     */
    public interface OnItemHandClickListener {
        void childClick(View view, ContentBean beans, int position);

        void deleteOrder(ContentBean bean, int position);
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Must be set before rows can be tapped, since the button handlers call it directly.
     */
    public void setItemHandClickListener(OnItemHandClickListener itemHandClickListener) {
        this.itemHandClickListener = itemHandClickListener;
    }
}
