/*
 * Describes one gift tier of a marketing: its ids, its gift type, its threshold as an amount and a
 * count, and the list of gifts it grants. Each detail entry pairs a product quantity with a gift
 * goods info. Only productNum and the goods info's check flag have setters, so those two are the
 * values a caller may change.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MarketingFullGiftLevelBean implements Serializable {
    private long giftLevelId;
    private long marketingId;
    private int giftType;
    private BigDecimal fullAmount;
    private int fullCount;
    /**
     * May be null; each entry holds a quantity and the gift goods it applies to.
     */
    private List<MarketingFullGiftDetailBean> fullGiftDetailList;
    public static class MarketingFullGiftDetailBean implements Serializable {
        private int productNum;
        private GiftGoodsInfoVOBeanXX giftGoodsInfoVO;
        public static class GiftGoodsInfoVOBeanXX implements Serializable {
            private String goodsId;
            private String goodsInfoId;
            private String goodsInfoName;
            private String goodsInfoImg;
            private String goodsUnit;
            private int goodsStatus;
            private BigDecimal marketPrice;
            /**
             * A boolean that defaults to false and can be changed through setCheck.
             */
            private boolean check;
            public String getGoodsId() { return goodsId; }
            public String getGoodsInfoId() { return goodsInfoId; }
            public String getGoodsInfoName() { return goodsInfoName; }
            public String getGoodsInfoImg() { return goodsInfoImg; }
            public String getGoodsUnit() { return goodsUnit; }
            public int getGoodsStatus() { return goodsStatus; }
            public BigDecimal getMarketPrice() { return marketPrice; }
            public boolean isCheck() { return check; }
            public void setCheck(boolean check) { this.check = check; }
        }
        public int getProductNum() { return productNum; }
        /**
         * Lets a caller change a gift entry's quantity after construction.
         */
        public void setProductNum(int productNum) { this.productNum = productNum; }
        public GiftGoodsInfoVOBeanXX getGiftGoodsInfoVO() { return giftGoodsInfoVO; }
    }
    public long getGiftLevelId() { return giftLevelId; }
    public long getMarketingId() { return marketingId; }
    public int getGiftType() { return giftType; }
    public BigDecimal getFullAmount() { return fullAmount; }
    public int getFullCount() { return fullCount; }
    public List<MarketingFullGiftDetailBean> getFullGiftDetailList() { return fullGiftDetailList; }
}
