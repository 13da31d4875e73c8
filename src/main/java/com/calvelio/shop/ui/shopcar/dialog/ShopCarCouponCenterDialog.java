/*
 * Fills a bottom popup's list with coupons and closes on the close icon. Data may arrive before or
 * after the views are built: setData stores the list and pushes it to the adapter if one exists,
 * and onCreate hands over any stored list once the adapter is created.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.shopcar.adapter.ShopCarCouponCenterDialogAdapter;
import com.calvelio.shop.ui.shopcar.bean.SendCouponsBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * Bottom popup listing the coupons the cart's stores gave out.
 */
public class ShopCarCouponCenterDialog extends BottomPopupView {
    private ShopCarCouponCenterDialogAdapter adapter;
    private List<SendCouponsBean.CouponsBean> data;

    public ShopCarCouponCenterDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shopcar_coupon_center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ShopCarCouponCenterDialogAdapter(getContext());
        recyclerView.setAdapter(adapter);
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        // onCreate runs when the popup is first built, so a list set earlier is applied here; a
        // null list skips the call.
        if (data != null) {
            adapter.setDataList(data);
        }
    }

    public void setData(List<SendCouponsBean.CouponsBean> data) {
        this.data = data;
        if (adapter != null) {
            adapter.setDataList(data);
        }
    }
}
