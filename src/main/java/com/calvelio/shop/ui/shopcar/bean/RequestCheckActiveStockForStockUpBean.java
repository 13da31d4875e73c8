/*
 * Wraps a single list of per-goods quantity entries, each tying goods to a promotion by string
 * ids.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.util.ArrayList;
import java.util.List;

//请求商品是否有库存接口
public class RequestCheckActiveStockForStockUpBean{

    /**
     * The list is created empty, so the getter returns non-null unless the setter is given null;
     * the setter stores the caller's list itself rather than a copy.
     */
    private List<CheckPurchaseNumDTOS> checkPurchaseNumDTOS = new ArrayList<>();

    public List<CheckPurchaseNumDTOS> getCheckPurchaseNumDTOS() {
        return checkPurchaseNumDTOS;
    }

    public void setCheckPurchaseNumDTOS(List<CheckPurchaseNumDTOS> checkPurchaseNumDTOS) {
        this.checkPurchaseNumDTOS = checkPurchaseNumDTOS;
    }

    /**
     * marketingId is a String here, while MarketingBean holds it as a long. Building an entry from
     * a promotion therefore needs a conversion: a long 12 becomes "12". num is a long, unlike the
     * int quantities in the other request beans.
     */
    public static class CheckPurchaseNumDTOS{

        private String goodsName;
        private String goodsInfoId;
        private String marketingId;
        private long num;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public String getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(String marketingId) {
            this.marketingId = marketingId;
        }

        public long getNum() {
            return num;
        }

        public void setNum(long num) {
            this.num = num;
        }
    }
}
