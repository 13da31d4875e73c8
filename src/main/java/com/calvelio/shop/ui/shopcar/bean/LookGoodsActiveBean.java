/*
 * Models a goods search answer made of a brand list and one page of goods, each content entry
 * wrapping a GoodsInfoBean. The page reports its totalPages alongside its content list. Every
 * field is read-only except buyCount, the one value a caller can change on a goods info.
 */
package com.calvelio.shop.ui.shopcar.bean;

import com.calvelio.shop.ui.sort.bean.GoodsBrandBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class LookGoodsActiveBean implements Serializable {
    private List<GoodsBrandBean.GoodsBrandVOSBean> brands;
    private EsGoodsInfoPageBean esGoodsInfoPage;
    public static class EsGoodsInfoPageBean implements Serializable {
        private int totalPages;
        private List<ContentBean> content;
        public static class ContentBean implements Serializable {
            private GoodsInfoBean goodsInfo;
            public static class GoodsInfoBean implements Serializable {
                private String goodsInfoId;
                private String goodsInfoName;
                private String goodsInfoImg;
                private String goodsSubtitle;
                /**
                 * goodsStatus, isPresell and selfManage are plain int codes with no constants
                 * here; they default to 0 when never set.
                 */
                private int goodsStatus;
                private int isPresell;
                private int selfManage;
                private int buyCount;
                private long stock;
                /**
                 * Prices are BigDecimal and stay null when not set, unlike the int and long
                 * fields, which default to 0.
                 */
                private BigDecimal marketPrice;
                private BigDecimal vipPrice;
                public String getGoodsInfoId() { return goodsInfoId; }
                public String getGoodsInfoName() { return goodsInfoName; }
                public String getGoodsInfoImg() { return goodsInfoImg; }
                public String getGoodsSubtitle() { return goodsSubtitle; }
                public int getGoodsStatus() { return goodsStatus; }
                public int getIsPresell() { return isPresell; }
                public int getSelfManage() { return selfManage; }
                public int getBuyCount() { return buyCount; }
                /**
                 * The only setter in these beans, so buyCount is the one field a caller can alter
                 * after construction.
                 */
                public void setBuyCount(int buyCount) { this.buyCount = buyCount; }
                public long getStock() { return stock; }
                public BigDecimal getMarketPrice() { return marketPrice; }
                public BigDecimal getVipPrice() { return vipPrice; }
            }
            public GoodsInfoBean getGoodsInfo() { return goodsInfo; }
        }
        public int getTotalPages() { return totalPages; }
        public List<ContentBean> getContent() { return content; }
    }
    public List<GoodsBrandBean.GoodsBrandVOSBean> getBrands() { return brands; }
    public EsGoodsInfoPageBean getEsGoodsInfoPage() { return esGoodsInfoPage; }
}
