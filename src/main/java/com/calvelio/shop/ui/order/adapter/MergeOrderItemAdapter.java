/*
 * Shows each order that makes up a merged order as a row with its id and an amount. The amount
 * depends on clickMode, set from outside through setClickMode. Mode 3 shows the order's total
 * price, and any other mode shows the total minus the balance part. Every amount is rounded to two
 * decimals with HALF_DOWN, and missing price data shows "¥0.00".
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.MergeOrderInfoBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import java.math.RoundingMode;
import java.util.List;

/**
 * 合并订单 Adapter 拆分展示
 */
public class MergeOrderItemAdapter extends BaseRecyclerViewAdapter<MergeOrderInfoBean> {

    /**
     * Selects the amount shown. 3 means the total price, and any other value, including the
     * default 0, means total minus balance.
     */
    private int clickMode;

    public MergeOrderItemAdapter(Context context) {
        super(context);
    }

    public MergeOrderItemAdapter(Context context, List<MergeOrderInfoBean> dataList) {
        super(context, dataList);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_merge_order_dialog, parent, false);
        return new BaseViewHolder(view);
    }


    @Override
    public void onBindView(BaseViewHolder holder, MergeOrderInfoBean bean, int position) {
        TextView order_num_tv = holder.getView(R.id.order_num_tv);
        TextView item_num = holder.getView(R.id.item_num);
        order_num_tv.setText(bean.getId());
        // HALF_DOWN rounds an exact tie downward, e.g. a total of 12.345 shows "¥12.34".
        if (clickMode == 3){
            if (bean.getTradePriceVO() != null && bean.getTradePriceVO().getTotalPrice() != null){
                item_num.setText("¥" + bean.getTradePriceVO().getTotalPrice().setScale(2, RoundingMode.HALF_DOWN).toString());
            }else {
                item_num.setText("¥0.00");
            }
        }else {
            // This branch needs both the total and the balance to be non-null before it
            // subtracts the balance from the total.
            if (bean.getTradePriceVO() != null && bean.getTradePriceVO().getTotalPrice() != null && bean.getTradePriceVO().getBalancePrice() != null){
                // Example: a total of 100.005 with a balance of 20 gives 80.005, which rounds to
                // "¥80.00".
                item_num.setText("¥" + bean.getTradePriceVO().getTotalPrice().subtract(bean.getTradePriceVO().getBalancePrice()).setScale(2, RoundingMode.HALF_DOWN).toString());
            }else if (bean.getTradePriceVO() != null && bean.getTradePriceVO().getTotalPrice() != null){
                item_num.setText("¥" + bean.getTradePriceVO().getTotalPrice().setScale(2, RoundingMode.HALF_DOWN).toString());
            }else {
                item_num.setText("¥0.00");
            }
        }
    }

    /**
     * Only stores the mode. Rows bound earlier keep their old amount until the adapter is
     * refreshed.
     */
    public void setClickMode(int clickMode) {
        this.clickMode = clickMode;
    }
}
