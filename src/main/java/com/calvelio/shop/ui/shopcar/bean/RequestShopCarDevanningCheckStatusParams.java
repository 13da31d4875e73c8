/*
 * Carries a select or unselect request in the same shape as the broken-lot variant, adding a
 * customer identifier and a ware identifier alongside the goods list.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.util.List;

public class RequestShopCarDevanningCheckStatusParams {
    public static final int TYPE_SELECT = 0;
    public static final int TYPE_UNSELECT = 1;
    /**
     * The same four codes as the broken-lot request, also skipping 2; an unset type reads as 0,
     * equal to TYPE_SELECT.
     */
    public static final int TYPE_ALL_SELECT = 3;
    public static final int TYPE_ALL_UNSELECT = 4;


    private int type;
    private String customerId;
    /**
     * wareId is a boxed Long, so it stays null when unset instead of defaulting to 0 as type does.
     */
    private Long wareId;
    private List<String> goodsInfos;

    public List<String> getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(List<String> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public Long getWareId() {
        return wareId;
    }

    public void setWareId(Long wareId) {
        this.wareId = wareId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
