/*
 * Binds goods items into rows showing name, subtitle, market price and an image loaded with Glide,
 * and reports a tap on a row's content area to one listener with that row's item. The listener can
 * be read back and replaced at any time, and a click uses whichever listener is set when it
 * happens.
 */
package com.calvelio.shop.ui.advertise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.advertise.bean.GoodsInfo;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 类的介绍：列表适配器
 */

public class  GoodsAdapter extends BaseRecyclerViewAdapter<GoodsInfo.GoodsItem> {

    private OnItemListener onItemListener;

    public GoodsAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_goods_name_item, parent, false);
        return new BaseViewHolder(rootView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, GoodsInfo.GoodsItem goodsInfo, int position) {
        TextView tv_name = (TextView) holder.getView(R.id.tv_goods_name);
        TextView tv_subtitle_name = (TextView) holder.getView(R.id.tv_subtitle_name);
        TextView order_price = (TextView) holder.getView(R.id.order_price);
        ImageView goodsImage = (ImageView)holder.getView(R.id.goods_image);
        tv_name.setText(goodsInfo.getGoodsName());
        tv_subtitle_name.setText(goodsInfo.getGoodsSubtitle());
        order_price.setText(goodsInfo.getMarketPrice());
        // No load is started for an empty or null image URL, so the image view is left as it is.
        if (!TextUtils.isEmpty(goodsInfo.getGoodsImg())) {
            Glide.with(context).load(goodsInfo.getGoodsImg()).into(goodsImage);
        }
        ConstraintLayout clContent = (ConstraintLayout) holder.getView(R.id.cl_content);

        // The item is captured per bind, so a tap reports the item this row showed when it was
        // last bound.
        clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListener != null) {
                    onItemListener.onClickItem(goodsInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    public OnItemListener getOnItemListener() {
        return onItemListener;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Callback for taps on a goods row; it receives the bound item rather than its position.
     */
    public interface OnItemListener {
        void onClickItem(GoodsInfo.GoodsItem goodsInfo);
    }

}
