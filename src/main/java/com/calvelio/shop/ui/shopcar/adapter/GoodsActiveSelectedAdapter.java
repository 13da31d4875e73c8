/*
 * Renders each promotion row as one line of text built from its current tier. Only one tier is
 * read per row, in this order: reduction, then discount, then gift. A row with none of them shows
 * empty text. Each threshold reads as an amount in 元 when fullAmount is set, and otherwise as a
 * count in 件.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.bean.ShopcarDataBean;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import java.math.BigDecimal;

/**
 * The promotions of one cart goods (setGoodsInfoID), one row each: its current tier as text.
 */
public class GoodsActiveSelectedAdapter extends BaseRecyclerViewAdapter<ShopcarDataBean.StoreMarketingMapBean> {
    private String goodsInfoID;

    public GoodsActiveSelectedAdapter(Context context) {
        super(context);
    }

    public void setGoodsInfoID(String goodsInfoID) {
        this.goodsInfoID = goodsInfoID;
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_active_selected, parent, false));
    }

    @Override
    public void onBindView(BaseViewHolder holder, ShopcarDataBean.StoreMarketingMapBean item, int position) {
        TextView title = holder.getView(R.id.tv_active_title);
        StringBuilder sb = new StringBuilder();
        if (item.getFullReductionLevel() != null) {
            ShopcarDataBean.StoreMarketingMapBean.FullReductionLevelBean level = item.getFullReductionLevel();
            // For example, fullAmount 100 with reduction 20 gives 满100元减20元, and a null fullAmount
            // with fullCount 3 gives 满3件减20元.
            sb.append("满").append(level.getFullAmount() != null ? level.getFullAmount() + "元" : level.getFullCount() + "件")
                    .append("减").append(level.getReduction()).append("元");
        } else if (item.getFullDiscountLevel() != null) {
            ShopcarDataBean.StoreMarketingMapBean.FullDiscountLevelBean level = item.getFullDiscountLevel();
            // The discount is multiplied by ten and rounded half up to one decimal: 0.85 shows
            // 8.5折 and 0.855 rounds to 8.6折. A null discount leaves only 满…享折.
            sb.append("满").append(level.getFullAmount() != null ? level.getFullAmount() + "元" : level.getFullCount() + "件")
                    .append("享").append(level.getDiscount() == null ? "" : level.getDiscount().multiply(BigDecimal.TEN).setScale(1, BigDecimal.ROUND_HALF_UP)).append("折");
        } else if (item.getFullGiftLevel() != null) {
            // The gift tier uses the GiftListBean tier type and adds no reduction or discount
            // figure.
            ShopcarDataBean.GiftListBean.FullGiftLevelBeanX level = item.getFullGiftLevel();
            sb.append("满").append(level.getFullAmount() != null ? level.getFullAmount() + "元" : level.getFullCount() + "件").append("获赠品");
        }
        title.setText(sb.toString());
    }
}
