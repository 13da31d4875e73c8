/*
 * Read-only response holding a list of coupons, each with type codes, validity settings, money
 * amounts and start and end times kept as strings. With no setters or constructors, the fields get
 * values only when set directly, as deserialization does, and otherwise stay null or zero.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SendCouponsBean implements Serializable {
    private List<CouponsBean> couponList;
    public static class CouponsBean implements Serializable {
        private int couponType;
        private int fullBuyType;
        private int rangeDayType;
        private int effectiveDays;
        /**
         * Amounts are BigDecimal; compare them with compareTo, since equals also compares scale.
         */
        private BigDecimal denomination;
        private BigDecimal fullBuyPrice;
        private String startTime;
        private String endTime;
        public int getCouponType() { return couponType; }
        public int getFullBuyType() { return fullBuyType; }
        public int getRangeDayType() { return rangeDayType; }
        public int getEffectiveDays() { return effectiveDays; }
        public BigDecimal getDenomination() { return denomination; }
        public BigDecimal getFullBuyPrice() { return fullBuyPrice; }
        public String getStartTime() { return startTime; }
        public String getEndTime() { return endTime; }
    }
    public List<CouponsBean> getCouponList() { return couponList; }
}
