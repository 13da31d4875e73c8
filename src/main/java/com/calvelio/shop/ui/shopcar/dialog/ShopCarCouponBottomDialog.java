/*
 * Shows a bottom popup listing coupons the user can claim. The list can arrive before or after the
 * popup is created, and setData and onCreate together route it to the adapter in either case.
 * Tapping a coupon sends a claim request carrying that coupon's activity id and coupon id. On
 * success the row is marked fetched and redrawn on its own. On a failure response the server's
 * message is shown, and other errors produce nothing.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvelio.shop.R;
import com.calvelio.shop.net.api.ApiServiceImpl;
import com.calvelio.shop.net.retrofit.WithLoadingObserver;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.mine.Bean.RequestGetCouponBean;
import com.calvelio.shop.ui.shopcar.adapter.ShopCarCouponDialogBottomAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.selsatra.common_ui.model.response.base.BaseResCallBack;

import java.util.List;

public class ShopCarCouponBottomDialog extends BottomPopupView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ShopCarCouponDialogBottomAdapter adapter;
    private Context context;
    /**
     * Created once per dialog and reused for every claim request.
     */
    ApiServiceImpl mService;
    /**
     * Holds a list passed in before onCreate; it is not updated once the adapter exists.
     */
    private List<CouponsCenterBean.CouponViewsBean.ContentBean> couponViews;

    public ShopCarCouponBottomDialog(Context context) {
        super(context);
        this.context = context;
        mService = new ApiServiceImpl();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShopCarCouponDialogBottomAdapter(context);
        // Each request is tied to the tapped item and its position, which the success callback
        // uses to redraw just that row.
        adapter.setListener((contentBean, position) -> {
            RequestGetCouponBean requestGetCouponBean = new RequestGetCouponBean();
            requestGetCouponBean.setCouponActivityId(contentBean.getActivityId());
            requestGetCouponBean.setCouponInfoId(contentBean.getCouponId());
            mService.getCoupon(requestGetCouponBean)
                    .subscribe(new WithLoadingObserver() {
                        @Override
                        protected void onSuccess(BaseResCallBack back) {
                            // Marks the same item object the adapter holds, so redrawing that
                            // position shows it as claimed.
                            contentBean.setHasFetched(true);
                            ShopCarCouponBottomDialog.this.adapter.notifyItemChanged(position);
                        }

                        @Override
                        protected void onFail(BaseResCallBack back) {
                            com.calvelio.shop.util.T.showCenterShort(back.getMessage());
                        }

                        // Network and other errors end here without any message to the user.
                        @Override
                        protected void onAllError(Throwable e) {

                        }

                        @Override
                        protected Context getContext() {
                            // Gives the observer the dialog's stored context.
                            return ShopCarCouponBottomDialog.this.context;
                        }
                    });
        });
        recyclerView.setAdapter(adapter);
        // Applies a list stored by an earlier setData call; if none was stored, the list stays
        // empty until setData is called.
        if (couponViews != null) {
            adapter.setDataList(couponViews);
        }
    }

    public void setData(List<CouponsCenterBean.CouponViewsBean.ContentBean> couponViews) {
        // Goes straight to the adapter only when the view is built;
        // otherwise the list is stored for onCreate.
        if (adapter != null) {
            adapter.setDataList(couponViews);
        } else {
            this.couponViews = couponViews;
        }
    }

    @OnClick(R.id.img_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at half the screen height, for example 1170px on a 2340px screen.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .5f);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shopcar_coupon_bottom;
    }
}
