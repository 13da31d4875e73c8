/*
 * Shows a bottom sheet listing a store's marketing activities for one goods item, capped at three
 * quarters of the screen height. setData only stores the list and the goods id. onCreate builds
 * the list adapter once and hands it those values, so setData has to be called before the popup is
 * created. The close icon dismisses the sheet and reports the click to the analytics helper.
 */
package com.calvelio.shop.ui.shopcar.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvelio.shop.R;
import com.calvelio.shop.ui.mine.Bean.CouponsCenterBean;
import com.calvelio.shop.ui.shopcar.adapter.GoodsActiveSelectedAdapter;
import com.calvelio.shop.ui.shopcar.bean.ShopcarDataBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 展示满减 优惠券弹窗
 */
public class GoodsActiveSelectedDialog extends BottomPopupView {
    private List<ShopcarDataBean.StoreMarketingMapBean> marketingMapBeanList;
    private List<CouponsCenterBean.CouponViewsBean.ContentBean> couponViews;
    private String goodsInfoId;
    private Context context;
    private GoodsActiveSelectedAdapter goodsActiveSelectedAdapter;
    ImageView closeDialogIv;
    private RecyclerView recyclerView;

    private GetCouponListener getCouponListener;

    public GoodsActiveSelectedDialog(Context context) {
        super(context);
        this.context = context;
    }

    protected void onCreate() {
        super.onCreate();

        closeDialogIv = findViewById(R.id.close_dialog_iv);
        recyclerView = findViewById(R.id.recyclerView);
        // A new adapter is made on each onCreate and holds the only data the list shows.
        GoodsActiveSelectedAdapter goodsActiveSelectedAdapter = new GoodsActiveSelectedAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(goodsActiveSelectedAdapter);

        // Without setData the list stays empty, and the goods id is passed to the adapter only
        // together with the list.
        if (marketingMapBeanList != null) {
            goodsActiveSelectedAdapter.setDataList(marketingMapBeanList);
            goodsActiveSelectedAdapter.setGoodsInfoID(goodsInfoId);
        }

        closeDialogIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // For example, a 1920-pixel-high screen gives (int)(1920 * 0.75) = 1440 pixels as the most
        // the sheet may grow to.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .75f);
    }

    /**
     * Keeps the caller's list reference as is, so the adapter later receives the same list object.
     */
    public void setData(List<ShopcarDataBean.StoreMarketingMapBean> marketingMapBeanList2, String id) {
        marketingMapBeanList = marketingMapBeanList2;
        goodsInfoId = id;
    }

    public void setGetCouponListener(GetCouponListener getCouponListener) {
        this.getCouponListener = getCouponListener;
    }

    public interface GetCouponListener {
        /**
         * 优惠券领取监听
         *
         * @param couponId
         * @param contentBean
         */
        void getCouponListener(int couponId, CouponsCenterBean.CouponViewsBean.ContentBean contentBean);
    }

    /**
     * Content layout of the sheet; onCreate looks up close_dialog_iv and recyclerView in it, so
     * both ids must be present.
     */
    protected int getImplLayoutId() {
        return R.layout.dialog_goods_active_selected;
    }
}
