/*
 * Carries a list of goods stock entries together with a warehouse id and a match flag for a
 * quantity-change call. The nested GoodsInfoChangeBean pairs one goods info id with a stock value.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.util.ArrayList;
import java.util.List;

public class ChangeGoodsCountBean {

    /**
     * Starts empty, and the getter exposes this same list. The setter replaces the reference
     * without copying it.
     */
    private List<GoodsStockBena.BoodsInfosBean> goodsInfos = new ArrayList<>();

    public List<GoodsStockBena.BoodsInfosBean> getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(List<GoodsStockBena.BoodsInfosBean> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    /**
     * wareId defaults to 0 and matchWareHouseFlag to false until they are set.
     */
    private int wareId;                 //商品所属的仓库
    private boolean matchWareHouseFlag;
    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }
    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }
    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    /**
     * Not referenced by the outer fields. It stands alone as an id-plus-stock pair, and because
     * stock is a double it can hold fractional quantities.
     */
    public static class GoodsInfoChangeBean {
        private String goodsInfoId;
        private double stock;

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public double getStock() {
            return stock;
        }

        public void setStock(double stock) {
            this.stock = stock;
        }
    }
}
