/*
 * Fills each advance-sale goods row with its picture, name, spec text and price. getContentView
 * gives one layout for every row, and covert writes the bean's values into the @BindView fields.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.bean.DevanningGoodsInfoBean;
import com.calvelio.shop.view.recyclerview.BViewHolder;
import com.calvelio.shop.view.recyclerview.BaseRecycAdapter;

import java.util.List;

/**
 * The goods of one merchant group in the cart's advance-sale dialog: picture, name, spec and
 * price per row.
 */
public class ShopCarAdvanceAdapter extends BaseRecycAdapter<DevanningGoodsInfoBean> {
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_guige_info)
    TextView tvGuigeInfo;
    @BindView(R.id.tv_goods_price)
    TextView tvPrice;

    public ShopCarAdvanceAdapter(Context context, List<DevanningGoodsInfoBean> list) {
        super(context, list);
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_shop_car_advance;
    }

    @Override
    protected void covert(BViewHolder holder, DevanningGoodsInfoBean data, int position) {
        // Glide shows the default goods icon until the picture has loaded.
        Glide.with(mContext).load(data.getGoodsInfoImg()).placeholder(R.drawable.icon_goods_default).into(imgGoods);
        tvGoodsName.setText(data.getGoodsInfoName());
        tvGuigeInfo.setText(data.getSpecText());
        // A null price shows empty text; otherwise the price follows ¥, for example ¥12.50.
        tvPrice.setText(data.getMarketPrice() == null ? "" : "¥" + data.getMarketPrice());
    }
}
