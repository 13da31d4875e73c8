/*
 * Binds coupon rows for a shopping-cart coupon dialog. Each row shows the coupon kind, its spend
 * threshold, the amount and the validity period. Its button takes one of three looks (fetched,
 * claimable, sold out), or it is hidden when the coupon is about to start. The owner registers an
 * OnItemClickListener through setListener. Only a claimable coupon's button calls that listener,
 * passing the bound bean and position, and then reports the click to the Sensors Data tracker.
 * Rows are recycled, so each bind resets the button's visibility and click listener before
 * choosing a branch.
 */
package com.calvelio.shop.ui.shopcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.view.CustomLabel;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

public class ShopCarCouponDialogBottomAdapter extends BaseRecyclerViewAdapter<CouponsCenterBean.CouponViewsBean.ContentBean> {

    public ShopCarCouponDialogBottomAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcar_coupon_bottom_dialog, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, final CouponsCenterBean.CouponViewsBean.ContentBean couponBean, final int position) {
        TextView tvCouponType = holder.getView(R.id.tv_coupon_type);
        TextView tvMoney = holder.getView(R.id.tv_money);
        CustomLabel layoutBtn = holder.getView(R.id.layout_btn);
        TextView tvDesc = holder.getView(R.id.tv_desc);
        TextView tvDate = holder.getView(R.id.tv_date);
        ImageView imgReceived = holder.getView(R.id.img_received);
        TextView rightTitleTv = holder.getView(R.id.right_title_tv);
        TextView couponTimeAndCount = holder.getView(R.id.coupon_time_and_count);
        // Only types 0, 1 and 2 have labels; any other value leaves whatever text a recycled row
        // showed before.
        if (couponBean.getCouponType() == 0) {
            tvCouponType.setText("通用券");
        } else if (couponBean.getCouponType() == 1) {
            tvCouponType.setText("店铺券");
        } else if (couponBean.getCouponType() == 2) {
            tvCouponType.setText("运费券");
        }
        // Type 0 means no threshold. Type 1 rounds the threshold half-up to a whole number, so
        // 99.5 gives "满100可用". Other values keep the old text.
        if (couponBean.getFullBuyType() == 0) {
            tvDesc.setText("无门槛券");
        } else if (couponBean.getFullBuyType() == 1) {
            tvDesc.setText("满" + couponBean.getFullBuyPrice().setScale(0,BigDecimal.ROUND_HALF_UP).toString() + "可用");
        }
        // Fetched coupons show the outlined button and the received stamp; the button is made
        // visible again here, while the title views are not, so a recycled row that hid them
        // earlier keeps them hidden.
        layoutBtn.setVisibility(View.VISIBLE);
        layoutBtn.setOnClickListener(null);
        if (couponBean.isHasFetched()) {//优惠券是否已领取
            // The fetched style is a transparent fill with a 1-width outline, and the button stays
            // visible with no click listener.
            layoutBtn.setColor(Color.TRANSPARENT);
            layoutBtn.setStrokeColor(context.getResources().getColor(R.color.FFFF4300));
            layoutBtn.setStrokeWidth(1);
            layoutBtn.setTextColor(context.getResources().getColor(R.color.FFFF4300));
            layoutBtn.setText("已领取");
            imgReceived.setVisibility(View.VISIBLE);
        } else {
            imgReceived.setVisibility(View.GONE);
            // Only coupons that are not fetched, have stock left and have already started get a
            // click listener; any listener set by an earlier bind is cleared before branching.
            if (couponBean.isLeftFlag()) {//优惠券是否还有剩余
                // A coupon that has not started hides the button entirely and shows the title text
                // instead; the reset above makes the button visible again on the next bind.
                if (couponBean.isActivityWillStart()) {//活动是否即将开始
                    rightTitleTv.setVisibility(View.VISIBLE);
                    rightTitleTv.setText("即将开始");
                    couponTimeAndCount.setVisibility(View.GONE);
                    layoutBtn.setVisibility(View.GONE);

                } else {
                    layoutBtn.setColor(context.getResources().getColor(R.color.FFFFDBA4));
                    layoutBtn.setTextColor(context.getResources().getColor(R.color.FFFF4300));
                    layoutBtn.setText("立即领取");
                    // The lambda captures the bean and the position passed to this bind, so the
                    // listener receives exactly what this row was bound with.
                    layoutBtn.setOnClickListener(view -> {
                        // The listener is null until setListener is called; the click is still
                        // reported to the tracker either way.
                        if (listener != null)
                            listener.onBtnClickListener(couponBean, position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    couponTimeAndCount.setVisibility(View.GONE);
                    rightTitleTv.setVisibility(View.GONE);
                }
            } else {
                // A sold-out coupon gets the same outlined style as a fetched one but with
                // different text. It has no click, because the listener was cleared before
                // branching.
                layoutBtn.setColor(Color.TRANSPARENT);
                layoutBtn.setStrokeColor(context.getResources().getColor(R.color.FFFF4300));
                layoutBtn.setStrokeWidth(1);
                layoutBtn.setTextColor(context.getResources().getColor(R.color.FFFF4300));
                layoutBtn.setText("已领完");
            }
        }
        // A null denomination leaves the previous text. Otherwise the value is rounded half-up to
        // a whole number, so 5.5 shows as "6".
        if (couponBean.getDenomination() != null) {
            tvMoney.setText(couponBean.getDenomination().setScale(0,BigDecimal.ROUND_HALF_UP).toString());
        }
        // Type 1 shows a number of days counted from claiming. Any other type shows a date range,
        // but only when both times are non-empty. In that case the part before the first space is
        // kept and dashes become slashes, so "yyyy-MM-dd HH:mm:ss" turns into "yyyy/MM/dd".
        if (couponBean.getRangeDayType() == 1) {
            tvDate.setText("领取" + couponBean.getEffectiveDays() + "天有效");
        } else {
            if (!TextUtils.isEmpty(couponBean.getCouponStartTime()) && !TextUtils.isEmpty(couponBean.getCouponEndTime())) {
                tvDate.setText(couponBean.getCouponStartTime().split(" ")[0].replace("-", "/") + "至" + couponBean.getCouponEndTime().split(" ")[0].replace("-", "/"));
            }
        }
    }

    /**
     * Single listener shared by every row; it stays null until setListener is called.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onBtnClickListener(CouponsCenterBean.CouponViewsBean.ContentBean msg, int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
