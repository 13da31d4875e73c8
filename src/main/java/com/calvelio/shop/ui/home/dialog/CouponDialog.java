/*
 * Bottom sheet that lists coupons in a RecyclerView, capped at three quarters of the screen
 * height. setData must be called before the sheet is created, because onCreate copies the stored
 * list into the adapter once and later setData calls do not reach it. Taps on a child view of an
 * item go from the adapter to the listener set with setGetCouponListener, along with the index,
 * the coupon and a refresh flag. When the sheet is destroyed, the adapter's timers are cancelled.
 */
package com.calvelio.shop.ui.home.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.mine.adapter.ConponsCenterNewAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class CouponDialog extends BottomPopupView {
     private Context context;
     private List<CouponsCenterBean.CouponViewsBean.ContentBean> couponViews;
     private ConponsCenterNewAdapter conponsCenterAdapter;
     private RecyclerView recyclerView;
     private GetCouponListener getCouponListener;

    public CouponDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.coupon_rc);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        conponsCenterAdapter = new ConponsCenterNewAdapter(context);
        recyclerView.setAdapter(conponsCenterAdapter);
        conponsCenterAdapter.setChildItemClick(new ConponsCenterNewAdapter.ChildItemClick() {
            @Override
            public void childItemChild(int index, CouponsCenterBean.CouponViewsBean.ContentBean bean, boolean isCanRefresh) {
                // The listener is read at tap time, so it can be set before or after creation. A
                // null listener drops the tap.
                if(getCouponListener!=null){
                    getCouponListener.getCouponListener(index,bean,isCanRefresh);
                }
            }
        });
        // A null list leaves the adapter with no data set.
        if (couponViews!=null){
            conponsCenterAdapter.setDataList(couponViews);
        }
    }

    @Override
    protected int getMaxHeight() {
        // Example: on a screen 2000 pixels tall the sheet is at most 1500 pixels tall.
        return (int)(XPopupUtils.getScreenHeight(getContext())*.75f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_coupon;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter exists only after onCreate, so destroying a sheet that was never created
        // skips the cancel.
        if (conponsCenterAdapter!=null){
            conponsCenterAdapter.cancelAllTimers();
        }
    }

    public void setData(List<CouponsCenterBean.CouponViewsBean.ContentBean> couponViews){
        this.couponViews=couponViews;
    }

    public void setGetCouponListener(GetCouponListener getCouponListener) {
        this.getCouponListener = getCouponListener;
    }

    public interface GetCouponListener{
        void getCouponListener(int index, CouponsCenterBean.CouponViewsBean.ContentBean bean,boolean isCanRefresh);
    }
}
