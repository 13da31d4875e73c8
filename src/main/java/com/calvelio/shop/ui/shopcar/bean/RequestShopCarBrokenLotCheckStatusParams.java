/*
 * Carries a select or unselect request for a list of goods identifiers, with the kind of change
 * given as one of the type constants.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.util.List;

public class RequestShopCarBrokenLotCheckStatusParams {
    public static final int TYPE_SELECT = 0;
    public static final int TYPE_UNSELECT = 1;
    /**
     * The codes skip 2; an unset type field defaults to 0, the same value as TYPE_SELECT.
     */
    public static final int TYPE_ALL_SELECT = 3;
    public static final int TYPE_ALL_UNSELECT = 4;

    private int type;
    private List<String> goodsInfos;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(List<String> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    /**
     * Static accessor that only returns TYPE_ALL_SELECT, which is 3.
     */
    public static int getTypeAllSelect() {
        return TYPE_ALL_SELECT;
    }
}
