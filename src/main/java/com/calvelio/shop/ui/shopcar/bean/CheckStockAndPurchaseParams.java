/*
 * Parameters for a stock and purchase-limit check: the goods entries to check plus an integer
 * subtype and three boolean switches.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.util.List;

public class CheckStockAndPurchaseParams {

    /**
     * Null until setCheckPure is called. The setter stores the given list reference without
     * copying it.
     */
    private List<DevanningGoodsInfoBean> checkPure;

    /**
     * An int that defaults to 0 when never set.
     */
    private int subType;

    /**
     * All three booleans default to false, so a check that needs any of them on must call its
     * setter explicitly.
     */
    private boolean needCheack;
    private boolean ismysql;
    private boolean presellFlag;

    public boolean isPresellFlag() {
        return presellFlag;
    }

    public void setPresellFlag(boolean presellFlag) {
        this.presellFlag = presellFlag;
    }

    public boolean isIsmysql() {
        return ismysql;
    }

    public void setIsmysql(boolean ismysql) {
        this.ismysql = ismysql;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public boolean isNeedCheack() {
        return needCheack;
    }

    public void setNeedCheack(boolean needCheack) {
        this.needCheack = needCheack;
    }

    public List<DevanningGoodsInfoBean> getCheckPure() {
        return checkPure;
    }

    public void setCheckPure(List<DevanningGoodsInfoBean> checkPure) {
        this.checkPure = checkPure;
    }
}
