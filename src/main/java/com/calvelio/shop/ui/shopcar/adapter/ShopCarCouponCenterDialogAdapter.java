/*
 * Binds coupon rows in a coupon-center dialog. onCreateView inflates the row layout, and
 * onBindView looks up its views by id on each bind. It then fills in the coupon kind, the spending
 * threshold, the face value rounded to a whole number and the validity period. The row's button
 * opens CouponsActivity.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.activity.CouponsActivity;
import com.calvelio.shop.ui.shopcar.bean.SendCouponsBean;
import com.calvelio.shop.view.CustomLabel;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

public class ShopCarCouponCenterDialogAdapter extends BaseRecyclerViewAdapter<SendCouponsBean.CouponsBean> {
    public ShopCarCouponCenterDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcar_coupon_center_dialog, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, SendCouponsBean.CouponsBean bean, int position) {
        TextView tvCouponType = (TextView) holder.getView(R.id.tv_coupon_type);
        TextView tvMoney = (TextView) holder.getView(R.id.tv_money);
        CustomLabel btnCheck = (CustomLabel) holder.getView(R.id.layout_btn);
        TextView tvDesc = (TextView) holder.getView(R.id.tv_desc);
        TextView tvDate = (TextView) holder.getView(R.id.tv_date);

        // Coupon types 0, 1 and 2 map to 通用券, 店铺券 and 运费券. Any other value leaves the text view as
        // it was.
        if (bean.getCouponType() == 0) {
            tvCouponType.setText("通用券");
        } else if (bean.getCouponType() == 1) {
            tvCouponType.setText("店铺券");
        } else if (bean.getCouponType() == 2) {
            tvCouponType.setText("运费券");
        }
        if (bean.getFullBuyType() == 0) {
            tvDesc.setText("无门槛券");
        } else if (bean.getFullBuyType() == 1) {
            // The threshold needs a non-null price and is rounded half up to a whole number, so
            // 99.5 shows 满100可用.
            tvDesc.setText("满" + bean.getFullBuyPrice().setScale(0, BigDecimal.ROUND_HALF_UP).toString() + "可用");
        }
        if (bean.getDenomination() != null) {
            // The face value is rounded the same way and is skipped when it is null.
            tvMoney.setText(bean.getDenomination().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        }

        // Range type 1 shows a relative period in days. Any other type shows a date range only
        // when both times are non-empty.
        if (bean.getRangeDayType() == 1) {
            tvDate.setText("领取" + bean.getEffectiveDays() + "天有效");
        } else {
            if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
                // Keeps the part before the first space and replaces hyphens with slashes, so
                // yyyy-MM-dd HH:mm:ss becomes yyyy/MM/dd.
                String startTime = bean.getStartTime().split(" ")[0].replace("-", "/");
                String endTime = bean.getEndTime().split(" ")[0].replace("-", "/");
                tvDate.setText(startTime + "至" + endTime);
            }
        }

        btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens CouponsActivity from the adapter's context, with no extras.
                Intent intent = new Intent(context, CouponsActivity.class);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
