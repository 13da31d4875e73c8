/*
 * Holds an order id and one nested price record, TradePriceVOBean, whose 29 fields cover amounts,
 * flags and untyped values; only balancePrice, totalPrice and goodsPrice have accessors.
 */
package com.calvelio.shop.ui.order.Bean;

import java.math.BigDecimal;
import java.util.List;

public class MergeOrderInfoBean {

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public TradePriceVOBean getTradePriceVO() {
        return tradePriceVO;
    }

    public void setTradePriceVO(TradePriceVOBean tradePriceVO) {
        this.tradePriceVO = tradePriceVO;
    }

    private String id;
    private TradePriceVOBean tradePriceVO;
    public static class TradePriceVOBean {

        /**
         * Money amounts are BigDecimal, so compare them with compareTo: equals also checks scale,
         * making 2.0 and 2.00 unequal while compareTo returns 0 for them.
         */
        private BigDecimal balancePrice;
        /**
         * Object-typed fields hold whatever value was stored with no declared type, so a reader
         * must check the runtime type before casting.
         */
        private Object cmCommission;
        private BigDecimal cmbDiscountsPrice;
        private BigDecimal couponPrice;
        private BigDecimal deliveryCouponPrice;
        private BigDecimal deliveryPrice;
        private Object discountOfJingTie;
        private BigDecimal discountsPrice;
        private List<?> discountsPriceDetails;
        /**
         * enableDeliveryPrice is a primitive boolean that reads false when unset, while special is
         * a Boolean that reads null.
         */
        private boolean enableDeliveryPrice;
        private BigDecimal goodsPrice;
        private Object integral;
        private BigDecimal integralPrice;
        private Object invoiceFee;
        private BigDecimal onlinePrice;
        /**
         * orderDistributionCommission is an Integer, not a BigDecimal like the other amounts, so
         * it holds no fraction.
         */
        private Integer orderDistributionCommission;//净省佣金
        private BigDecimal orderSupplyPrice;
        private BigDecimal originPrice;
        private BigDecimal packingPrice;
        private BigDecimal paidPrice;
        private BigDecimal parentTotalPrice;
        private Object pointWorth;
        private Object points;
        private BigDecimal pointsPrice;
        private BigDecimal privilegePrice;
        private Object rate;
        private Boolean special;
        private Object totalPayCash;
        private BigDecimal totalPrice;

        public BigDecimal getBalancePrice() {
            return balancePrice;
        }

        public void setBalancePrice(BigDecimal balancePrice) {
            this.balancePrice = balancePrice;
        }

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(BigDecimal totalPrice) {
            this.totalPrice = totalPrice;
        }

        public BigDecimal getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(BigDecimal goodsPrice) {
            this.goodsPrice = goodsPrice;
        }


    }
}
