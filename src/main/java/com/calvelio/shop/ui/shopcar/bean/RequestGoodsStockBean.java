/*
 * Request for goods stock in one warehouse. It carries a warehouse id, a match flag and two lists
 * of GoodsInfoBean entries, regular and retail, both starting empty. Each entry names a sku, an
 * optional devanning id, an int count and a double divisorFlag.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestGoodsStockBean {

    private int wareId;
    private boolean matchWareHouseFlag;
    /**
     * Both lists are created empty, so the getters are non-null unless a setter is given null;
     * setters keep the caller's list reference.
     */
    private List<GoodsInfoBean> goodsInfo = new ArrayList<>();
    private List<GoodsInfoBean> retailGoodsInfo = new ArrayList<>();

    public List<GoodsInfoBean> getRetailGoodsInfo() {
        return retailGoodsInfo;
    }

    public void setRetailGoodsInfo(List<GoodsInfoBean> retailGoodsInfo) {
        this.retailGoodsInfo = retailGoodsInfo;
    }

    public List<GoodsInfoBean> getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(List<GoodsInfoBean> goodsInfo) {
        this.goodsInfo = goodsInfo;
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

    /**
     * skuId and devanningId stay null unless set; byCount is an int and divisorFlag a double, and
     * this class does not relate the two.
     */
    public static class GoodsInfoBean {
        private String skuId;
        private String devanningId;
        private int byCount;
        private double divisorFlag;

        public double getDivisorFlag() {
            return divisorFlag;
        }

        public void setDivisorFlag(double divisorFlag) {
            this.divisorFlag = divisorFlag;
        }

        public String getDevanningId() {
            return devanningId;
        }

        public void setDevanningId(String devanningId) {
            this.devanningId = devanningId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public int getByCount() {
            return byCount;
        }

        public void setByCount(int byCount) {
            this.byCount = byCount;
        }
    }
}
