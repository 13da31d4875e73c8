/*
 * Binds rows of discount-activity details in a cart dialog. Each row shows the goods image loaded
 * through Glide, the name, a total price whose integer part is drawn larger, the activity name,
 * the discount and the quantity. One constructor starts the base adapter empty; the other passes
 * an initial raw List to it. Every row inflates the same layout, and onBindView fills it from a
 * single DiscountMoneyBean.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.bean.DiscountMoneyBean;
import com.calvelio.shop.util.UIUtil;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class ShopcarActiveDialogAdapter extends BaseRecyclerViewAdapter<DiscountMoneyBean> {

    public ShopcarActiveDialogAdapter(Context context) {
        super(context);
    }

    public ShopcarActiveDialogAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_active_for_shopcar_dialog, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, DiscountMoneyBean msg, int position) {
        // The view ids have generic names, so the local variable names are the only record of what
        // each view shows.
        ImageView imgGoods = holder.getView(R.id.imageView6);
        TextView tvGoodsName = holder.getView(R.id.textView45);
        TextView tvTotalPrice = holder.getView(R.id.textView48);
        TextView tvActivityName = holder.getView(R.id.textView46);
        TextView tvDiscountPrice = holder.getView(R.id.textView51);
        TextView tvBuyNum = holder.getView(R.id.textView49);
        Glide.with(context).load(msg.getGoodsImageUrl()).into(imgGoods);
        tvGoodsName.setText(msg.getGoodsInfoName());
        //设置区间字体大小
        String str = "¥" + msg.getTotalPrice().setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        SpannableString spannableString = new SpannableString(str);
        // dp2px turns 16dp into pixels, the unit AbsoluteSizeSpan reads by default. The span runs
        // from index 1, just after "¥", up to the dot, so only the "12" is enlarged.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) UIUtil.dp2px(context, 16));
        spannableString.setSpan(absoluteSizeSpan, 1, str.indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTotalPrice.setText(spannableString);

        msg.getTotalPrice().multiply(new BigDecimal(msg.getBuyNum()));
        tvActivityName.setText(msg.getActivityName());
        // The discount is appended as getDiscountPrice returns it; no rounding or scaling is
        // applied here, unlike the total.
        tvDiscountPrice.setText("共优惠 ¥" + msg.getDiscountPrice());
        // The quantity is shown with an "x" prefix, so a buy number of 3 displays as "x3".
        tvBuyNum.setText("x" + msg.getBuyNum());
    }
}
