/*
 * Holds the inputs for a delivery-fee lookup: a warehouse flag and id, plus a list of per-trade
 * parameter groups. Each group carries the earlier items and gifts, the supplier, the trade's
 * total price, the consignee's region ids, the delivery way and a flash-sale flag. There is no
 * logic here. Callers fill the fields through setters, and all of them stay at Java defaults until
 * set.
 */
package com.calvelio.shop.ui.order.Bean;

import com.calvelio.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RequestGetTransportMoneyBean {
    private boolean matchWareHouseFlag;
    private int wareId;
    /**
     * Starts as an empty list, so getTradeParams is not null unless null is passed to the setter.
     * The getter returns this same list object, so a caller can add groups to it directly.
     */
    private List<TradeParamsBean> tradeParams = new ArrayList<>();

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

    public List<TradeParamsBean> getTradeParams() {
        return tradeParams;
    }

    public void setTradeParams(List<TradeParamsBean> tradeParams) {
        this.tradeParams = tradeParams;
    }

    /**
     * One trade's parameters. Every field here starts as null or false; nothing is filled in by
     * default.
     */
    public static class TradeParamsBean {
        /**
         * Null until set, unlike the outer tradeParams list. Code that reads it must handle null.
         */
        private List<OrderDetailBean.TradeItemsBean> oldGifts;
        private List<OrderDetailBean.TradeItemsBean> oldTradeItems;
        /**
         * Reuses the supplier type from the pre-commit order goods info, so supplier data from
         * that step can be passed in without copying.
         */
        private PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean.SupplierBean supplier;
        /**
         * Wraps a single BigDecimal total, which is null until setTotalPrice is called.
         */
        private PriceBean tradePrice;
        private ConsigneeBean consignee;
        /**
         * Free-form string. Nothing in this class checks its value.
         */
        private String deliverWay;
        /**
         * 是否是秒杀
         */
        private boolean isSeckill;

        public List<OrderDetailBean.TradeItemsBean> getOldGifts() {
            return oldGifts;
        }

        public void setOldGifts(List<OrderDetailBean.TradeItemsBean> oldGifts) {
            this.oldGifts = oldGifts;
        }

        public List<OrderDetailBean.TradeItemsBean> getOldTradeItems() {
            return oldTradeItems;
        }

        public void setOldTradeItems(List<OrderDetailBean.TradeItemsBean> oldTradeItems) {
            this.oldTradeItems = oldTradeItems;
        }

        public PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean.SupplierBean getSupplier() {
            return supplier;
        }

        public void setSupplier(PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean.SupplierBean supplier) {
            this.supplier = supplier;
        }

        public PriceBean getTradePrice() {
            return tradePrice;
        }

        public void setTradePrice(PriceBean tradePrice) {
            this.tradePrice = tradePrice;
        }

        public ConsigneeBean getConsignee() {
            return consignee;
        }

        public void setConsignee(ConsigneeBean consignee) {
            this.consignee = consignee;
        }

        public String getDeliverWay() {
            return deliverWay;
        }

        public void setDeliverWay(String deliverWay) {
            this.deliverWay = deliverWay;
        }

        /**
         * The accessor pair is isSeckill/setSeckill, so the bean-style property name is seckill
         * while the field is named isSeckill.
         */
        public boolean isSeckill() {
            return isSeckill;
        }

        public void setSeckill(boolean seckill) {
            isSeckill = seckill;
        }

        public static class PriceBean {
            private BigDecimal totalPrice;

            public BigDecimal getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(BigDecimal totalPrice) {
                this.totalPrice = totalPrice;
            }
        }

        /**
         * Holds the consignee id and region ids. cityId and provinceId are longs and read as 0
         * when never set, while id stays null.
         */
        public static class ConsigneeBean {
            private String id;
            private long cityId;
            private long provinceId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getCityId() {
                return cityId;
            }

            public void setCityId(long cityId) {
                this.cityId = cityId;
            }

            public long getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(long provinceId) {
                this.provinceId = provinceId;
            }
        }
    }
}
