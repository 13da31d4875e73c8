/*
 * Shows coupon-center entries in a RecyclerView, one card per CouponCenterInfo, and picks a
 * fetched, about-to-start, claimable or sold-out look on each bind. Coupons that have not started
 * get a countdown whose length is measured from loadTime, so the list and its load time belong
 * together. Each started timer is also kept in countDownMap, which lets cancelAllTimers reach
 * every one. Taps on the action button go to the ChildItemClick callback, after which the card
 * switches to its fetched look in place.
 */
package com.calvelio.shop.ui.mine.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.StoreCouponsCenterBean;
import com.calvelio.shop.ui.mine.event.CouponsRefreshEvent;
import com.calvelio.shop.util.CountDownTimerUtils;
import com.calvelio.shop.util.DateDiffUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConponsCenterStoreNewAdapter extends RecyclerView.Adapter<ConponsCenterStoreNewAdapter.ViewHolder> {


    private List<StoreCouponsCenterBean.CouponCenterInfo> dataList = new ArrayList<>();
    private Context context;
    /**
     * Timers started in onBindViewHolder, keyed by the hash code of the holder's countdown
     * TextView, so binding the same holder again overwrites its entry instead of adding one.
     */
    private SparseArray<CountDownTimerUtils> countDownMap;
    /** Time at which the coupon list was loaded, used to work out remaining countdowns on rebind. */
    private long loadTime = SystemClock.elapsedRealtime();

    public ConponsCenterStoreNewAdapter(Context context) {
        this.context = context;
        this.countDownMap = new SparseArray<>();
    }

    /**
     * Walks every stored timer by index and calls its onFinish; entries are not removed, so a
     * second call reaches the same timers again.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) return;

        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimerUtils timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.onFinish();

            }
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupons_center, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StoreCouponsCenterBean.CouponCenterInfo contentBean = dataList.get(position);
        // Views whose visibility varies are reset here and again below, because a recycled holder
        // still shows whatever the previous coupon set.
        holder.itemConponsEndType.setVisibility(View.GONE);
        holder.itemConponsMoney.setText(contentBean.getDenomination().toString());

        // Types 0 and 1 have their own labels; any other value gets the freight-coupon label.
        if(contentBean.getCouponType() == 0){
            holder.coupon_type_tv.setText("通用券");
        }else if(contentBean.getCouponType() == 1){
            holder.coupon_type_tv.setText("店铺券");
        }else{
            holder.coupon_type_tv.setText("运费券");
        }

        // Only types 0 and 1 set the condition text; another value leaves the text from the coupon
        // last bound to this holder.
        if (contentBean.getFullBuyType() == 0) {
            holder.item_conpons_conditionsl.setText("无门槛");
        } else if (contentBean.getFullBuyType() == 1){
            holder.item_conpons_conditionsl.setText("满" + contentBean.getFullBuyPrice().toString() + "可用");
        }

        holder.itemConponsApplyScope.setText(contentBean.getPrompt());
        // rangeDayType 1 counts validity from claiming, e.g. 7 effective days shows "领取7天有效"; any
        // other value shows the fixed start-to-end range.
        if (contentBean.getRangeDayType()==1){
            holder.itemConponsTime.setText("领取"+contentBean.getEffectiveDays()+"天有效");
        }else {
            holder.itemConponsTime.setText(contentBean.getCouponStartTime()+"至"+contentBean.getCouponEndTime());
        }
        holder.itemConponsApply.setVisibility(View.GONE);
        holder.rightTitleTv.setVisibility(View.GONE);
        holder.couponTimeAndCount.setVisibility(View.GONE);
        if (contentBean.isHasFetched()) {
            holder.itemConponsApply.setEnabled(true);
            holder.couponTimeAndCount.setVisibility(View.GONE);
            holder.rightTitleTv.setVisibility(View.GONE);
            holder.itemConponsApply.setVisibility(View.VISIBLE);
            holder.itemConponsApply.setText("立即使用");
            Glide.with(context).load(R.drawable.is_get_coupon).into(holder.itemConponsEndType);
            holder.itemConponsEndType.setVisibility(View.VISIBLE);
            holder.itemConponsApply.setBackgroundResource(R.drawable.shape_bg_coupons_red_radius_22);
        } else {
            holder.itemConponsApply.setEnabled(true);
            // 即将结束的领券
            if (contentBean.isActivityWillEnd()) {
                Glide.with(context).load(R.drawable.conpon_now_end).into(holder.itemConponsEndType);
                holder.itemConponsEndType.setVisibility(View.VISIBLE);

            } else {
                holder.itemConponsEndType.setVisibility(View.GONE);
            }
            // 能领取
            if (contentBean.isLeftFlag()) {
                holder.itemConponsApply.setEnabled(true);
                // 即将开始的领券
                if (contentBean.isActivityWillStart()) {
                    holder.itemConponsApply.setVisibility(View.GONE);
                    holder.rightTitleTv.setVisibility(View.VISIBLE);
                    holder.rightTitleTv.setText("即将开始");
                    holder.couponTimeAndCount.setVisibility(View.VISIBLE);
                    holder.itemConponsEndType.setVisibility(View.GONE);
                    // Cancelling this holder's previous timer first keeps two timers from writing
                    // to the same countdown view after recycling.
                    if (holder.countDownTimerUtils != null) {
                        holder.countDownTimerUtils.cancel();
                    }
                    // A remaining time of 0 or less starts no timer, so the countdown view stays
                    // visible with whatever text it last had.
                    long remaining = contentBean.getActivityCountStart() - (SystemClock.elapsedRealtime() - loadTime);
                    // Example: getActivityCountStart() of 60000 with the list loaded 15000 ms ago
                    // leaves 45000, so the timer ticks every 1000 ms for 45 seconds.
                    if (remaining > 0) {
                        holder.countDownTimerUtils = new CountDownTimerUtils(remaining, 1000);
                        holder.countDownTimerUtils.setMyCountDownTimerUtils(new CountDownTimerUtils.MyCountDownTimerUtils() {
                            @Override
                            public void onChange(long millisUntilFinished) {
                                // Dividing by 1000 hands the formatter whole seconds, e.g. 45000
                                // becomes 45.
                                holder.couponTimeAndCount.setText(DateDiffUtil.praseFromLong2DHMSString(millisUntilFinished / 1000));

                            }

                            @Override
                            public void onFinish() {
                                // 通知页面更新
                                EventBus.getDefault().post(new CouponsRefreshEvent());
                                holder.countDownTimerUtils.cancel();
                            }
                        });
                        holder.countDownTimerUtils.start();
                        // Registered so cancelAllTimers can reach it; a newer timer for this
                        // holder replaces the older one under the same key.
                        countDownMap.put(holder.couponTimeAndCount.hashCode(), holder.countDownTimerUtils);
                    }
                } else {
                    holder.couponTimeAndCount.setVisibility(View.GONE);
                    holder.rightTitleTv.setVisibility(View.GONE);
                    holder.itemConponsApply.setVisibility(View.VISIBLE);
                    holder.itemConponsApply.setText("立即领取");
                    holder.itemConponsApply.setBackgroundResource(R.drawable.shape_bg_coupons_red_radius_22);
                }
            } else {
                // Sold out: the button is disabled and loses its background, and a disabled view
                // delivers no clicks, so the listener below does nothing for this card.
                holder.itemConponsApply.setText("已抢光");
                holder.itemConponsApply.setEnabled(false);
                holder.itemConponsApply.setBackground(null);
                holder.itemConponsEndType.setVisibility(View.GONE);
                holder.itemConponsApply.setVisibility(View.VISIBLE);
                holder.itemConponsApply.setEnabled(false);
            }

        }


        // Captures this bind's position and contentBean. isNow is true when the button reads
        // "立即使用", meaning the coupon was already fetched. Only when a callback is set does the
        // card switch to the fetched look and mark contentBean fetched, so a later rebind keeps
        // that state.
        holder.itemConponsApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childItemClick != null) {
                    childItemClick.childItemChild(position, contentBean, "立即使用".equals(holder.itemConponsApply.getText().toString()));
                    holder.couponTimeAndCount.setVisibility(View.GONE);
                    holder.rightTitleTv.setVisibility(View.GONE);
                    holder.itemConponsApply.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.is_get_coupon).into(holder.itemConponsEndType);
                    holder.itemConponsEndType.setVisibility(View.VISIBLE);
                    holder.itemConponsApply.setText("立即使用");
                    contentBean.setHasFetched(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Must be on the SystemClock.elapsedRealtime() time base, since onBindViewHolder subtracts it
     * from that clock; without a call, the adapter's construction time is used.
     */
    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row, so later changes to
     * that list appear on the next bind.
     */
    public void setDataList(List<StoreCouponsCenterBean.CouponCenterInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    /**
     * Looks up each child view once per inflated row; countDownTimerUtils holds the timer
     * currently driving this row's countdown, if any.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView itemConponsEndType;
        public TextView textView;
        public TextView itemConponsMoney;
        public TextView item_conpons_conditionsl;
        public ImageView itemConponsType;
        public TextView itemConponsApplyScope;
        public TextView itemConponsApply;
        public TextView itemConponsTime;
        public TextView couponTimeAndCount;
        public TextView rightTitleTv;
        public TextView coupon_type_tv;

        public CountDownTimerUtils countDownTimerUtils;

        public ViewHolder(@NonNull View view) {
            super(view);
            itemConponsEndType = (ImageView) view.findViewById(R.id.item_conpons_end_type);
            textView = (TextView) view.findViewById(R.id.textView);
            itemConponsMoney = (TextView) view.findViewById(R.id.item_conpons_money);
            item_conpons_conditionsl = (TextView) view.findViewById(R.id.item_conpons_conditions);
            itemConponsType = (ImageView) view.findViewById(R.id.item_conpons_type);
            itemConponsApplyScope = (TextView) view.findViewById(R.id.item_conpons_apply_scope);
            itemConponsApply = (TextView) view.findViewById(R.id.item_conpons_apply);
            itemConponsTime = (TextView) view.findViewById(R.id.item_conpons_time);
            couponTimeAndCount = (TextView) view.findViewById(R.id.coupon_time_and_count);
            rightTitleTv = (TextView) view.findViewById(R.id.right_title_tv);
            coupon_type_tv = (TextView) view.findViewById(R.id.coupon_type_tv);
        }
    }

    private ChildItemClick childItemClick;

    public void setChildItemClick(ChildItemClick childItemClick) {
        this.childItemClick = childItemClick;
    }

    /**
     * Receives the bound position, the coupon and whether the tap was a use of an already fetched
     * coupon rather than a claim.
     */
    public interface ChildItemClick {
        void childItemChild(int pos, StoreCouponsCenterBean.CouponCenterInfo contentBean, boolean isNow);
    }


}
