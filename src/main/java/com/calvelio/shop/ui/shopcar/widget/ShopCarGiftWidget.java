/*
 * Shows the gifts of one full-gift promotion level as rows inside this container.
 * fillGiftContainer clears the container. For gift type 0 it adds a row for every gift whose goods
 * status is 0. For other types it adds a row only for the first checked gift with status 0, and
 * unchecks checked gifts in another status along the way. getGiftLayout builds each row: image,
 * name, a quantity scaled by the cart multiple, and a tap that opens the goods detail screen.
 */
package com.calvelio.shop.ui.shopcar.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.home.activity.GoodsDetailActivity;
import com.calvelio.shop.ui.shopcar.bean.MarketingFullGiftLevelBean;
import com.calvelio.shop.util.StringUtil;
import com.calvelio.shop.view.SquareImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShopCarGiftWidget extends LinearLayout {
    private Context context;

    public ShopCarGiftWidget(Context context) {
        this(context, null);
    }

    public ShopCarGiftWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopCarGiftWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // The row layout is inflated straight into this widget, so it has content before any fill;
        // the removeAllViews in fillGiftContainer discards it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_car_gift, this);
        ButterKnife.bind(this, view);
    }


    public void fillGiftContainer(double shopCarCount, MarketingFullGiftLevelBean giftLevelBean) {
        List<MarketingFullGiftLevelBean.MarketingFullGiftDetailBean> giftDetailList = giftLevelBean.getFullGiftDetailList();
        // With no gifts the method returns before removeAllViews, so rows from an earlier fill
        // stay visible.
        if (giftDetailList == null || giftDetailList.size() <= 0) {
            return;
        }
        removeAllViews();
        if (giftLevelBean.getGiftType() == 0) {
            for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean detailBean : giftDetailList) {
                MarketingFullGiftLevelBean.MarketingFullGiftDetailBean.GiftGoodsInfoVOBeanXX giftGoodsInfo = detailBean.getGiftGoodsInfoVO();
                // Gifts in any status other than 0 are skipped without a row.
                if (giftGoodsInfo.getGoodsStatus() == 0) {
                    View giftLayout = getGiftLayout(shopCarCount, detailBean.getProductNum(), giftGoodsInfo);
                    addView(giftLayout);
                }
            }
        } else {
            MarketingFullGiftLevelBean.MarketingFullGiftDetailBean giftBean = getSelectGiftBean(giftLevelBean.getMarketingId(), giftDetailList);
            if (giftBean != null) {
                View giftLayout = getGiftLayout(shopCarCount, giftBean.getProductNum(), giftBean.getGiftGoodsInfoVO());
                addView(giftLayout);
            }
        }
    }

    /**
     * 获取赠品选中的bean
     */
    private MarketingFullGiftLevelBean.MarketingFullGiftDetailBean getSelectGiftBean(long giftNo, List<MarketingFullGiftLevelBean.MarketingFullGiftDetailBean> list) {
        // Returns the first checked gift whose status is 0, or null if there is none. Each checked
        // gift met before it in another status is unchecked, which changes the shared bean. Gifts
        // after the match are not examined.
        for (MarketingFullGiftLevelBean.MarketingFullGiftDetailBean detailBean : list) {
            if (detailBean.getGiftGoodsInfoVO().isCheck()) {
                if (detailBean.getGiftGoodsInfoVO().getGoodsStatus() == 0) {
                    return detailBean;
                } else {
                    detailBean.getGiftGoodsInfoVO().setCheck(false);
                }
            }
        }
        return null;
    }

    /**
     * 获取赠品的布局
     */
    private View getGiftLayout(double multiple, int skuNum, MarketingFullGiftLevelBean.MarketingFullGiftDetailBean.GiftGoodsInfoVOBeanXX giftGoodsInfo) {
        // Passing false for attachToRoot gives the row this container's layout params but leaves
        // adding it to the caller.
        View giftLayout = LayoutInflater.from(context).inflate(R.layout.item_shop_car_gift, this, false);
        SquareImageView imgGoods = giftLayout.findViewById(R.id.img_goods);
        TextView tvName = giftLayout.findViewById(R.id.tv_goods_name);
        TextView tvNum = giftLayout.findViewById(R.id.tv_unit);
        if (giftGoodsInfo.getGoodsStatus() == 0) {
            Glide.with(context).load(giftGoodsInfo.getGoodsInfoImg()).into(imgGoods);
        } else if (giftGoodsInfo.getGoodsStatus() == 1) {
            Glide.with(context).load(R.drawable.icon_wait_goods).into(imgGoods);
        }
        if (!TextUtils.isEmpty(giftGoodsInfo.getGoodsInfoName())) {
            tvName.setText(giftGoodsInfo.getGoodsInfoName());
        }
        double giftNum = skuNum;
        // A multiple below 1 keeps the base count. Multiple 2.0 with skuNum 3 gives 6.0, while 0.5
        // with skuNum 3 stays 3.
        if (multiple >= 1) {
            giftNum = multiple * skuNum;
        }
        // Without a unit, the quantity text keeps the layout's default.
        if (!TextUtils.isEmpty(giftGoodsInfo.getGoodsUnit())) {
            tvNum.setText("x" + StringUtil.convertDoubleToString(giftNum) + giftGoodsInfo.getGoodsUnit());
        }
        // A tap opens the goods detail screen with both ids, then reports the click to the Sensors
        // analytics helper.
        giftLayout.setOnClickListener(v -> {
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra("goodsInfoId", giftGoodsInfo.getGoodsInfoId());
            intent.putExtra("goodsId", giftGoodsInfo.getGoodsId());
            context.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return giftLayout;
    }
}
