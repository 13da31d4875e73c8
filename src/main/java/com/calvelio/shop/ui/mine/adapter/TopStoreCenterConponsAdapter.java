/*
 * Lists stores in the coupon center, and each row holds a nested RecyclerView whose
 * ConponsCenterStoreNewAdapter shows that store's coupons. Each bind creates a new child adapter,
 * gives it the load time from the latest setDataList, and records it in childAdapters so
 * cancelTime can stop its timers. A child item click opens CouponsNowPlayActivity with the
 * activity and coupon ids when isFinish is true. Otherwise it posts a CouponBtnSelectEvent on the
 * default EventBus.
 */
package com.calvelio.shop.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.StoreCouponsCenterBean;
import com.calvelio.shop.ui.mine.event.CouponBtnSelectEvent;
import com.calvelio.shop.ui.shopcar.activity.CouponsNowPlayActivity;
import com.calvelio.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.calvelio.shop.view.recyclerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 领券中心
 */
public class TopStoreCenterConponsAdapter extends BaseRecyclerViewAdapter<StoreCouponsCenterBean.StoreCouponCenterVOs> {
    /**
     * Refers only to the child adapter made by the most recent bind.
     */
    ConponsCenterStoreNewAdapter centerStoreNewAdapter;
    /**
     * Grows by one on every bind, rebinds of recycled rows included, until cancelTime clears it.
     */
    private final List<ConponsCenterStoreNewAdapter> childAdapters = new ArrayList<>();
    private String conponsType;
    /** Time at which the current list was set, handed to each child adapter for its countdowns. */
    private long loadTime = SystemClock.elapsedRealtime();


    public TopStoreCenterConponsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_top_store_conpons, parent, false);
        return new BaseViewHolder(inflate);
    }

    @Override
    public void onBindView(BaseViewHolder holder, StoreCouponsCenterBean.StoreCouponCenterVOs storeCoupons, int position) {
        TextView tv_company_name = (TextView) holder.getView(R.id.tv_company_name);
        ImageView img_company = (ImageView) holder.getView(R.id.img_company);
        tv_company_name.setText(storeCoupons.getStoreName());

        RecyclerView bottom_rc = (RecyclerView) holder.getView(R.id.bottom_rc);//下面的recyclerView
        // A new child adapter on each bind replaces the one this row's RecyclerView had, while the
        // old one stays in childAdapters.
        centerStoreNewAdapter = new ConponsCenterStoreNewAdapter(context);
        childAdapters.add(centerStoreNewAdapter);
        bottom_rc.setLayoutManager(new LinearLayoutManager(context));
        bottom_rc.setAdapter(centerStoreNewAdapter);
        centerStoreNewAdapter.setLoadTime(loadTime);
        centerStoreNewAdapter.setDataList(storeCoupons.getCouponVOs());
        centerStoreNewAdapter.setChildItemClick(new ConponsCenterStoreNewAdapter.ChildItemClick() {
            @Override
            public void childItemChild(int position, StoreCouponsCenterBean.CouponCenterInfo conponsCenterBean, boolean isFinish) {
                // isFinish true opens the coupon page directly; false hands the same ids to
                // EventBus subscribers instead.
                if (isFinish) {
                    Intent intent = new Intent(context, CouponsNowPlayActivity.class);
                    intent.putExtra("activityId",conponsCenterBean.getActivityId());
                    intent.putExtra("couponId",conponsCenterBean.getCouponId());
                    context.startActivity(intent);
                } else {
                    EventBus.getDefault().post(new CouponBtnSelectEvent(conponsCenterBean.getActivityId(),
                            conponsCenterBean.getCouponId()));
                }
            }
        });
    }

    @Override
    public void setDataList(List<StoreCouponsCenterBean.StoreCouponCenterVOs> dataList) {
        // Recorded before the base adapter takes the list, so every row bound from this list gets
        // the same time base.
        loadTime = SystemClock.elapsedRealtime();
        super.setDataList(dataList);
    }

    /**
     * Stops the timers of every child adapter recorded so far and forgets them; a second call does
     * nothing until more rows bind.
     */
    public void cancelTime() {
        // Timers of every child adapter built so far are cancelled.
        for (ConponsCenterStoreNewAdapter adapter : childAdapters) {
            adapter.cancelAllTimers();
        }
        // Clearing stops adapters that are already cancelled from being cancelled again, and drops
        // the references to them.
        childAdapters.clear();
    }


}
