/*
 * Holds a return request filled through setters: the order id, a description, a warehouse flag and
 * id, reason and way maps, the chosen order lines with their price block, and image URLs. Only the
 * image list can be read back, so the other values are reached only by serialization or
 * reflection.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddRefundBean implements Serializable {
    private String tid;
    private String description;
    private boolean matchWareHouseFlag;
    private long wareId;
    private Map<String, Integer> returnReason;
    private Map<String, Integer> returnWay;
    private List<ApplyRefundGoodsInfoBean.TradeItemsBean> returnItems;
    private ApplyRefundGoodsInfoBean.TradePriceBean returnPrice;
    /**
     * Starts as an empty list rather than null, so callers can add URLs through getImages without
     * a setter.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Image record with setters only; the outer images list holds plain strings, not ImageBean
     * objects.
     */
    public static class ImageBean implements Serializable {
        private String uid;
        private String status;
        private String url;
        public void setUid(String uid) { this.uid = uid; }
        public void setStatus(String status) { this.status = status; }
        public void setUrl(String url) { this.url = url; }
    }
    public void setTid(String tid) { this.tid = tid; }
    public void setDescription(String description) { this.description = description; }
    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) { this.matchWareHouseFlag = matchWareHouseFlag; }
    public void setWareId(long wareId) { this.wareId = wareId; }
    public void setReturnReason(Map<String, Integer> returnReason) { this.returnReason = returnReason; }
    public void setReturnWay(Map<String, Integer> returnWay) { this.returnWay = returnWay; }
    public void setReturnItems(List<ApplyRefundGoodsInfoBean.TradeItemsBean> returnItems) { this.returnItems = returnItems; }
    public void setReturnPrice(ApplyRefundGoodsInfoBean.TradePriceBean returnPrice) { this.returnPrice = returnPrice; }
    /**
     * Returns the live list, so items the caller adds change this bean directly.
     */
    public List<String> getImages() { return images; }
}
