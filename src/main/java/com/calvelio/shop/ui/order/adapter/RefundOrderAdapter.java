/*
 * Renders each RefundOrderInfoItem as a row showing the order id, a total price whose label is
 * recolored, the number of goods plus gifts, a horizontal strip of product pictures and a status
 * label taken from the flow state. Tapping the row or a picture opens OrderDetailActivity with the
 * order id. The return button, the contact-service button and a confirmed delete after a long
 * press go to the OnItemHandClickListener set through setItemHandClickListener. The listener is
 * read when each click happens, so it can be set before or after rows are bound.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Activity.OrderDetailActivity;
import com.calvelio.shop.ui.order.Bean.RefundOrderInfoItem;
import com.calvelio.shop.ui.order.dialog.DeleteOrderSimpleDialog;
import com.calvelio.shop.view.recyclerview.BaseAdapter;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RefundOrderAdapter extends BaseAdapter<RefundOrderInfoItem> {

    private Context context;
    /**
     * Formats amounts with two fixed decimals and at least one integer digit, so 1234.5 becomes
     * "1234.50" and 0.5 becomes "0.50".
     */
    DecimalFormat format = new DecimalFormat("0.00");
    public RefundOrderAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        View view = getInflater().inflate(R.layout.item_apply_refund_order_info, parent, false);
        AddRefundOrderViewHolder addRefundOrderViewHolder = new AddRefundOrderViewHolder(view);
        return addRefundOrderViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AddRefundOrderViewHolder refundOrderViewHolder = (AddRefundOrderViewHolder)holder;
        final RefundOrderInfoItem refundOrderInfoItem = getItem(position);

        refundOrderViewHolder.shops_name_tv.setText("订单号：" + refundOrderInfoItem.getId());
        // The total is scaled to two decimals before formatting, so a total of 19.9 is shown as
        // "合计：¥19.90".
        String orderShopsMoney = "合计：¥" + format.format(refundOrderInfoItem.getTradePrice().getTotalPrice().setScale(2));
        SpannableString spannableString = new SpannableString(orderShopsMoney);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#CC000000"));
        // Characters 0 to 3 cover the three-character label "合计：". Only the label gets the
        // translucent black color, and the "¥" amount keeps the TextView's own color.
        spannableString.setSpan(foregroundColorSpan,0,3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//合计：
        refundOrderViewHolder.order_money.setText(spannableString);

        int giftLength = refundOrderInfoItem.getGifts().size();
        int tradeItemLength = refundOrderInfoItem.getTradeItems().size();
        // Goods and gifts are counted together, so 3 trade items and 1 gift show "共4种商品".
        refundOrderViewHolder.order_goods_count.setText("共" + (giftLength + tradeItemLength) +"种商品");
        // A new image adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous order's pictures.
        UserOrderGoodsImageAdapter userOrderGoodsImageAdapter = new UserOrderGoodsImageAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        refundOrderViewHolder.order_goods_image_rc.setLayoutManager(linearLayoutManager);
        refundOrderViewHolder.order_goods_image_rc.setAdapter(userOrderGoodsImageAdapter);
        // Each entry is [picture, false]. UserOrderGoodsImageAdapter reads index 0 as a String URL
        // and index 1 as a Boolean, so the order and the types must match. Trade items come first,
        // then gifts.
        List<List<Object>> lists = new ArrayList<>();
        for (int i = 0; i < tradeItemLength; i++) {
            List<Object> objects = new ArrayList<>();
            objects.add(refundOrderInfoItem.getTradeItems().get(i).getPic());
            objects.add(false);
            lists.add(objects);
        }
        for (int i = 0; i < giftLength; i++) {
            List<Object> objects = new ArrayList<>();
            objects.add(refundOrderInfoItem.getGifts().get(i).getPic());
            objects.add(false);
            lists.add(objects);
        }
        userOrderGoodsImageAdapter.setDataList(lists);
        // Each check compares the flow state code with a literal and sets the matching Chinese
        // label. A code not listed here sets no text.
        if (refundOrderInfoItem.getTradeState().getFlowState().equals("INIT")) {
            refundOrderViewHolder.order_status_tv.setText("创建订单");
        }
        if (refundOrderInfoItem.getTradeState().getFlowState().equals("REMEDY")) {
            refundOrderViewHolder.order_status_tv.setText("修改订单");
        }
        if (refundOrderInfoItem.getTradeState().getFlowState().equals("REFUND")) {
            refundOrderViewHolder.order_status_tv.setText("已退款");
        }
        if (refundOrderInfoItem.getTradeState().getFlowState().equals("AUDIT")) {
            refundOrderViewHolder.order_status_tv.setText("待发货");
        }
        if (refundOrderInfoItem.getTradeState().getFlowState().equals("INIT")) {
            refundOrderViewHolder.order_status_tv.setText("创建订单");
        }
        if (refundOrderInfoItem.getTradeState().getFlowState().equals("DELIVERED_PART")) {
            refundOrderViewHolder.order_status_tv.setText("部分发货");
        }
        if (refundOrderInfoItem.getTradeState().getFlowState().equals("DELIVERED_PART")) {
            refundOrderViewHolder.order_status_tv.setText("部分发货");
        }
        if (refundOrderInfoItem.getTradeState().getFlowState().equals("DELIVERED")) {
            refundOrderViewHolder.order_status_tv.setText("已发货");
        }
        if (refundOrderInfoItem.getTradeState().getFlowState().equals("CONFIRMED")) {
            refundOrderViewHolder.order_status_tv.setText("已确认");
        }
        if (refundOrderInfoItem.getTradeState().getFlowState().equals("COMPLETED")) {
            refundOrderViewHolder.order_status_tv.setText("已完成");
            // COMPLETED is the only state that also changes the text color, to the black_35
            // resource.
            refundOrderViewHolder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.black_35));
        }
        if (refundOrderInfoItem.getTradeState().getFlowState().equals("VOID")) {
            refundOrderViewHolder.order_status_tv.setText("已作废");
        }
        // Tapping any picture opens the order detail with only the "tid" extra. The row click
        // below also passes "deliver".
        userOrderGoodsImageAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister() {
            @Override
            public void setOnRvItem(View v, Object object, int position) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("tid",refundOrderInfoItem.getId());
                context.startActivity(intent);
            }
        });
        // A click on the order number only records the tracking event.
        refundOrderViewHolder.shops_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        refundOrderViewHolder.link_service.setOnClickListener(new View.OnClickListener() {// 联系客服
            @Override
            public void onClick(View view) {
                // The supplier id is passed as a Long so the listener can open customer service
                // for that supplier.
                if (itemHandClickListener != null) {
                    itemHandClickListener.linkService(refundOrderInfoItem.getSupplier().getSupplierId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        refundOrderViewHolder.back_goods.setOnClickListener(new View.OnClickListener() {// 退货
            @Override
            public void onClick(View view) {
                // Orders whose deliver status is "NOT_YET_SHIPPED" go to toBefore with the total
                // and delivery price as two-decimal strings, such as "120.00" and "8.00". Any
                // other status goes to toAfter with only the order id.
                if (refundOrderInfoItem.getTradeState().getDeliverStatus().equals("NOT_YET_SHIPPED")) {//未发货跳退单
                    if (itemHandClickListener != null) {
                        itemHandClickListener.toBefore(refundOrderInfoItem.getId(),format.format((refundOrderInfoItem.getTradePrice().getTotalPrice())),format.format((refundOrderInfoItem.getTradePrice().getDeliveryPrice())));//listener中的方法来处理
                    }
                } else {
                    if (itemHandClickListener != null) {
                        itemHandClickListener.toAfter(refundOrderInfoItem.getId());
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        refundOrderViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row click passes both the order id and the delivery way to the detail
                // screen.
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("tid",refundOrderInfoItem.getId());
                intent.putExtra("deliver",refundOrderInfoItem.getDeliverWay());
                context.startActivity(intent);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Returning true consumes the long press, so no normal click follows it.
        refundOrderViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A new delete dialog is built on each long press. onDelete forwards the order id
                // and the adapter position captured when this row was bound.
                DeleteOrderSimpleDialog deleteOrderSimpleDialog = new DeleteOrderSimpleDialog(context);

                deleteOrderSimpleDialog.setOnCollectDeleteListener(new DeleteOrderSimpleDialog.OnDeleteListener() {
                    @Override
                    public void onDelete() {

                        if (itemHandClickListener != null) {
                            itemHandClickListener.onLongClick(refundOrderInfoItem.getId(),position);//listener中的方法来处理
                        }
                    }

                });
                deleteOrderSimpleDialog.show();
                return true;
            }
        });
        // A long press on a picture shows the same delete confirmation as a long press on the row.
        // It reports the row's position, not the picture index it receives.
        userOrderGoodsImageAdapter.setOnItemHandListener(new UserOrderGoodsImageAdapter.OnItemHandListener() {
            @Override
            public void onLongClick(int imagePosition) {
                DeleteOrderSimpleDialog deleteOrderSimpleDialog = new DeleteOrderSimpleDialog(context);

                deleteOrderSimpleDialog.setOnCollectDeleteListener(new DeleteOrderSimpleDialog.OnDeleteListener() {
                    @Override
                    public void onDelete() {

                        if (itemHandClickListener != null) {
                            itemHandClickListener.onLongClick(refundOrderInfoItem.getId(),position);//listener中的方法来处理
                        }
                    }

                });
                deleteOrderSimpleDialog.show();
            }
        });

    }
    /**
     * Callbacks for the screen that owns the list: toBefore gets the id and two formatted amounts,
     * toAfter gets the id, linkService gets the supplier id, and onLongClick gets the id and row
     * position after the delete is confirmed.
     */
    public interface OnItemHandClickListener{
        void toBefore(String id,String orderTotalAmount,String logisticsAmount);
        void toAfter(String id);
        void linkService(Long id);
        void onLongClick(String id,int position);

    }
    /**
     * ButterKnife.bind in the constructor fills these fields by id, so each annotated id must
     * exist in item_apply_refund_order_info with a matching view type.
     */
    public class AddRefundOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shops_name_tv)
        TextView shops_name_tv;
        @BindView(R.id.order_status_tv)
        TextView order_status_tv;
        @BindView(R.id.order_goods_image_rc)
        RecyclerView order_goods_image_rc;
        @BindView(R.id.order_goods_count)
        TextView order_goods_count;//共{x}种商品
        @BindView(R.id.order_money)
        TextView order_money;//合计：￥{x}
        @BindView(R.id.back_goods)
        TextView back_goods;
        @BindView(R.id.link_service)
        TextView link_service;

        public AddRefundOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stays null until setItemHandClickListener is called. Every use checks for null, so the
     * callbacks are skipped until then.
     */
    private OnItemHandClickListener itemHandClickListener;


    public void setItemHandClickListener(OnItemHandClickListener onItemHandClickListener) {
        this.itemHandClickListener = onItemHandClickListener;
    }
}
