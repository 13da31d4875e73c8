/*
 * Keeps refund state in lazily created LiveData holders: a list of stores, the goods list for the
 * store being queried, and a map of refund goods keyed by order id. Each getter creates its holder
 * on the first call and returns that same instance afterwards, so observers and writers share one
 * holder per ViewModel.
 */
package com.calvelio.shop.ui.order.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvelio.shop.ui.order.Bean.ApplyRefundGoodsInfoBean;
import com.calvelio.shop.ui.order.Bean.RefundOrderInfoItem;
import com.calvelio.shop.ui.order.Bean.RefundStoreDto;

import java.util.HashMap;
import java.util.List;

public class OrderRefundViewModel extends ViewModel {
    private MutableLiveData<List<RefundStoreDto>> refundStoreListLiveData;//售后商家列表
    private MutableLiveData<List<RefundOrderInfoItem>> refundStoreQueryLiveData;//当前售后商家的商品列表
    private MutableLiveData<HashMap<String,ApplyRefundGoodsInfoBean>> refundGoodsList;//售后商品
    public MutableLiveData<List<RefundStoreDto>> getRefundStoreListLiveData() {
        if (refundStoreListLiveData==null)refundStoreListLiveData = new MutableLiveData<>();
        return refundStoreListLiveData;
    }

    public MutableLiveData<List<RefundOrderInfoItem>> getRefundStoreQueryLiveData() {
        if (refundStoreQueryLiveData==null)refundStoreQueryLiveData = new MutableLiveData<>();
        return refundStoreQueryLiveData;
    }

    private MutableLiveData<HashMap<String, ApplyRefundGoodsInfoBean>> getGoodsListLisveData() {
        if (refundGoodsList==null)refundGoodsList = new MutableLiveData<>();
        return refundGoodsList;
    }
    private ApplyRefundGoodsInfoBean getGoodsListByOrderIdLisveData(String orderId) {
        // Returns null both when the map was never set and when the order id has no entry, so a
        // caller cannot tell those two cases apart.
        HashMap<String, ApplyRefundGoodsInfoBean> value = getGoodsListLisveData().getValue();
        return value ==null?null:value.get(orderId);
    }
}
