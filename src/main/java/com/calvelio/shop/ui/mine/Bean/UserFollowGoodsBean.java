/*
 * Models the user's followed goods: goodsInfos carries one page of ContentBean items with its
 * totalPages and total, and goodsTotalCount sits at the top level. Each ContentBean describes one
 * goods item with ids, names, image, status, prices, stock figures and cart-related counts, plus
 * checked and checkedAddedFlag for selection state. Prices are BigDecimal while stock values are
 * double, and every field is set from outside, so nothing here computes one value from another.
 */
package com.calvelio.shop.ui.mine.Bean;

import java.math.BigDecimal;
import java.util.List;

public class UserFollowGoodsBean {
    private GoodsInfosBean goodsInfos;
    /**
     * goodsTotalCount is a separate field from GoodsInfosBean.total, and the class does not keep
     * the two equal, so readers pick which one to use.
     */
    private int goodsTotalCount;
    public GoodsInfosBean getGoodsInfos() { return goodsInfos; }
    public void setGoodsInfos(GoodsInfosBean goodsInfos) { this.goodsInfos = goodsInfos; }
    public int getGoodsTotalCount() { return goodsTotalCount; }
    public void setGoodsTotalCount(int goodsTotalCount) { this.goodsTotalCount = goodsTotalCount; }
    public static class GoodsInfosBean {
        private List<ContentBean> content;
        private int totalPages;
        /**
         * totalPages is not derived from total here; for 45 items at 20 per page the matching
         * value would be 3, but only the setter decides what is stored.
         */
        private int total;
        public int getTotal() { return total; }
        public void setTotal(int total) { this.total = total; }
        public List<ContentBean> getContent() { return content; }
        public void setContent(List<ContentBean> content) { this.content = content; }
        public int getTotalPages() { return totalPages; }
        public void setTotalPages(int totalPages) { this.totalPages = totalPages; }
        public static class ContentBean {
            private String goodsInfoId;
            private String goodsId;
            private String goodsInfoName;
            private String goodsInfoImg;
            private String goodsSubtitle;
            private int goodsStatus;
            private int buyCount;
            /**
             * seelctedCount, buyCount and addShopCarNum are separate counters with no link between
             * them in this class; each holds whatever its setter last stored.
             */
            private int seelctedCount;
            /**
             * checked is a boolean, while checkedAddedFlag and isPresell are ints, so those two
             * are compared against int values rather than true or false.
             */
            private boolean checked;
            private int checkedAddedFlag;
            private String erpGoodsInfoNo;
            private int isPresell;
            /**
             * stock, presellStock and virtualStock are doubles, so fractional quantities are
             * allowed, and comparisons with exact values such as 0 can be affected by rounding.
             */
            private double stock;
            private int addShopCarNum;
            /**
             * devanningId is a String, matching FollowGoods2ShopCarBean.devanningId, so it copies
             * across without conversion.
             */
            private String devanningId;
            private int followType;
            private int inquiryFlag;
            /**
             * marketPrice and vipPrice are BigDecimal and are null until set, unlike the numeric
             * primitives, which default to 0.
             */
            private BigDecimal marketPrice;
            /**
             * pileFlag is kept as a String, although the other flags in this class are ints or
             * booleans.
             */
            private String pileFlag;
            private double presellStock;
            private int selfManage;
            private int shelflife;
            /**
             * storeId is a String here, whereas GetFollowListBean.FollowBean stores its storeId as
             * an int.
             */
            private String storeId;
            private BigDecimal vipPrice;
            private double virtualStock;
            /**
             * computerStockIsStock is an int read through getComputerStockIsStock; the class
             * attaches no meaning to its values.
             */
            private int computerStockIsStock;
            public String getGoodsInfoId() { return goodsInfoId; }
            public void setGoodsInfoId(String goodsInfoId) { this.goodsInfoId = goodsInfoId; }
            public String getGoodsId() { return goodsId; }
            public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
            public String getGoodsInfoName() { return goodsInfoName; }
            public void setGoodsInfoName(String goodsInfoName) { this.goodsInfoName = goodsInfoName; }
            public String getGoodsInfoImg() { return goodsInfoImg; }
            public void setGoodsInfoImg(String goodsInfoImg) { this.goodsInfoImg = goodsInfoImg; }
            public String getGoodsSubtitle() { return goodsSubtitle; }
            public void setGoodsSubtitle(String goodsSubtitle) { this.goodsSubtitle = goodsSubtitle; }
            public int getGoodsStatus() { return goodsStatus; }
            public void setGoodsStatus(int goodsStatus) { this.goodsStatus = goodsStatus; }
            public int getBuyCount() { return buyCount; }
            public void setBuyCount(int buyCount) { this.buyCount = buyCount; }
            public int getSeelctedCount() { return seelctedCount; }
            public void setSeelctedCount(int seelctedCount) { this.seelctedCount = seelctedCount; }
            public boolean isChecked() { return checked; }
            public void setChecked(boolean checked) { this.checked = checked; }
            public int getCheckedAddedFlag() { return checkedAddedFlag; }
            public void setCheckedAddedFlag(int checkedAddedFlag) { this.checkedAddedFlag = checkedAddedFlag; }
            public String getErpGoodsInfoNo() { return erpGoodsInfoNo; }
            public void setErpGoodsInfoNo(String erpGoodsInfoNo) { this.erpGoodsInfoNo = erpGoodsInfoNo; }
            public int getIsPresell() { return isPresell; }
            public void setIsPresell(int isPresell) { this.isPresell = isPresell; }
            public double getStock() { return stock; }
            public void setStock(double stock) { this.stock = stock; }
            public int getAddShopCarNum() { return addShopCarNum; }
            public void setAddShopCarNum(int addShopCarNum) { this.addShopCarNum = addShopCarNum; }
            public String getDevanningId() { return devanningId; }
            public void setDevanningId(String devanningId) { this.devanningId = devanningId; }
            public int getFollowType() { return followType; }
            public void setFollowType(int followType) { this.followType = followType; }
            public int getInquiryFlag() { return inquiryFlag; }
            public void setInquiryFlag(int inquiryFlag) { this.inquiryFlag = inquiryFlag; }
            public BigDecimal getMarketPrice() { return marketPrice; }
            public void setMarketPrice(BigDecimal marketPrice) { this.marketPrice = marketPrice; }
            public String getPileFlag() { return pileFlag; }
            public void setPileFlag(String pileFlag) { this.pileFlag = pileFlag; }
            public double getPresellStock() { return presellStock; }
            public void setPresellStock(double presellStock) { this.presellStock = presellStock; }
            public int getSelfManage() { return selfManage; }
            public void setSelfManage(int selfManage) { this.selfManage = selfManage; }
            public int getShelflife() { return shelflife; }
            public void setShelflife(int shelflife) { this.shelflife = shelflife; }
            public String getStoreId() { return storeId; }
            public void setStoreId(String storeId) { this.storeId = storeId; }
            public BigDecimal getVipPrice() { return vipPrice; }
            public void setVipPrice(BigDecimal vipPrice) { this.vipPrice = vipPrice; }
            public double getVirtualStock() { return virtualStock; }
            public void setVirtualStock(double virtualStock) { this.virtualStock = virtualStock; }
            public int getComputerStockIsStock() { return computerStockIsStock; }
            public void setComputerStockIsStock(int computerStockIsStock) { this.computerStockIsStock = computerStockIsStock; }
        }
    }
}
