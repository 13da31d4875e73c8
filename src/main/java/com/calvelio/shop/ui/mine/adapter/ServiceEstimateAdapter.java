/*
 * Shows stores that are waiting for a review, one row layout per store. Each row gets the store
 * logo through Glide, the store name, the purchase time with a label in front, and a fixed review
 * button text.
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
import com.calvelio.shop.ui.mine.Bean.ServiceEstimateBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

public class ServiceEstimateAdapter extends BaseRecyclerViewAdapter<ServiceEstimateBean.StoreTobeEvaluateVOPageBean.ContentBean> {
    public ServiceEstimateAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_estimate_center, parent, false);
        return new BaseViewHolder(inflate);
    }

    @Override
    public void onBindView(BaseViewHolder holder, ServiceEstimateBean.StoreTobeEvaluateVOPageBean.ContentBean bean, int position) {
        ImageView goods_image = (ImageView) holder.getView(R.id.goods_image);//商品头像
        TextView goods_name = (TextView) holder.getView(R.id.goods_name);//名字
        TextView tv_goods_count = (TextView) holder.getView(R.id.tv_goods_count);
        TextView pay_time = (TextView) holder.getView(R.id.pay_time_tv);//购买时间
        TextView estimare_order = (TextView) holder.getView(R.id.estimare_order_tv);
        TextView look_estimare_order = (TextView) holder.getView(R.id.look_estimare_order_tv);
        // The logo loads asynchronously and replaces any image left in the recycled view.
        Glide.with(context).load(bean.getStoreLogo()).into(goods_image);
        goods_name.setText(bean.getStoreName());
        // The buy time is shown as given, after the "购买时间：" label.
        pay_time.setText("购买时间："+bean.getBuyTime());
        // The review button text is the same for every row.
        estimare_order.setText("评价");
    }
}
