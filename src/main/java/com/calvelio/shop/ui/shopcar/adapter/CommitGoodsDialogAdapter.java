/*
 * Adapter that lists goods with their name and, unless the mode hides it, a stock count such as
 * "12件" whose final unit character is dimmed. setMode stores an adapter-wide mode that is read at
 * bind time. The value 8 hides both the stock label and the count, so a mode change shows up only
 * on rows bound after it.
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
import com.calvelio.shop.ui.shopcar.bean.GoodsStockBena;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class CommitGoodsDialogAdapter extends BaseRecyclerViewAdapter<GoodsStockBena.BoodsInfosBean> {
    /**
     * Defaults to 0, so the stock line is shown until setMode(8) is called.
     */
    private int mode;
    public CommitGoodsDialogAdapter(Context context) {
        super(context);
    }
    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_commit_goods_dialog, parent, false);
        return new BaseViewHolder(view);
    }
    @Override
    public void onBindView(BaseViewHolder holder, GoodsStockBena.BoodsInfosBean resultBean, int position) {
        TextView goodsStockTv = holder.getView(R.id.goods_stock_tv);
        TextView goodsNameTv = holder.getView(R.id.goods_name);
        TextView textView = holder.getView(R.id.textView);
        goodsNameTv.setText(resultBean.getGoodsInfoName());
        // Only the value 8 hides the stock views; every other mode takes the visible branch.
        if (mode == 8 ){
            textView.setVisibility(View.GONE);
            goodsStockTv.setVisibility(View.GONE);
        }else {
            String text = resultBean.getStock() + "件";
            SpannableString ss = new SpannableString(text);
            // The span covers just the last character; stock 12 gives "12件", and index 2 to 3
            // ("件") is drawn in translucent black (alpha 0x4D).
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#4D000000")), ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            goodsStockTv.setText(ss);
            // Visibility is set back explicitly so a recycled row that was hidden under mode 8
            // shows again after the mode changes.
            textView.setVisibility(View.VISIBLE);
            goodsStockTv.setVisibility(View.VISIBLE);
        }

    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
