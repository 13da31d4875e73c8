/*
 * Fills the item_estimate_center row for each goods item awaiting review, through
 * BaseRecyclerViewAdapter's onCreateView and onBindView hooks.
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
import com.calvelio.shop.ui.mine.Bean.WaitEstimateBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class EstimateCenterAdapter extends BaseRecyclerViewAdapter<WaitEstimateBean.GoodsTobeEvaluateVOPageBean.ContentBean> {

    public EstimateCenterAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_estimate_center, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, WaitEstimateBean.GoodsTobeEvaluateVOPageBean.ContentBean contentBean, int position) {
        ImageView goodsIv = (ImageView) holder.getView(R.id.goods_image);
        TextView goodsName = (TextView) holder.getView(R.id.goods_name);
        TextView goodsCount = (TextView) holder.getView(R.id.tv_goods_count);
        TextView buyTimeTv = (TextView) holder.getView(R.id.pay_time_tv);
        TextView estimateOrderTv = (TextView) holder.getView(R.id.estimare_order_tv);
        TextView lookEstimateOrderTv = (TextView) holder.getView(R.id.look_estimare_order_tv);

        // Image, name, subtitle and purchase time come from the bean. The two review buttons are
        // looked up but left as the layout defines them, unlike EstimateEndAdapter, which switches
        // them on every bind.
        Glide.with(context).load(contentBean.getGoodsImg()).into(goodsIv);
        goodsName.setText(contentBean.getGoodsInfoName());
        goodsCount.setText(contentBean.getGoodsSubtitle());
        // getBuyTime is shown unformatted after the fixed label.
        buyTimeTv.setText("购买时间：" + contentBean.getBuyTime());



    }


}
