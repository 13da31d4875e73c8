/*
 * Holds one return order's detail: id strings, texts and states, an image list, two Integer-keyed
 * maps, the company, price and address parts, and the returned items and gifts. It borrows
 * OrderDetailBean.TradeItemsBean for items and UserQuitOrderBean's CompanyBean for the company, so
 * changes to those types change this bean too. Its own ReturnGiftsBean is a separate, smaller type
 * than OrderDetailBean.GiftsBean. Fields have getters only.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class ReturnOrderDetailBean implements Serializable {
    private String id;
    private String tid;
    private String createTime;
    private String description;
    private String descAddr;
    private String pickAdd;
    private String pickPhone;
    private String rejectReason;
    private String returnFlowState;
    private String returnType;
    private int payType;
    private List<String> images;
    /**
     * Keys are boxed Integers, so get needs an int or Integer key; a Long or String of the same
     * number finds nothing.
     */
    private Map<Integer, String> returnReason;
    private Map<Integer, String> returnWay;
    private UserQuitOrderBean.ContentBean.CompanyBean company;
    private ReturnPriceBean returnPrice;
    private ReturnOrderAddr returnOrderAddressVO;
    /**
     * TradeItemsBean has setters, and getReturnItems returns the held list itself, so editing an
     * item through it changes this bean.
     */
    private List<OrderDetailBean.TradeItemsBean> returnItems;
    private List<ReturnGiftsBean> returnGifts;
    /**
     * A null amount means it was not supplied, so check before calling BigDecimal methods; compare
     * with compareTo, since equals also checks scale.
     */
    public static class ReturnPriceBean implements Serializable {
        private BigDecimal totalPrice;
        private BigDecimal applyPrice;
        private BigDecimal deliveryPrice;
        public BigDecimal getTotalPrice() { return totalPrice; }
        public BigDecimal getApplyPrice() { return applyPrice; }
        public BigDecimal getDeliveryPrice() { return deliveryPrice; }
    }
    public static class ReturnOrderAddr implements Serializable {
        private String detailAddress;
        private String receivePhone;
        public String getDetailAddress() { return detailAddress; }
        public String getReceivePhone() { return receivePhone; }
    }
    /**
     * Unlike OrderDetailBean.GiftsBean, it has no skuId field.
     */
    public static class ReturnGiftsBean implements Serializable {
        private String skuName;
        private String goodsSubtitle;
        private String pic;
        private String unit;
        private int num;
        public String getSkuName() { return skuName; }
        public String getGoodsSubtitle() { return goodsSubtitle; }
        public String getPic() { return pic; }
        public String getUnit() { return unit; }
        public int getNum() { return num; }
    }
    public String getId() { return id; }
    public String getTid() { return tid; }
    public String getCreateTime() { return createTime; }
    public String getDescription() { return description; }
    public String getDescAddr() { return descAddr; }
    public String getPickAdd() { return pickAdd; }
    public String getPickPhone() { return pickPhone; }
    public String getRejectReason() { return rejectReason; }
    public String getReturnFlowState() { return returnFlowState; }
    public String getReturnType() { return returnType; }
    public int getPayType() { return payType; }
    public List<String> getImages() { return images; }
    public Map<Integer, String> getReturnReason() { return returnReason; }
    public Map<Integer, String> getReturnWay() { return returnWay; }
    public UserQuitOrderBean.ContentBean.CompanyBean getCompany() { return company; }
    public ReturnPriceBean getReturnPrice() { return returnPrice; }
    public ReturnOrderAddr getReturnOrderAddressVO() { return returnOrderAddressVO; }
    public List<OrderDetailBean.TradeItemsBean> getReturnItems() { return returnItems; }
    public List<ReturnGiftsBean> getReturnGifts() { return returnGifts; }
}
