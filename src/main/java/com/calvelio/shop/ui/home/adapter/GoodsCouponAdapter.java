/*
 * Binds the coupon rows on the goods detail page and handles the claim tap. Each bind derives the
 * button text from the fetched flag and the remaining count, toggles a sold-out marker, and fills
 * in the amount, description and type label. A tap acts only while the button reads 領取-style text
 * 领取. With no logged-in user it opens the password login screen. Otherwise the button flips to 已领取
 * and the listener set through setRecycleViewItemChlidClickListener receives the view, the coupon
 * and the position, so that listener must be set before any claim can be tapped.
 */
package com.calvelio.shop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.common.RecycleViewItemChlidClickListener;
import com.calvelio.shop.ui.home.bean.GoodsDetailBean;
import com.calvelio.shop.ui.login.PasswordLoginActivity;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GoodsCouponAdapter extends BaseRecyclerViewAdapter<GoodsDetailBean.GoodsInfosBean.CouponLabelsBean> {

    /**
     * Gets claim taps via setChlidClickListener_1; it must not be null once an unfetched coupon
     * with stock is on screen.
     */
    private RecycleViewItemChlidClickListener recycleViewItemChlidClickListener;

    public GoodsCouponAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_coupon_new, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, GoodsDetailBean.GoodsInfosBean.CouponLabelsBean couponLabelsBean, int position) {
        TextView item_coupons_money = (TextView) holder.getView(R.id.item_coupons_money);
        TextView iitem_coupons_min_money = (TextView) holder.getView(R.id.iitem_coupons_min_money);
        TextView item_coupons_type = (TextView) holder.getView(R.id.item_coupons_type);
        TextView itemGetCouponsTv = (TextView) holder.getView(R.id.item_get_coupons_tv);

        View item_coupons_is_have = holder.getView(R.id.item_coupons_is_have);

        // This text is provisional; the branch below overwrites it for unfetched coupons.
        itemGetCouponsTv.setText(couponLabelsBean.isHasFetched() ? "已领取" : "领取");


        // Fetched coupons show 已领取 with the marker hidden. Unfetched coupons with hasLeft 0 show
        // 已抢光 with the marker shown. Unfetched coupons with any other hasLeft show 领取 with the
        // marker hidden.
        if (!couponLabelsBean.isHasFetched()) {
            itemGetCouponsTv.setText(couponLabelsBean.getHasLeft() == 0 ? "已抢光" : "领取");

            if(couponLabelsBean.getHasLeft() == 0){
                item_coupons_is_have.setVisibility(View.VISIBLE);
            }else{
                item_coupons_is_have.setVisibility(View.GONE);
            }
        }else{
            item_coupons_is_have.setVisibility(View.GONE);
        }
        iitem_coupons_min_money.setText(couponLabelsBean.getCouponDesc());
        // getDenomination must not be null, since its toString result is shown as is.
        item_coupons_money.setText(couponLabelsBean.getDenomination().toString());
        // Types 0 and 1 have their own labels; every other value shows the last label.
        if (couponLabelsBean.getCouponType() == 0) {
            item_coupons_type.setText("通用券");
        } else if (couponLabelsBean.getCouponType() == 1) {
            item_coupons_type.setText("店铺券");
        } else {
            item_coupons_type.setText("运费券");
        }


        // A new listener on each bind captures this row's bean and position, replacing the one
        // left on the recycled holder.
        itemGetCouponsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text serves as the state. Rows reading 已抢光 or 已领取 never reach the
                // listener, and a second tap after the local switch to 已领取 does nothing until the
                // next bind.
                if ("领取".equals(itemGetCouponsTv.getText().toString())) {
                    // Without a logged-in user the text stays 领取, so the coupon can still be
                    // claimed after login. The tracking call comes before this early return so the
                    // tap is still recorded.
                    if (XiYaYaApplicationLike.userBean == null) {
                        context.startActivity(new Intent(context, PasswordLoginActivity.class));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The text is switched before the listener runs, so the row shows as claimed
                    // whatever the listener then does.
                    itemGetCouponsTv.setText("已领取");
                    recycleViewItemChlidClickListener.setChlidClickListener_1(itemGetCouponsTv, couponLabelsBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    public void setRecycleViewItemChlidClickListener(RecycleViewItemChlidClickListener recycleViewItemChlidClickListener) {
        this.recycleViewItemChlidClickListener = recycleViewItemChlidClickListener;
    }
}
