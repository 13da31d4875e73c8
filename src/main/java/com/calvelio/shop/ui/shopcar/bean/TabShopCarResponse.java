/*
 * Holds one section of a cart response: a key, store identity, wholesale price totals, marketing
 * group cards, a goods entry list, a visibility flag, a company type and a bulk-market id and
 * name. The nested PriceInfoBean keeps five BigDecimal amounts for that section. All state is
 * reached through plain getters and setters, with no checks and no values derived from one
 * another.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.math.BigDecimal;
import java.util.List;

public class TabShopCarResponse {
    /**
     * Three string constants; no member of this class reads them, and key accepts any string.
     */
    public static final String TYPE_WHOLE_SALE = "shopCarts";
    public static final String TYPE_BULK = "bulkShopCarts";
    public static final String TYPE_RETAIL = "retailShopCarts";
    /**
     * storeId is public as well as having accessors, so it can be changed without going through
     * setStoreId.
     */
    public long storeId;
    private String key;
    private String storeName;
    /**
     * Null until set, and getPriceInfoOfWholesale returns it as is, so code reading amounts from
     * it has to handle a missing price block.
     */
    private PriceInfoBean priceInfoOfWholesale;
    private List<DevanningGoodsInfoBean> noHaveGoodsInfoVOList;
    private List<MarketingGroupBean> marketingGroupCards;
    /**
     * Defaults to false, so a new section reads as not visible until setVisible(true) is called.
     */
    private boolean isVisible;
    private int companyType;
    /**
     * An int, so an unset id reads as 0 rather than null, unlike the String name beside it.
     */
    private int mallBulkMarketId;
    private String mallBulkMarketName;

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public int getMallBulkMarketId() {
        return mallBulkMarketId;
    }

    public void setMallBulkMarketId(int mallBulkMarketId) {
        this.mallBulkMarketId = mallBulkMarketId;
    }

    public String getMallBulkMarketName() {
        return mallBulkMarketName;
    }

    public void setMallBulkMarketName(String mallBulkMarketName) {
        this.mallBulkMarketName = mallBulkMarketName;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public PriceInfoBean getPriceInfoOfWholesale() {
        return priceInfoOfWholesale;
    }

    public void setPriceInfoOfWholesale(PriceInfoBean priceInfoOfWholesale) {
        this.priceInfoOfWholesale = priceInfoOfWholesale;
    }

    public List<DevanningGoodsInfoBean> getNoHaveGoodsInfoVOList() {
        return noHaveGoodsInfoVOList;
    }

    public void setNoHaveGoodsInfoVOList(List<DevanningGoodsInfoBean> noHaveGoodsInfoVOList) {
        this.noHaveGoodsInfoVOList = noHaveGoodsInfoVOList;
    }

    public List<MarketingGroupBean> getMarketingGroupCards() {
        return marketingGroupCards;
    }

    public void setMarketingGroupCards(List<MarketingGroupBean> marketingGroupCards) {
        this.marketingGroupCards = marketingGroupCards;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Keeps the section's amounts as BigDecimal, which holds decimal money values exactly; the
     * fields are public, so they can be read or written directly as well as through the accessors.
     * Nothing here computes one amount from the others, so totalAmount, the two profit parts,
     * profitAmount and payableAmount each carry whatever value was set.
     */
    public static class PriceInfoBean {
        /**
         * Each amount is null until set, so calling a BigDecimal method on a getter result throws
         * a NullPointerException unless it is checked first.
         */
        public BigDecimal totalAmount;
        public BigDecimal profitAmountOfReduce;
        public BigDecimal profitAmountOfDiscount;
        public BigDecimal profitAmount;
        public BigDecimal payableAmount;

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(BigDecimal totalAmount) {
            this.totalAmount = totalAmount;
        }

        public BigDecimal getProfitAmountOfReduce() {
            return profitAmountOfReduce;
        }

        public void setProfitAmountOfReduce(BigDecimal profitAmountOfReduce) {
            this.profitAmountOfReduce = profitAmountOfReduce;
        }

        public BigDecimal getProfitAmountOfDiscount() {
            return profitAmountOfDiscount;
        }

        public void setProfitAmountOfDiscount(BigDecimal profitAmountOfDiscount) {
            this.profitAmountOfDiscount = profitAmountOfDiscount;
        }

        public BigDecimal getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(BigDecimal profitAmount) {
            this.profitAmount = profitAmount;
        }

        public BigDecimal getPayableAmount() {
            return payableAmount;
        }

        public void setPayableAmount(BigDecimal payableAmount) {
            this.payableAmount = payableAmount;
        }
    }
}
