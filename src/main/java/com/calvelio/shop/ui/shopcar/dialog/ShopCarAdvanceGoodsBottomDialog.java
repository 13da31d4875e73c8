/*
 * A bottom sheet that lists goods grouped by store name and offers cancel or confirm. setData
 * copies the given goods into the dialog's own list and appends one group per distinct store name
 * to groupList. The adapter made in onCreate shows groupList. Confirming hands the flat goods list
 * to the listener, if one is set, and then closes the sheet. The sheet's height is capped at 70%
 * of the screen.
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
import com.calvelio.shop.ui.shopcar.adapter.ShopCarAdvanceMerchantAdapter;
import com.calvelio.shop.ui.shopcar.bean.DevanningGoodsInfoBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车-提前夯实库存弹窗
 */
public class ShopCarAdvanceGoodsBottomDialog extends BottomPopupView {
    private Context context;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ShopCarAdvanceMerchantAdapter adapter;
    private List<DevanningGoodsInfoBean> goodsInfoBeanList = new ArrayList<>();//已添加的夯实商品
    private List<List<DevanningGoodsInfoBean>> groupList = new ArrayList<>();

    private OnPurchaseLimitListener listener;

    public ShopCarAdvanceGoodsBottomDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // The adapter receives the groupList instance itself, so the groups added by setData reach
        // it only through that shared list.
        adapter = new ShopCarAdvanceMerchantAdapter(context, groupList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<DevanningGoodsInfoBean> dataList) {
        // Clearing first means each call replaces the flat list, and the caller's list is copied
        // rather than kept.
        goodsInfoBeanList.clear();
        goodsInfoBeanList.addAll(dataList);

        // Groups goods by store name. Goods from stores A, B and A give two groups: A with two
        // items and B with one. A null store name forms its own group, since HashMap accepts a
        // null key.
        Map<String, List<DevanningGoodsInfoBean>> map = new HashMap<>();
        for (DevanningGoodsInfoBean item : goodsInfoBeanList) {
            List<DevanningGoodsInfoBean> list = map.get(item.getStoreName());
            if (list == null) {
                list = new ArrayList<>();
                map.put(item.getStoreName(), list);
            }
            list.add(item);
        }

        // 遍历分组结果，将每个店铺的分组添加到 groupList 中
        for (String groupName : map.keySet()) {
            List<DevanningGoodsInfoBean> group = map.get(groupName);
            groupList.add(group);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_update, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_update:
                // Without a listener, confirm only closes the sheet, the same as cancel.
                if (listener != null) {
                    listener.onConfirmClick(goodsInfoBeanList);
                }
                dismiss();
                break;
        }
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.7f);
    }

    public void setListener(OnPurchaseLimitListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shop_car_advance;
    }

    /**
     * 回调
     */
    public interface OnPurchaseLimitListener {
        /**
         * 确认
         *
         * @param data
         */
        void onConfirmClick(List<DevanningGoodsInfoBean> data);
    }
}
