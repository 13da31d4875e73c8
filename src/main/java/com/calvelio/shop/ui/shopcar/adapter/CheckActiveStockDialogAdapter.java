/*
 * RecyclerView adapter that shows one row per stock-up purchase entry, with the goods name and a
 * "仅剩N箱" remaining-quantity line in which only the number is coloured. onCreateView inflates
 * item_commit_goods_dialog2 for every row, and onBindView fills both text views from the bound
 * entry.
 */
package com.calvelio.shop.ui.shopcar.adapter;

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
import com.calvelio.shop.ui.shopcar.bean.CheckActiveStockForStockUpBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class CheckActiveStockDialogAdapter extends BaseRecyclerViewAdapter<CheckActiveStockForStockUpBean.CheckPurchaseNumDTOS> {

    public CheckActiveStockDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_commit_goods_dialog2, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, CheckActiveStockForStockUpBean.CheckPurchaseNumDTOS resultBean, int position) {
        TextView goodsStockTv = holder.getView(R.id.goods_stock_tv);
        TextView goodsNameTv = holder.getView(R.id.goods_name);
        goodsNameTv.setText(resultBean.getGoodsName());
        String text = "仅剩" + resultBean.getNum() + "箱";
        SpannableString ss = new SpannableString(text);
        // The span starts at index 2, just past the two-character prefix, and ends at length-1,
        // before the trailing "箱", so only the number is coloured; for example num 15 gives
        // "仅剩15箱" and indices 2 to 4 ("15") are coloured, whatever the number of digits.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF4F00")), 2, ss.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        goodsStockTv.setText(ss);
    }

}
