package com.calvelio.shop.ui.sort.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A page of goods as the back-end answers the goods list and search calls: the page itself
 * (esGoods), the brands found, and the category's top images.
 */
public class GoodsListBean implements Serializable {

    private EsGoodsBean esGoods;
    private List<GoodsBrandBean.GoodsBrandVOSBean> brands;
    private List<EsGoodsBean.ContentBean.GoodsInfosBean.GoodsImageBeans> topImages;
    private String bannerImageUrl;

    public EsGoodsBean getEsGoods() {
        return esGoods;
    }

    public void setEsGoods(EsGoodsBean esGoods) {
        this.esGoods = esGoods;
    }

    public List<GoodsBrandBean.GoodsBrandVOSBean> getBrands() {
        return brands;
    }

    public void setBrands(List<GoodsBrandBean.GoodsBrandVOSBean> brands) {
        this.brands = brands;
    }

    public List<EsGoodsBean.ContentBean.GoodsInfosBean.GoodsImageBeans> getTopImages() {
        return topImages;
    }

    public void setTopImages(List<EsGoodsBean.ContentBean.GoodsInfosBean.GoodsImageBeans> topImages) {
        this.topImages = topImages;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

    /** One page of goods entries. */
    public static class EsGoodsBean implements Serializable {
        private List<ContentBean> content;
        private int totalPages;
        private boolean last;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        /** One goods (SPU) entry with its SKUs; footer, sortName, showMode, leftItem and sk are set by the app for display. */
        public static class ContentBean implements Serializable {
            private String id;
            private String goodsSubtitle;
            private List<GoodsInfosBean> goodsInfos;
            private List<GoodsLabelsBean> goodsLabels;
            private String sortName;
            private boolean footer;
            private int showMode;
            private boolean leftItem;
            private boolean sk;
            private int goodsSeqNum;

            public int getGoodsSeqNum() {
                return goodsSeqNum;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public void setGoodsSubtitle(String goodsSubtitle) {
                this.goodsSubtitle = goodsSubtitle;
            }

            public List<GoodsInfosBean> getGoodsInfos() {
                return goodsInfos;
            }

            public void setGoodsInfos(List<GoodsInfosBean> goodsInfos) {
                this.goodsInfos = goodsInfos;
            }

            public List<GoodsLabelsBean> getGoodsLabels() {
                return goodsLabels;
            }

            public void setGoodsLabels(List<GoodsLabelsBean> goodsLabels) {
                this.goodsLabels = goodsLabels;
            }

            public String getSortName() {
                return sortName;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public boolean isFooter() {
                return footer;
            }

            public void setFooter(boolean footer) {
                this.footer = footer;
            }

            public int getShowMode() {
                return showMode;
            }

            public void setShowMode(int showMode) {
                this.showMode = showMode;
            }

            public boolean isLeftItem() {
                return leftItem;
            }

            public void setLeftItem(boolean leftItem) {
                this.leftItem = leftItem;
            }

            public boolean isSk() {
                return sk;
            }

            public void setSk(boolean sk) {
                this.sk = sk;
            }

            /** One SKU of a goods entry. add2ShopcarCount, computerStockIsStock (0 sold out, 1 real stock, 2 virtual stock), sk, leftItem, showMode and recommend are set by the app for display. */
            public static class GoodsInfosBean implements Serializable {
                private String goodsInfoId;
                private String goodsId;
                private String goodsInfoName;
                private String goodsInfoImg;
                private String goodsSubtitle;
                private List<GoodsImageBeans> goodsImages;
                private int storeId;
                private String storeName;
                private int companyType;
                private int selfManage;
                private int goodsType;
                private int hostSku;
                private BigDecimal marketPrice;
                private BigDecimal vipPrice;
                private BigDecimal theirPrice;
                private BigDecimal retailPrice;
                private String unitPrice;
                private double stock;
                private int virtualStock;
                private int presellStock;
                private int isPresell;
                private int goodsStatus;
                private int inquiryFlag;
                private int isSuitGoods;
                private String isSurprisePrice;
                private int isHaveLive;
                private String pileFlag;
                private long shelflife;
                private int buyCount;
                private List<MarketingLabelsBean> marketingLabels;
                private List<CouponsLabelsBean> couponLabels;
                private int add2ShopcarCount;
                private int computerStockIsStock;
                private boolean sk;
                private boolean leftItem;
                private int showMode;
                private boolean recommend;

                public String getGoodsInfoId() {
                    return goodsInfoId;
                }

                public void setGoodsInfoId(String goodsInfoId) {
                    this.goodsInfoId = goodsInfoId;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsInfoName() {
                    return goodsInfoName;
                }

                public void setGoodsInfoName(String goodsInfoName) {
                    this.goodsInfoName = goodsInfoName;
                }

                public String getGoodsInfoImg() {
                    return goodsInfoImg;
                }

                public void setGoodsInfoImg(String goodsInfoImg) {
                    this.goodsInfoImg = goodsInfoImg;
                }

                public String getGoodsSubtitle() {
                    return goodsSubtitle;
                }

                public void setGoodsSubtitle(String goodsSubtitle) {
                    this.goodsSubtitle = goodsSubtitle;
                }

                public List<GoodsImageBeans> getGoodsImages() {
                    return goodsImages;
                }

                public void setGoodsImages(List<GoodsImageBeans> goodsImages) {
                    this.goodsImages = goodsImages;
                }

                public int getStoreId() {
                    return storeId;
                }

                public void setStoreId(int storeId) {
                    this.storeId = storeId;
                }

                public String getStoreName() {
                    return storeName;
                }

                public void setStoreName(String storeName) {
                    this.storeName = storeName;
                }

                public int getCompanyType() {
                    return companyType;
                }

                public void setCompanyType(int companyType) {
                    this.companyType = companyType;
                }

                public int getSelfManage() {
                    return selfManage;
                }

                public void setSelfManage(int selfManage) {
                    this.selfManage = selfManage;
                }

                public int getGoodsType() {
                    return goodsType;
                }

                public void setGoodsType(int goodsType) {
                    this.goodsType = goodsType;
                }

                public int getHostSku() {
                    return hostSku;
                }

                public void setHostSku(int hostSku) {
                    this.hostSku = hostSku;
                }

                public BigDecimal getMarketPrice() {
                    return marketPrice;
                }

                public void setMarketPrice(BigDecimal marketPrice) {
                    this.marketPrice = marketPrice;
                }

                public BigDecimal getVipPrice() {
                    return vipPrice;
                }

                public void setVipPrice(BigDecimal vipPrice) {
                    this.vipPrice = vipPrice;
                }

                public BigDecimal getTheirPrice() {
                    return theirPrice;
                }

                public void setTheirPrice(BigDecimal theirPrice) {
                    this.theirPrice = theirPrice;
                }

                public BigDecimal getRetailPrice() {
                    return retailPrice;
                }

                public void setRetailPrice(BigDecimal retailPrice) {
                    this.retailPrice = retailPrice;
                }

                public String getUnitPrice() {
                    return unitPrice;
                }

                public void setUnitPrice(String unitPrice) {
                    this.unitPrice = unitPrice;
                }

                public double getStock() {
                    return stock;
                }

                public void setStock(double stock) {
                    this.stock = stock;
                }

                public int getVirtualStock() {
                    return virtualStock;
                }

                public void setVirtualStock(int virtualStock) {
                    this.virtualStock = virtualStock;
                }

                public int getPresellStock() {
                    return presellStock;
                }

                public void setPresellStock(int presellStock) {
                    this.presellStock = presellStock;
                }

                public int getIsPresell() {
                    return isPresell;
                }

                public void setIsPresell(int isPresell) {
                    this.isPresell = isPresell;
                }

                public int getGoodsStatus() {
                    return goodsStatus;
                }

                public void setGoodsStatus(int goodsStatus) {
                    this.goodsStatus = goodsStatus;
                }

                public int getInquiryFlag() {
                    return inquiryFlag;
                }

                public void setInquiryFlag(int inquiryFlag) {
                    this.inquiryFlag = inquiryFlag;
                }

                public int getIsSuitGoods() {
                    return isSuitGoods;
                }

                public void setIsSuitGoods(int isSuitGoods) {
                    this.isSuitGoods = isSuitGoods;
                }

                public String getIsSurprisePrice() {
                    return isSurprisePrice;
                }

                public void setIsSurprisePrice(String isSurprisePrice) {
                    this.isSurprisePrice = isSurprisePrice;
                }

                public int getIsHaveLive() {
                    return isHaveLive;
                }

                public void setIsHaveLive(int isHaveLive) {
                    this.isHaveLive = isHaveLive;
                }

                public String getPileFlag() {
                    return pileFlag;
                }

                public void setPileFlag(String pileFlag) {
                    this.pileFlag = pileFlag;
                }

                public long getShelflife() {
                    return shelflife;
                }

                public void setShelflife(long shelflife) {
                    this.shelflife = shelflife;
                }

                public int getBuyCount() {
                    return buyCount;
                }

                public void setBuyCount(int buyCount) {
                    this.buyCount = buyCount;
                }

                public List<MarketingLabelsBean> getMarketingLabels() {
                    return marketingLabels;
                }

                public void setMarketingLabels(List<MarketingLabelsBean> marketingLabels) {
                    this.marketingLabels = marketingLabels;
                }

                public List<CouponsLabelsBean> getCouponLabels() {
                    return couponLabels;
                }

                public void setCouponLabels(List<CouponsLabelsBean> couponLabels) {
                    this.couponLabels = couponLabels;
                }

                public int getAdd2ShopcarCount() {
                    return add2ShopcarCount;
                }

                public void setAdd2ShopcarCount(int add2ShopcarCount) {
                    this.add2ShopcarCount = add2ShopcarCount;
                }

                public int isComputerStockIsStock() {
                    return computerStockIsStock;
                }

                public void setComputerStockIsStock(int computerStockIsStock) {
                    this.computerStockIsStock = computerStockIsStock;
                }

                public boolean isSk() {
                    return sk;
                }

                public void setSk(boolean sk) {
                    this.sk = sk;
                }

                public boolean isLeftItem() {
                    return leftItem;
                }

                public void setLeftItem(boolean leftItem) {
                    this.leftItem = leftItem;
                }

                public int getShowMode() {
                    return showMode;
                }

                public void setShowMode(int showMode) {
                    this.showMode = showMode;
                }

                public boolean isRecommend() {
                    return recommend;
                }

                public void setRecommend(boolean recommend) {
                    this.recommend = recommend;
                }

                public static class MarketingLabelsBean implements Serializable {
                    private int marketingType;
                    private int subType;
                    private String marketingDesc;
                    private BigDecimal amount;
                    private BigDecimal fullFold;
                    private int number;

                    public int getMarketingType() {
                        return marketingType;
                    }

                    public void setMarketingType(int marketingType) {
                        this.marketingType = marketingType;
                    }

                    public int getSubType() {
                        return subType;
                    }

                    public void setSubType(int subType) {
                        this.subType = subType;
                    }

                    public String getMarketingDesc() {
                        return marketingDesc;
                    }

                    public void setMarketingDesc(String marketingDesc) {
                        this.marketingDesc = marketingDesc;
                    }

                    public BigDecimal getAmount() {
                        return amount;
                    }

                    public void setAmount(BigDecimal amount) {
                        this.amount = amount;
                    }

                    public BigDecimal getFullFold() {
                        return fullFold;
                    }

                    public void setFullFold(BigDecimal fullFold) {
                        this.fullFold = fullFold;
                    }

                    public int getNumber() {
                        return number;
                    }

                    public void setNumber(int number) {
                        this.number = number;
                    }

                }

                public static class CouponsLabelsBean implements Serializable {
                    private String couponDesc;

                    public String getCouponDesc() {
                        return couponDesc;
                    }

                    public void setCouponDesc(String couponDesc) {
                        this.couponDesc = couponDesc;
                    }

                }

                public static class GoodsImageBeans implements Serializable {
                    private String artworkUrl;

                    public String getArtworkUrl() {
                        return artworkUrl;
                    }

                    public void setArtworkUrl(String artworkUrl) {
                        this.artworkUrl = artworkUrl;
                    }

                }

                public static class GoodsBean implements Serializable {
                }
            }

            public static class GoodsLabelsBean implements Serializable {
            }
        }
    }
}
