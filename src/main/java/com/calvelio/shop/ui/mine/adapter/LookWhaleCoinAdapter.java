/*
 * Binds each goods entry to one row layout: Glide loads its picture, and the name, count and coin
 * return are set as text.
 */
package com.calvelio.shop.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.bean.QueryOrderCouponBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

/**
 * 查看订单返鲸币的适配器
 */
public class LookWhaleCoinAdapter extends BaseRecyclerViewAdapter<QueryOrderCouponBean.CoinGoodsVo> {

    public LookWhaleCoinAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_look_whale_coin, parent, false);
        return new BaseViewHolder(inflate);
    }

    @Override
    public void onBindView(BaseViewHolder holder, QueryOrderCouponBean.CoinGoodsVo bean, int position) {
        ImageView item_image = (ImageView) holder.getView(R.id.item_image);//商品头像
        TextView item_name = (TextView) holder.getView(R.id.item_name);//名字
        TextView item_num = (TextView) holder.getView(R.id.item_num);//数量
        TextView item_whale_coin_num = (TextView) holder.getView(R.id.item_whale_coin_num);//鲸币数量

        // Glide loads the image asynchronously into the recycled view, replacing whatever it
        // showed before.
        Glide.with(context).load(bean.getPic()).into(item_image);
        item_name.setText(bean.getGoodsName());
        // A count of 2 is shown as "x 2箱".
        item_num.setText("x "+bean.getNum()+"箱");
        // A total of 50 is shown as "返50鲸币".
        item_whale_coin_num.setText("返"+bean.getTotalCoinNum()+"鲸币");

    }
}
