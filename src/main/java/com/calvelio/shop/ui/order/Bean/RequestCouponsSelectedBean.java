/*
 * Carries the coupon codes a user selected, together with a warehouse-matching flag and a
 * warehouse id.
 */
package com.calvelio.shop.ui.order.Bean;

import java.util.ArrayList;
import java.util.List;

public class RequestCouponsSelectedBean {
    /**
     * Starts as an empty list rather than null, so callers can add codes straight away.
     * setCouponCodeIds can still replace it with null. wareId defaults to 0 and matchWareHouseFlag
     * to false.
     */
    private List<String> couponCodeIds=new ArrayList<>();
    private boolean matchWareHouseFlag;
    private int wareId;

    public List<String> getCouponCodeIds() {
        return couponCodeIds;
    }

    public void setCouponCodeIds(List<String> couponCodeIds) {
        this.couponCodeIds = couponCodeIds;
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
}
