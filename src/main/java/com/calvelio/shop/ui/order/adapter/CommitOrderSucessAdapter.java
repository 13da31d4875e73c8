/*
 * Binds order rows, each showing a self-store tag, the store name, the order number (tid) and the
 * order amount. Only the amount part of the amount text is colored.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.bean.CommitOrderBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import java.math.RoundingMode;

public class CommitOrderSucessAdapter extends BaseRecyclerViewAdapter<CommitOrderBean> {

    public CommitOrderSucessAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_commit_order_sucess, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, CommitOrderBean data, int position) {
        TextView tvSelfShopTag = holder.getView(R.id.tv_slef_shop_tag);
        TextView shopsNameTv = holder.getView(R.id.shops_name_tv);
        TextView orderNumTv = holder.getView(R.id.order_num_tv);
        TextView orderMoneyTv = holder.getView(R.id.order_money_tv);

        // isIsSelf decides whether the tag is shown. GONE also removes the space the tag would
        // take.
        if (data.isIsSelf()) {
            tvSelfShopTag.setVisibility(View.VISIBLE);
        } else {
            tvSelfShopTag.setVisibility(View.GONE);
        }

        shopsNameTv.setText(data.getStoreName());
        orderNumTv.setText("编号：" + data.getTid());
        // The price is rounded to two places half-up. For example, 12.345 becomes 12.35, giving
        // 订单金额:¥12.35.
        String str = "订单金额:" + "¥"+data.getPrice().setScale(2, RoundingMode.HALF_UP);

        SpannableString spannableString2 = new SpannableString(str);
        ForegroundColorSpan wordSpan2 = new ForegroundColorSpan(Color.parseColor("#FFFF4F00"));
        // The span starts at index 5, the length of the five-character label 订单金额:. Only the ¥
        // sign and the amount get the fixed color.
        spannableString2.setSpan(wordSpan2, 5, spannableString2.length(), Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);
        orderMoneyTv.setText(spannableString2);
    }
}
