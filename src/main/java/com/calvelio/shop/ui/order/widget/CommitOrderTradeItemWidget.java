/*
 * Renders one store's part of an order: market name, a summary text, and a single row of up to ten
 * thumbnails drawn from distinct goods plus gifts. setData rebuilds the thumbnails on each call
 * and replaces both click listeners, one opening the full goods list with gifts marked, the other
 * opening the store's detail screen and posting a refresh event. showLine toggles the divider
 * view.
 */
package com.calvelio.shop.ui.order.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.BusinessDetailActivity;
import com.calvelio.shop.ui.home.event.RefreshDataEvent;
import com.calvelio.shop.ui.order.Activity.GoodsListActivity;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.ui.order.Bean.OrderTradeBean;
import com.calvelio.shop.util.GlideEngine;
import com.calvelio.shop.view.SingleLineChildView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommitOrderTradeItemWidget extends LinearLayout {
    @BindView(R.id.img_company)
    ImageView imgCompany;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_market_name)
    TextView tvMarketName;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.layout_container)
    SingleLineChildView layoutContainer;
    @BindView(R.id.line)
    View line;
    private Context context;


    public CommitOrderTradeItemWidget(Context context) {
        this(context, null);
    }

    public CommitOrderTradeItemWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommitOrderTradeItemWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_commit_order_trade_item, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Expects a non-null item whose trade item list is non-null, since the loop below iterates it
     * without a check.
     */
    public void setData(OrderTradeBean.TradeItem tradeItem) {
        tvMarketName.setText(tradeItem.getMallMarketName());
        List<OrderDetailBean.TradeItemsBean> tradeItemsBeans = tradeItem.getTradeItems();
        List<String> imgList = new ArrayList<>();
        List<String> skuIdList = new ArrayList<>();
        //商品列表去重
        for (OrderDetailBean.TradeItemsBean tradeItemsBean : tradeItemsBeans) {
            // Duplicates are found by a linear contains on the sku list, so the first item of each
            // sku supplies the thumbnail; with skus A, A, B and two gifts, imgList holds A, B and
            // both gift images, four in all.
            if (!skuIdList.contains(tradeItemsBean.getSkuId())) {
                skuIdList.add(tradeItemsBean.getSkuId());
                imgList.add(tradeItemsBean.getPic());
                // This overwrites the price on the caller's bean with its original price, and only
                // on the first item of each sku.
                tradeItemsBean.setPrice(tradeItemsBean.getOriginalPrice());
            }
        }
        //商品赠品集合
        List<OrderDetailBean.TradeItemsBean> giftList = tradeItem.getGifts();
        if (giftList != null) {
            // Gifts are appended without the sku check, so each gift adds one image.
            for (OrderDetailBean.TradeItemsBean tradeItemsBean : tradeItem.getGifts()) {
                imgList.add(tradeItemsBean.getPic());
            }
        }
        tvGoodsCount.setText(tradeItem.getTradeconfirmRmark());
        // Old thumbnails are cleared first so repeated setData calls don't stack rows.
        layoutContainer.removeAllViews();
        int maxShowSize = 10;
        // Caps the row at ten; with twelve images only the first ten, goods before gifts, are
        // shown.
        int count = Math.min(maxShowSize, imgList.size());
        for (int i = 0; i < count; i++) {
            View goodsImagView = LayoutInflater.from(context).inflate(R.layout.item_image_goods, null);
            ImageView imgGoods = goodsImagView.findViewById(R.id.img_goods);
            // A null picture falls back to the bundled default image; others load with a corner
            // radius of 4.
            if (imgList.get(i) == null) {
                Glide.with(context).load(R.drawable.icon_goods_default).into(imgGoods);
            } else {
                GlideEngine.createGlideEngine().loadImageByRaidus(context, imgList.get(i), imgGoods, 4);
            }
            layoutContainer.addView(goodsImagView);
        }
        tvGoodsCount.setOnClickListener((View v) -> {
            Intent intent = new Intent(context, GoodsListActivity.class);
            // Built at tap time from the full goods list, not the deduplicated one, so repeated
            // skus all appear on the goods screen.
            List<OrderDetailBean.TradeItemsBean> all = new ArrayList<>();
            all.addAll(tradeItemsBeans);
            //赠品信息
            if (giftList != null) {
                for (OrderDetailBean.TradeItemsBean tradeItemsBean : giftList) {
                    // Each gift is copied into a fresh bean with only picture, subtitle, count,
                    // unit and sku name set and the gift flag on, so the original gift beans stay
                    // unchanged.
                    OrderDetailBean.TradeItemsBean tradeItemsBean1 = new OrderDetailBean.TradeItemsBean();
                    tradeItemsBean1.setPic(tradeItemsBean.getPic());
                    tradeItemsBean1.setGoodsSubtitle(tradeItemsBean.getGoodsSubtitle());
                    tradeItemsBean1.setNum(tradeItemsBean.getNum());
                    tradeItemsBean1.setUnit(tradeItemsBean.getUnit());
                    tradeItemsBean1.setSkuName(tradeItemsBean.getSkuName());
                    tradeItemsBean1.setGift(true);
                    all.add(tradeItemsBean1);
                }
            }
            // The cast works because ArrayList is Serializable, which lets the list travel as an
            // intent extra.
            intent.putExtra("tradeItems", (Serializable) all);
            context.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        tvCompanyName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent1 = new Intent(context, BusinessDetailActivity.class);
                //店铺id
                intent1.putExtra("mStoreId", tradeItem.getStoreId());
                context.startActivity(intent1);
                EventBus.getDefault().post(new RefreshDataEvent());

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void showLine(boolean show) {
        line.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
