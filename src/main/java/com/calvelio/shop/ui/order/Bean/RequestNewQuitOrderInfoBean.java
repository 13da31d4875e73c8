/*
 * Carries the data for a new return request: returned items and gifts, the returned points and
 * price, a warehouse flag and id, and a tid string. It only stores what callers set, with no
 * defaults beyond Java's (null, false, 0).
 */
package com.calvelio.shop.ui.order.Bean;

import java.util.List;

public class RequestNewQuitOrderInfoBean {
    /**
     * Both item lists start as null, so callers must set them or check for null. Each getter
     * returns the stored list itself, not a copy.
     */
    private List<ApplyRefundGoodsInfoBean.TradeItemsBean> returnGifts;
    private List<ApplyRefundGoodsInfoBean.TradeItemsBean> returnItems;

    /**
     * Points and price reuse nested types from FindCompletedBean, so values read from there can be
     * placed here directly.
     */
    private FindCompletedBean.ReturnPointsBean returnPoints;
    private FindCompletedBean.ReturnPriceBean returnPrice;
    /**
     * The same warehouse pair as in the delivery-fee request. Here it defaults to false and 0.
     */
    private boolean matchWareHouseFlag;
    private int wareId;

    /**
     * tid
     */
    private String tid;

    public List<ApplyRefundGoodsInfoBean.TradeItemsBean> getReturnGifts() {
        return returnGifts;
    }

    public void setReturnGifts(List<ApplyRefundGoodsInfoBean.TradeItemsBean> returnGifts) {
        this.returnGifts = returnGifts;
    }

    public List<ApplyRefundGoodsInfoBean.TradeItemsBean> getReturnItems() {
        return returnItems;
    }

    public void setReturnItems(List<ApplyRefundGoodsInfoBean.TradeItemsBean> returnItems) {
        this.returnItems = returnItems;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public FindCompletedBean.ReturnPointsBean getReturnPoints() {
        return returnPoints;
    }

    public void setReturnPoints(FindCompletedBean.ReturnPointsBean returnPoints) {
        this.returnPoints = returnPoints;
    }

    public FindCompletedBean.ReturnPriceBean getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(FindCompletedBean.ReturnPriceBean returnPrice) {
        this.returnPrice = returnPrice;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
