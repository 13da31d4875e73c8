/*
 * Carries one parsed answer of the goods list or search call: a page of goods entries with its
 * paging info, the brands found, the top images and a banner URL. Each goods entry (ContentBean)
 * holds its SKUs (GoodsInfosBean), and each SKU holds its images, promotion labels and coupon
 * labels. Next to the fields read from the answer, entries and SKUs keep display state that app
 * code sets, such as showMode, leftItem, sk and the add-to-cart count. One object therefore serves
 * both as received data and as the state of a list row.
 */
package com.calvelio.shop.ui.sort.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A page of goods as the back-end answers the goods list and search calls: the page itself
 * (esGoods), the brands found, and the category's top images.
 */
public class GoodsListBean implements Serializable {

    /**
     * The page itself; Sort_child_Fragment stops handling a successful answer when this is null.
     */
    private EsGoodsBean esGoods;
    /**
     * Uses the brand type of GoodsBrandBean, so each brand found here also carries the click flag
     * that the filter views toggle.
     */
    private List<GoodsBrandBean.GoodsBrandVOSBean> brands;
    /**
     * Top images reuse the SKU image type, so each element keeps only an artwork URL.
     */
    private List<EsGoodsBean.ContentBean.GoodsInfosBean.GoodsImageBeans> topImages;
    private String bannerImageUrl;

    public EsGoodsBean getEsGoods() {
        return esGoods;
    }

    public List<GoodsBrandBean.GoodsBrandVOSBean> getBrands() {
        return brands;
    }

    public List<EsGoodsBean.ContentBean.GoodsInfosBean.GoodsImageBeans> getTopImages() {
        return topImages;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    /** One page of goods entries. */
    public static class EsGoodsBean implements Serializable {
        /**
         * The entries of this page in the order the answer lists them; the category tab passes
         * this list, together with totalPages, to its page display.
         */
        private List<ContentBean> content;
        private int totalPages;
        /**
         * Kept as the answer sends it; nothing here derives it from totalPages, so the two are not
         * checked against each other.
         */
        private boolean last;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public boolean isLast() {
            return last;
        }

        /** One goods (SPU) entry with its SKUs; footer, sortName, showMode, leftItem and sk are set by the app for display. */
        public static class ContentBean implements Serializable {
            private String id;
            private String goodsSubtitle;
            /**
             * The SKUs of this entry; the category tab's add-to-cart click reads element 0, so an
             * entry that offers the add button needs at least one SKU here.
             */
            private List<GoodsInfosBean> goodsInfos;
            private List<GoodsLabelsBean> goodsLabels;
            private String sortName;
            private boolean footer;
            /**
             * These display fields are separate from the same-named showMode, leftItem and sk of
             * each SKU; setting one leaves the other unchanged.
             */
            private int showMode;
            private boolean leftItem;
            private boolean sk;
            /**
             * Has a getter only, so app code can read the sequence number but not change it.
             */
            private int goodsSeqNum;

            public int getGoodsSeqNum() {
                return goodsSeqNum;
            }

            public String getId() {
                return id;
            }

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public List<GoodsInfosBean> getGoodsInfos() {
                return goodsInfos;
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

            public boolean isFooter() {
                return footer;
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
                /**
                 * Prices use BigDecimal so amounts keep their exact decimal digits; a price that
                 * is not filled in stays null and must be checked before any arithmetic.
                 */
                private BigDecimal marketPrice;
                private BigDecimal vipPrice;
                private BigDecimal theirPrice;
                private BigDecimal retailPrice;
                private String unitPrice;
                /**
                 * Stock is a double with a setter, so app code can overwrite the value received;
                 * virtualStock and presellStock have getters only.
                 */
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
                /**
                 * The quantity chosen in the list; Sort_child_Fragment sends it unchanged as the
                 * goods count of its cart request, after the adapter has raised it.
                 */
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

                /**
                 * Only goodsInfoId, stock, pileFlag, buyCount and the display fields have setters;
                 * every other SKU field can only be read after parsing.
                 */
                public void setGoodsInfoId(String goodsInfoId) {
                    this.goodsInfoId = goodsInfoId;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public String getGoodsInfoName() {
                    return goodsInfoName;
                }

                public String getGoodsInfoImg() {
                    return goodsInfoImg;
                }

                public String getGoodsSubtitle() {
                    return goodsSubtitle;
                }

                public List<GoodsImageBeans> getGoodsImages() {
                    return goodsImages;
                }

                public int getStoreId() {
                    return storeId;
                }

                public String getStoreName() {
                    return storeName;
                }

                public int getCompanyType() {
                    return companyType;
                }

                public int getSelfManage() {
                    return selfManage;
                }

                public int getGoodsType() {
                    return goodsType;
                }

                public int getHostSku() {
                    return hostSku;
                }

                public BigDecimal getMarketPrice() {
                    return marketPrice;
                }

                public BigDecimal getVipPrice() {
                    return vipPrice;
                }

                public BigDecimal getTheirPrice() {
                    return theirPrice;
                }

                public BigDecimal getRetailPrice() {
                    return retailPrice;
                }

                public String getUnitPrice() {
                    return unitPrice;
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

                public int getPresellStock() {
                    return presellStock;
                }

                public int getIsPresell() {
                    return isPresell;
                }

                public int getGoodsStatus() {
                    return goodsStatus;
                }

                public int getInquiryFlag() {
                    return inquiryFlag;
                }

                public int getIsSuitGoods() {
                    return isSuitGoods;
                }

                public String getIsSurprisePrice() {
                    return isSurprisePrice;
                }

                public int getIsHaveLive() {
                    return isHaveLive;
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

                public int getBuyCount() {
                    return buyCount;
                }

                public void setBuyCount(int buyCount) {
                    this.buyCount = buyCount;
                }

                public List<MarketingLabelsBean> getMarketingLabels() {
                    return marketingLabels;
                }

                public List<CouponsLabelsBean> getCouponLabels() {
                    return couponLabels;
                }

                public int getAdd2ShopcarCount() {
                    return add2ShopcarCount;
                }

                public void setAdd2ShopcarCount(int add2ShopcarCount) {
                    this.add2ShopcarCount = add2ShopcarCount;
                }

                /**
                 * Despite the "is" prefix this returns the int code, not a boolean, so callers
                 * must compare it with the codes listed on this class.
                 */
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

                /**
                 * One promotion label of a SKU; amount and fullFold are BigDecimal, and no field
                 * has a setter, so app code can only read the label.
                 */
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

                    public int getSubType() {
                        return subType;
                    }

                    public String getMarketingDesc() {
                        return marketingDesc;
                    }

                    public BigDecimal getAmount() {
                        return amount;
                    }

                    public BigDecimal getFullFold() {
                        return fullFold;
                    }

                    public int getNumber() {
                        return number;
                    }

                }

                /**
                 * A coupon label keeps only its display text.
                 */
                public static class CouponsLabelsBean implements Serializable {
                    private String couponDesc;

                    public String getCouponDesc() {
                        return couponDesc;
                    }

                }

                /**
                 * Shared by each SKU's goodsImages and by GoodsListBean.topImages; only the
                 * artwork URL is kept.
                 */
                public static class GoodsImageBeans implements Serializable {
                    private String artworkUrl;

                    public String getArtworkUrl() {
                        return artworkUrl;
                    }

                }

                /**
                 * Declares no fields, so an instance carries no data.
                 */
                public static class GoodsBean implements Serializable {
                }
            }

            /**
             * Declares no fields, so a goodsLabels list tells only how many labels there are;
             * setGoodsLabels lets app code replace that list.
             */
            public static class GoodsLabelsBean implements Serializable {
            }
        }
    }
}
