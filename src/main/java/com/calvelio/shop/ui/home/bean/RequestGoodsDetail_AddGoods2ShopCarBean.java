/*
 * An add-to-cart request: a warehouse id, two flags, and a list of goods entries that each hold an
 * id, a buy count, a price and a devanning id. The top-level scalars are write-only, and entries
 * are added through getGoodsInfos().
 */
package com.calvelio.shop.ui.home.bean;

import java.util.ArrayList;
import java.util.List;

public class RequestGoodsDetail_AddGoods2ShopCarBean {
    private boolean matchWareHouseFlag;
    private boolean forceUpdate;
    private int wareId;
    /**
     * Created empty and never replaced by a setter, so the getter returns the live list that
     * callers append entries to.
     */
    private List<GoodsInfosBean> goodsInfos = new ArrayList<>();

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public List<GoodsInfosBean> getGoodsInfos() {
        return goodsInfos;
    }

    public static class GoodsInfosBean {
        private String goodsInfoId;
        private int buyCount;
        /**
         * The price is a String, so its format is whatever the caller passes to setPrice.
         */
        private String price;
        private String devanningId;

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setDevanningId(String devanningId) {
            this.devanningId = devanningId;
        }
    }
}
