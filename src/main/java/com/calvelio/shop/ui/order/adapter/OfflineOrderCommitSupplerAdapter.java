/*
 * Binds offline payment records as rows showing store name, order code, order amount and payment
 * serial number. Each row's background and margins come from its sortFlag, so rows of one group
 * stack into a single card with rounded top and bottom.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.order.Bean.PayRecordDataBean;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import java.util.List;

public class OfflineOrderCommitSupplerAdapter extends BaseRecyclerViewAdapter<PayRecordDataBean> {


    public OfflineOrderCommitSupplerAdapter(Context context) {
        super(context);
    }

    public OfflineOrderCommitSupplerAdapter(Context context, List<PayRecordDataBean> mData) {
        super(context, mData);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_offline_line_commit, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, PayRecordDataBean dataBean, int position) {

        TextView shopsNameTv = holder.getView(R.id.shops_name_tv);
        TextView orderNumTv = holder.getView(R.id.order_num_tv);
        TextView orderMoneyTv = holder.getView(R.id.order_money_tv);
        TextView payNumTv = holder.getView(R.id.pay_num_tv);
        ConstraintLayout contentCl = holder.getView(R.id.content_cl);

        shopsNameTv.setText(dataBean.getStoreName());
        orderNumTv.setText("订单编号：" + dataBean.getOrderCode());
        orderMoneyTv.setText("订单金额：" + dataBean.getPayOrderPrice());
        payNumTv.setText("付款流水号：" + dataBean.getReceivableNo());

        // Marks the last order as bottom piece 3 when its flag is positive; the bean itself is
        // changed. Flag 2 on the last order becomes 3, while flag 0 stays 0 and falls to the
        // default.
        if (dataBean.isLastOrder() && dataBean.getSortFlag() > 0) {
            dataBean.setSortFlag(3);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A 10dp margin converted to pixels for the current screen density.
        int margin10 = (int) UIUtil.dp2px(context, 10);
        //背景根据排序 1 顶部   2 中间   3 底部
        switch (dataBean.getSortFlag()) {
            case 1:
                contentCl.setBackgroundResource(R.drawable.shape_bg_white_radius_top_8);
                // Only the top piece gets a top margin, which sets the group apart from the one
                // above it.
                params.setMargins(margin10, margin10, margin10, 0);
                contentCl.setLayoutParams(params);
                break;
            case 2:
                contentCl.setBackgroundResource(R.drawable.shape_bg_0_white);
                // Middle and bottom pieces have no top margin, so they join the row above.
                params.setMargins(margin10, 0, margin10, 0);
                contentCl.setLayoutParams(params);
                break;
            case 3:
                contentCl.setBackgroundResource(R.drawable.shape_bg_white_radius_bottom_8);
                params.setMargins(margin10, 0, margin10, 0);
                contentCl.setLayoutParams(params);
                break;
            default:
                // Any other flag, such as 0, gets the fully rounded background of a stand-alone
                // card.
                contentCl.setBackgroundResource(R.drawable.shape_bg_white_radius_8);
                params.setMargins(margin10, margin10, margin10, 0);
                break;
        }

    }
}
