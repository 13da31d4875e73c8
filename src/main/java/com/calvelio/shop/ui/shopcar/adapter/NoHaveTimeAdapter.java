/*
 * Binds each cart item in its list to a row showing a status label, name, subtitle, image and
 * price. Only the first row shows a header with the item count and a clear button. Taps on the
 * clear and query controls go to one externally set listener, with the bound item and position.
 * That listener must be set before a tap, since the click handlers call it without a null check.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.shopcar.bean.ShopcarDataBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Adapter for the invalid goods in the shopcar.
 */
public class NoHaveTimeAdapter extends BaseRecyclerViewAdapter<ShopcarDataBean.GoodsInfoPageBean.ContentBean> {

    /**
     * Receives both row actions: callback 1 for the clear button and callback 2 for the query
     * text.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public NoHaveTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself while the parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_no_have_time_goods, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean, int position) {
        //选中
        CheckBox cbGoodsSeleted = holder.getView(R.id.cb_goods_selected);
        //商品图片
        ImageView goodsImage = holder.getView(R.id.goods_image);
        //商品规格
        TextView goodsStandTv = holder.getView(R.id.goods_stand_tv);
        //商品名称
        TextView goodsName = holder.getView(R.id.goods_name);
        //商品价格
        TextView goodsPrice = holder.getView(R.id.goods_price);
        //清空失效商品
        TextView cleanNoHaveTimeTv = holder.getView(R.id.clean_no_have_time_tv);
        //共几件失效商品
        TextView itemTitleSet = holder.getView(R.id.item_title_set);
        TextView queryGoodsTv = holder.getView(R.id.query_goods_tv);
        //商品状态
        TextView goodsTitleTv = holder.getView(R.id.goods_title_tv);
        // Status 1 shows awaiting stock, with a presale line added when the presell flag is 1.
        // Status 3 shows all given out, but only for gift goods. Status 4 shows regional purchase
        // limit. Anything else, including status 3 on a non-gift item, shows the invalid label.
        if (contentBean.getGoodsStatus() == 1) {
            goodsTitleTv.setText(contentBean.getIsPresell() == 1 ? "等货中\n可预售" : "等货中");
        } else if (contentBean.getGoodsStatus() == 3 && contentBean.isGiftGoods()) {
            goodsTitleTv.setText("已赠完");
        } else if (contentBean.getGoodsStatus() == 4) {
            goodsTitleTv.setText("区域限购");
        } else {
            goodsTitleTv.setText("失效");
        }


        // Rows are recycled, so visibility is set in both branches. Otherwise a reused first-row
        // view would keep its header on a later row.
        if (position == 0) {
            itemTitleSet.setVisibility(View.VISIBLE);
            cleanNoHaveTimeTv.setVisibility(View.VISIBLE);
        } else {
            itemTitleSet.setVisibility(View.GONE);
            cleanNoHaveTimeTv.setVisibility(View.GONE);
        }
        // The count is written on every row, even where it stays hidden. With 3 items the header
        // reads 共3件失效商品.
        if (dataList != null) {
            itemTitleSet.setText("共" + dataList.size() + "件失效商品");
        }
        //设置商品名称
        goodsName.setText(contentBean.getGoodsInfoName());
        //规格
        goodsStandTv.setText(contentBean.getGoodsSubtitle());
        //设置商品图片
        if (contentBean.getGoodsInfoImg() != null &&
                contentBean.getGoodsInfoImg().length() != 0) {
            // An empty or null image URL falls back to the default drawable, so a recycled row
            // never keeps an old picture.
            Glide.with(context).load(contentBean.getGoodsInfoImg()).into(goodsImage);
        } else {
            //设置默认图片
            Glide.with(context).load(R.drawable.icon_goods_default).into(goodsImage);
        }
        goodsPrice.setText("¥" + contentBean.getMarketPrice().toString());

        // The row's current item and position are captured and sent with the view, so the listener
        // can tell which row the tap came from.
        cleanNoHaveTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewItemChlidClickListener.setChlidClickListener_1(v, contentBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This handler sends the same row data as the clear button, but through the second
        // callback.
        queryGoodsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewItemChlidClickListener.setChlidClickListener_2(v, contentBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * This must be called before any tap reaches the handlers bound in onBindView.
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }
}
