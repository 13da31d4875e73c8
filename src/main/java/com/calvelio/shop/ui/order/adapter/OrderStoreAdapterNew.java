/*
 * Binds a lighter form of the same store bean: the store name with its self-operated tag, a
 * horizontal strip of goods and gift pictures, a count label, and a tap on that label that opens
 * GoodsListActivity with the goods plus flagged gift copies. It has no delivery, date, upload or
 * note controls. The count it shows and stores differs from OrderStoreAdapter's piece total.
 */
package com.calvelio.shop.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.calvelio.shop.ui.order.Activity.GoodsListActivity;
import com.calvelio.shop.ui.order.Bean.OrderDetailBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 下单adapter
 */
public class OrderStoreAdapterNew extends BaseRecyclerViewAdapter<PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean> {
    /**
     * Stored through the setter for the host's callbacks.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public OrderStoreAdapterNew(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Uses the item_order_store_new layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_store_new, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean tradeConfirmItemsBean, int position) {
        TextView selfShopTagTv = (TextView) holder.getView(R.id.tv_slef_shop_tag);
        TextView shopNameTv = (TextView) holder.getView(R.id.shops_name_tv);
        RecyclerView goodsImageRc = (RecyclerView) holder.getView(R.id.order_goods_image_rc);
        TextView goodsCountTv = (TextView) holder.getView(R.id.tv_goods_count);


        //赋值
        PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean.SupplierBean supplier = tradeConfirmItemsBean.getSupplier();
        if (supplier.isSelf()) {
            selfShopTagTv.setVisibility(View.VISIBLE);
        } else {
            selfShopTagTv.setVisibility(View.GONE);
        }
        shopNameTv.setText(supplier.getStoreName());


        //赋值商品图片
        final List<OrderDetailBean.TradeItemsBean> tradeItems = tradeConfirmItemsBean.getTradeItems();
        List<String> photoList = new ArrayList<>();
        int goodsNum = 0;
        // Each trade item adds one whatever its quantity, while each gift adds its getNum; for
        // example, two items with num 3 and 2 and one gift with num 4 give goodsNum 6 and the
        // label "共6种商品".
        for (OrderDetailBean.TradeItemsBean tradeItemsBean : tradeItems) {
            photoList.add(tradeItemsBean.getPic());
             goodsNum+=1;
        }
        final List<OrderDetailBean.TradeItemsBean> tradeConfirmItemsBeanGifts = tradeConfirmItemsBean.getGifts();
        if (tradeConfirmItemsBeanGifts != null) {
            for (OrderDetailBean.TradeItemsBean tradeItemsBean : tradeConfirmItemsBean.getGifts()) {
                photoList.add(tradeItemsBean.getPic());
                goodsNum += tradeItemsBean.getNum();
            }
        }

        SexSexImageAdapter imageAdapter = new SexSexImageAdapter(context);
        LinearLayoutManager imageLayoutManager = new LinearLayoutManager(context);
        imageLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        goodsImageRc.setLayoutManager(imageLayoutManager);
        goodsImageRc.setAdapter(imageAdapter);
        imageAdapter.setDataList(photoList);

        //赋值商品数量
        tradeConfirmItemsBean.setGoodsAllCount(goodsNum);
        goodsCountTv.setText("共" + goodsNum + "种商品");
        goodsCountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsListActivity.class);
                List<OrderDetailBean.TradeItemsBean> orderDetailGoodsList = new ArrayList<>();
                // Copies the trade items and appends new gift beans with only picture, subtitle,
                // count, unit, SKU name and gift=true set, passed as the Serializable extra
                // "tradeItems".
                orderDetailGoodsList.addAll(tradeItems);
                // The gift flag is shared with OrderStoreAdapter through the bean. This adapter
                // builds a fresh list on each tap, so it always adds the gifts.
                if (tradeConfirmItemsBeanGifts != null) {
                    tradeConfirmItemsBean.setAddGiftGoods(true);
                    for (OrderDetailBean.TradeItemsBean itemsBeanX : tradeConfirmItemsBeanGifts) {
                        OrderDetailBean.TradeItemsBean g = new OrderDetailBean.TradeItemsBean();
                        g.setPic(itemsBeanX.getPic());
                        g.setGoodsSubtitle(itemsBeanX.getGoodsSubtitle());
                        g.setNum(itemsBeanX.getNum());
                        g.setUnit(itemsBeanX.getUnit());
                        g.setSkuName(itemsBeanX.getSkuName());
                        g.setGift(true);
                        orderDetailGoodsList.add(g);
                    }
                }
                intent.putExtra("tradeItems", (Serializable) orderDetailGoodsList);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
    /**
     * Only stores the listener.
     */
    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }
}
