/*
 * Collects what a goods-commit request carries: the user, a warehouse id, three flags, three item
 * lists (regular, retail and bulk) and two promotion-selection lists (regular and retail). Every
 * list starts as an empty ArrayList, so a fresh request can be filled through the getters without
 * null checks. Setters store the caller's list reference. TradeItemsBean describes one goods line.
 * TradeMarketingListBean describes one chosen promotion level, with its goods and gifts given by
 * id.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequestCommitGoodsBean implements Serializable {

    /**
     * matchWareHouseFlag and wareId have the same names and types as in RequestGoodsStockBean, so
     * one warehouse choice can be copied across unchanged.
     */
    private boolean matchWareHouseFlag;
    /**
     * forceConfirm and presellFlag default to false when never set.
     */
    private boolean forceConfirm;
    private String userId;
    private int wareId;
    private List<TradeItemsBean> tradeItems = new ArrayList<>();

    /**
     * These bulk accessors appear above the field they use; Java allows that because fields are
     * class members, not locals.
     */
    public List<TradeItemsBean> getBulkTradeItems() {
        return bulkTradeItems;
    }

    public void setBulkTradeItems(List<TradeItemsBean> bulkTradeItems) {
        this.bulkTradeItems = bulkTradeItems;
    }

    private boolean presellFlag;
    private List<TradeItemsBean> retailTradeItems = new ArrayList<>();
    /**
     * Bulk, regular and retail items all use TradeItemsBean; only the list they sit in tells them
     * apart.
     */
    private List<TradeItemsBean> bulkTradeItems = new ArrayList<>();//大宗商品
    /**
     * There are promotion lists for regular and retail items only, and none for bulk items.
     */
    private List<TradeMarketingListBean> tradeMarketingList = new ArrayList<>();
    private List<TradeMarketingListBean> retailTradeMarketingList = new ArrayList<>();

    public boolean isPresellFlag() {
        return presellFlag;
    }

    public void setPresellFlag(boolean presellFlag) {
        this.presellFlag = presellFlag;
    }

    public List<TradeMarketingListBean> getRetailTradeMarketingList() {
        return retailTradeMarketingList;
    }

    public void setRetailTradeMarketingList(List<TradeMarketingListBean> retailTradeMarketingList) {
        this.retailTradeMarketingList = retailTradeMarketingList;
    }

    public List<TradeItemsBean> getRetailTradeItems() {
        return retailTradeItems;
    }

    public void setRetailTradeItems(List<TradeItemsBean> retailTradeItems) {
        this.retailTradeItems = retailTradeItems;
    }

    public boolean isForceConfirm() {
        return forceConfirm;
    }

    public void setForceConfirm(boolean forceConfirm) {
        this.forceConfirm = forceConfirm;
    }

    public boolean isMatchWareHouseFlag() {
        return matchWareHouseFlag;
    }

    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) {
        this.matchWareHouseFlag = matchWareHouseFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getWareId() {
        return wareId;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public List<TradeItemsBean> getTradeItems() {
        return tradeItems;
    }

    public void setTradeItems(List<TradeItemsBean> tradeItems) {
        this.tradeItems = tradeItems;
    }

    public List<TradeMarketingListBean> getTradeMarketingList() {
        return tradeMarketingList;
    }

    public void setTradeMarketingList(List<TradeMarketingListBean> tradeMarketingList) {
        this.tradeMarketingList = tradeMarketingList;
    }

    /**
     * One goods line. Every string id stays null unless set, and num and companyType default to 0.
     */
    public static class TradeItemsBean implements Serializable {

        private String skuId;
        private int num;
        private String erpSkuNo;
        private String devanningskuId;
        private String parentGoodsInfoId;
        /**
         * storeId is a long, like MarketingBean.storeId, so it can be copied from a promotion
         * without conversion.
         */
        private long storeId;
        private int companyType;

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public String getParentGoodsInfoId() {
            return parentGoodsInfoId;
        }

        public void setParentGoodsInfoId(String parentGoodsInfoId) {
            this.parentGoodsInfoId = parentGoodsInfoId;
        }

        public String getDevanningskuId() {
            return devanningskuId;
        }

        public void setDevanningskuId(String devanningskuId) {
            this.devanningskuId = devanningskuId;
        }

        public String getErpSkuNo() {
            return erpSkuNo;
        }

        public void setErpSkuNo(String erpSkuNo) {
            this.erpSkuNo = erpSkuNo;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

    }

    /**
     * One chosen promotion level, with every id held as a string, although MarketingBean and the
     * level beans hold numeric ids. A level id of 5 is therefore sent as "5". The three id lists
     * start empty.
     */
    public static class TradeMarketingListBean implements Serializable {
        private String marketingId;
        private String marketingLevelId;
        /**
         * Gift ERP numbers and gift sku ids are two separate lists; nothing here keeps them the
         * same length or order.
         */
        private List<String> giftErpSkuNos = new ArrayList<>();
        private List<String> giftSkuIds = new ArrayList<>();
        private List<String> skuIds = new ArrayList<>();

        public String getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(String marketingId) {
            this.marketingId = marketingId;
        }

        public String getMarketingLevelId() {
            return marketingLevelId;
        }

        public void setMarketingLevelId(String marketingLevelId) {
            this.marketingLevelId = marketingLevelId;
        }

        public List<String> getGiftErpSkuNos() {
            return giftErpSkuNos;
        }

        public void setGiftErpSkuNos(List<String> giftErpSkuNos) {
            this.giftErpSkuNos = giftErpSkuNos;
        }

        public List<String> getGiftSkuIds() {
            return giftSkuIds;
        }

        public void setGiftSkuIds(List<String> giftSkuIds) {
            this.giftSkuIds = giftSkuIds;
        }

        public List<String> getSkuIds() {
            return skuIds;
        }

        public void setSkuIds(List<String> skuIds) {
            this.skuIds = skuIds;
        }


    }
}
