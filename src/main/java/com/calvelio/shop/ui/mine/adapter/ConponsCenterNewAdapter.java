/*
 * Binds coupon-center entries into RecyclerView rows with its own ViewHolder, choosing per item
 * among claimed, claimable, sold-out and not-yet-started states. Not-yet-started coupons get a
 * per-holder countdown: the item's activityCountStart minus the time elapsed since setDataList.
 * Each such timer is also stored in countDownMap so that cancelAllTimers can reach it. When a
 * countdown ends, the adapter posts a CouponsRefreshEvent on the default EventBus. Clicking the
 * action button calls the ChildItemClick callback and then switches the row to its claimed look.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.mine.event.CouponsRefreshEvent;
import com.calvelio.shop.util.CountDownTimerUtils;
import com.calvelio.shop.util.DateDiffUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConponsCenterNewAdapter extends RecyclerView.Adapter<ConponsCenterNewAdapter.ViewHolder> {
    private Context context;
    private List<CouponsCenterBean.CouponViewsBean.ContentBean> dataList;
    /**
     * Timers are keyed by the hash code of the holder's countdown TextView, so a rebound holder
     * replaces its own entry instead of adding a new one.
     */
    private SparseArray<CountDownTimerUtils> countDownMap;
    /** Time at which the current list was set, used to work out remaining countdowns on rebind. */
    private long loadTime = SystemClock.elapsedRealtime();

    public ConponsCenterNewAdapter(Context context) {
        this.dataList = new ArrayList<CouponsCenterBean.CouponViewsBean.ContentBean>();
        this.context = context;
        countDownMap = new SparseArray<CountDownTimerUtils>();
    }



    /**
     * Calls onFinish on every non-null timer in countDownMap, walking the SparseArray by index;
     * the entries stay in the map afterwards.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }

        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimerUtils item = countDownMap.get(countDownMap.keyAt(i));
            if (item != null) {
                item.onFinish();
            }
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_coupons_center, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The click listener below also captures position and contentBean, so the callback
        // receives the index and bean from the time of this bind.
        final CouponsCenterBean.CouponViewsBean.ContentBean contentBean = dataList.get(position);
        // The end flag starts hidden and is shown again only by the claimed branch or by
        // activityWillEnd, because holders are reused across items.
        holder.itemConponsEndType.setVisibility(View.GONE);
        holder.itemConponsMoney.setText(contentBean.getDenomination().toString());
        // Type 0 is a general coupon and 1 a store coupon; every other value shows the
        // shipping-coupon label.
        if(contentBean.getCouponType()==0){
            holder.coupon_type_tv.setText("通用券");
        }else if(contentBean.getCouponType()==1){
            holder.coupon_type_tv.setText("店铺券");
        }else {
            holder.coupon_type_tv.setText("运费券");
        }
        // Threshold type 0 means no minimum and 1 means usable from fullBuyPrice up; other values
        // keep the recycled view's previous text.
        if (contentBean.getFullBuyType() == 0) {
            holder.item_conpons_conditionsl.setText("无门槛");
        } else if (contentBean.getFullBuyType() == 1) {
            holder.item_conpons_conditionsl.setText("满" + contentBean.getFullBuyPrice().toString() + "可用");
        }
        holder.itemConponsApplyScope.setText(contentBean.getPrompt());
        // rangeDayType 1 shows a relative period, such as effectiveDays 3 giving valid for 3 days
        // after claiming. Otherwise the absolute start and end times are shown.
        if (contentBean.getRangeDayType() == 1) {
            holder.itemConponsTime.setText("领取" + contentBean.getEffectiveDays() + "天有效");
        } else {
            holder.itemConponsTime.setText(contentBean.getCouponStartTime() + "至" + contentBean.getCouponEndTime());
        }

        // The apply button, status title and countdown all start hidden, so each branch below only
        // turns on what its own state needs.
        holder.itemConponsApply.setVisibility(View.GONE);
        holder.rightTitleTv.setVisibility(View.GONE);
        holder.couponTimeAndCount.setVisibility(View.GONE);
        // Already claimed: show the use-now button with the red background, and load the claimed
        // stamp into the end-flag view with Glide.
        if (contentBean.isHasFetched() ) {
            holder.itemConponsApply.setEnabled(true);
            holder.couponTimeAndCount.setVisibility(View.GONE);
            holder.rightTitleTv.setVisibility(View.GONE);
            holder.itemConponsApply.setVisibility(View.VISIBLE);
            holder.itemConponsApply.setText("立即使用");
            Glide.with(context).load(R.drawable.is_get_coupon).into(holder.itemConponsEndType);
            holder.itemConponsEndType.setVisibility(View.VISIBLE);
            holder.itemConponsApply.setBackgroundResource(R.drawable.shape_bg_coupons_red_radius_22);
        }else {
            holder.itemConponsApply.setEnabled(true);
            // Not yet claimed: when activityWillEnd is set, an ending-soon stamp goes into the
            // same end-flag view.
            if (contentBean.isActivityWillEnd()) {
                Glide.with(context).load(R.drawable.conpon_now_end).into(holder.itemConponsEndType);
                holder.itemConponsEndType.setVisibility(View.VISIBLE);
            } else {
                holder.itemConponsEndType.setVisibility(View.GONE);
            }
            // When leftFlag is false none are left. The button reads sold out, loses its
            // background and is disabled, so its click listener does not fire.
            if (contentBean.isLeftFlag()) {
                holder.itemConponsApply.setEnabled(true);
                // A coupon that has not started shows a starting-soon title and a countdown
                // instead of the button. The end flag is hidden again even if the ending-soon
                // stamp was set just above.
                if (contentBean.isActivityWillStart()) {
                    holder.itemConponsApply.setVisibility(View.GONE);
                    holder.rightTitleTv.setVisibility(View.VISIBLE);
                    holder.rightTitleTv.setText("即将开始");
                    holder.couponTimeAndCount.setVisibility(View.VISIBLE);
                    holder.itemConponsEndType.setVisibility(View.GONE);
                    // Stops the timer from this holder's previous bind so that two countdowns
                    // never write into the same TextView.
                    if (holder.countDownTimerUtils != null) {
                        holder.countDownTimerUtils.cancel();
                    }
                    // With a remaining time of 0 or less no timer is made and the countdown text
                    // keeps its previous content.
                    long remaining = contentBean.getActivityCountStart() - (SystemClock.elapsedRealtime() - loadTime);
                    // Example: with activityCountStart 60000 and a bind 15000 ms after the list
                    // was set, remaining is 45000, a 45-second countdown ticking every 1000 ms. A
                    // later rebind subtracts more elapsed time, so scrolling does not restart the
                    // count.
                    if (remaining > 0) {
                        holder.countDownTimerUtils = new CountDownTimerUtils(remaining,
                                1000);
                        holder.countDownTimerUtils.setMyCountDownTimerUtils(new CountDownTimerUtils.
                                MyCountDownTimerUtils() {
                            @Override
                            public void onChange(long millisUntilFinished) {
                                // millisUntilFinished is cut to whole seconds before formatting,
                                // so 45000 becomes 45.
                                holder.couponTimeAndCount.setText(DateDiffUtil.praseFromLong2DHMSString(millisUntilFinished / 1000));
                            }

                            @Override
                            public void onFinish() {
                                // Announces on the default EventBus that this coupon's start time
                                // has arrived, then cancels the holder's timer.
                                EventBus.getDefault().post(new CouponsRefreshEvent());
                                holder.countDownTimerUtils.cancel();
                            }
                        });
                        holder.countDownTimerUtils.start();
                        // Registers the running timer so cancelAllTimers can reach it; a later
                        // bind of the same holder overwrites this entry.
                        countDownMap.put(holder.couponTimeAndCount.hashCode(), holder.countDownTimerUtils);
                    }
                } else {
                    holder.couponTimeAndCount.setVisibility(View.GONE);
                    holder.rightTitleTv.setVisibility(View.GONE);
                    // Claimable now: show the claim-now button with the red background.
                    holder.itemConponsApply.setVisibility(View.VISIBLE);
                    holder.itemConponsApply.setText("立即领取");
                    holder.itemConponsApply.setBackgroundResource(R.drawable.shape_bg_coupons_red_radius_22);
                }
            } else {
                holder.itemConponsApply.setText("已抢光");
                holder.itemConponsApply.setEnabled(false);
                holder.itemConponsApply.setBackground(null);
                holder.itemConponsEndType.setVisibility(View.GONE);
                holder.itemConponsApply.setVisibility(View.VISIBLE);
                holder.itemConponsApply.setEnabled(false);
            }
        }

        // A new listener is set on every bind, replacing the one left from the holder's previous
        // item.
        holder.itemConponsApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childItemClick != null) {
                    // isToUse is true only when the label currently reads use now, which is the
                    // claimed state. Afterwards the row switches to the claimed look and the bean
                    // is marked fetched, so a later rebind takes the claimed branch. All of this
                    // runs only when a callback has been set.
                    childItemClick.childItemChild(position, contentBean, "立即使用".equals(holder.itemConponsApply.getText().toString()));
                    holder.couponTimeAndCount.setVisibility(View.GONE);
                    holder.rightTitleTv.setVisibility(View.GONE);
                    holder.itemConponsApply.setVisibility(View.VISIBLE);
                        Glide.with(context).load(R.drawable.is_get_coupon).into(holder.itemConponsEndType);
                        holder.itemConponsEndType.setVisibility(View.VISIBLE);
                    holder.itemConponsApply.setText("立即使用");
                    contentBean.setHasFetched(true);
                }
                // Reports the click to the SensorsData auto-track helper whether or not a callback
                // is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the given list reference and resets loadTime, so countdowns for the new data are
     * measured from this moment. notifyDataSetChanged then rebinds every visible row.
     */
    public void setDataList(List<CouponsCenterBean.CouponViewsBean.ContentBean> dataList) {
        this.dataList = dataList;
        loadTime = SystemClock.elapsedRealtime();
        notifyDataSetChanged();
    }


    /**
     * Looks up each row view once. countDownTimerUtils remembers the holder's running countdown so
     * that the next bind can cancel it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView itemConponsEndType;
        public TextView textView;
        public TextView itemConponsMoney;
        public TextView item_conpons_conditionsl;
        public ImageView itemConponsType;
        public TextView itemConponsApplyScope;
        public TextView itemConponsTime;
        public TextView itemConponsApply;
        public TextView couponTimeAndCount;
        public TextView rightTitleTv;
        public TextView coupon_type_tv;
        public CountDownTimerUtils countDownTimerUtils;

        public ViewHolder(View convertView){
            super(convertView);
            itemConponsEndType = convertView.findViewById(R.id.item_conpons_end_type);
            textView = convertView.findViewById(R.id.textView);
            itemConponsMoney = convertView.findViewById(R.id.item_conpons_money);
            item_conpons_conditionsl = convertView.findViewById(R.id.item_conpons_conditions);
            itemConponsType = convertView.findViewById(R.id.item_conpons_type);
            itemConponsApplyScope = convertView.findViewById(R.id.item_conpons_apply_scope);
            itemConponsApply = convertView.findViewById(R.id.item_conpons_apply);
            itemConponsTime = convertView.findViewById(R.id.item_conpons_time);
            couponTimeAndCount = convertView.findViewById(R.id.coupon_time_and_count);
            rightTitleTv = convertView.findViewById(R.id.right_title_tv);
            coupon_type_tv = convertView.findViewById(R.id.coupon_type_tv);
        }
    }

    private int conponsType;

    public void setType(String s) {
        switch (s) {
            case "未使用":
                conponsType = 0;
                break;
            case "已使用":
                conponsType = 1;
                break;
            case "已过期":
                conponsType = 2;
                break;

        }
    }

    private ConponsCenterNewAdapter.ChildItemClick childItemClick;

    public void setChildItemClick(ConponsCenterNewAdapter.ChildItemClick childItemClick) {
        this.childItemClick = childItemClick;
    }

    /**
     * Row-action callback receiving the bound position and bean, plus whether the button read use
     * now at the moment of the click.
     */
    public interface ChildItemClick {
        void childItemChild(int position, CouponsCenterBean.CouponViewsBean.ContentBean itemBean, boolean isToUse);
    }
}
