/*
 * Holds, in nested mutable records, the totals, ids and chosen level entries of a marketing setup,
 * together with gift goods, a list of goods items, and the goods, label and stock records those
 * items carry. Objects are built with the implicit no-arg constructors, filled through setters and
 * read through getters, and no setter checks or converts its input. Apart from getLack and
 * getTotalAmount, which round stored BigDecimal values on each read and so need those fields set
 * first, each method only returns or assigns one field. The nested classes meet only through
 * fields and lists, so values such as goodsId, storeId or stock can appear at several levels with
 * nothing keeping the copies in step. Several classes share a shape under different names, and a
 * few same-named fields differ in type between them, for instance linePrice and grouponPrice.
 */
package com.calvelio.shop.ui.shopcar.bean;

import com.calvelio.shop.ui.home.bean.CouponActiveDetailInfoBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Top-level record with three kinds of field: int ids and counts, BigDecimal totals, and
 * references to nested records (a coupon activity, one level entry of each promotion kind, a gift
 * response and two lists). Nothing is computed from the lists: totalCount, totalSpecies and
 * totalAmount are kept exactly as set and are never recounted from goodsInfoList. Unset fields
 * read as 0 or null, and apart from the two rounding getters a read returns exactly what was last
 * written.
 */
public class GoodsPriceDetailInfoBean {
    /**
     * Typed by a nested class of CouponActiveDetailInfoBean from the home package; it stays null
     * until setCouponActivityVO is called, so readers must handle null.
     */
    private CouponActiveDetailInfoBean.CouponActivityBean couponActivityVO;
    /**
     * A double, so decimal fractions are held only approximately; 0.1, for example, has no exact
     * binary form. Unlike the int discount in FullDiscountLevelBean, this field can carry a
     * fractional value such as 8.5.
     */
    private double discount;
    /**
     * These three fields hold single level entries typed by nested classes of MaretingDetailInfo,
     * not by the FullDiscountLevelBean, FullGiftLevelBean and FullReductionLevelBean classes
     * declared further down here, so instances of those local classes cannot be assigned to them.
     */
    private MaretingDetailInfo.FullDiscountLevelListBean fullDiscountLevel;
    private MaretingDetailInfo.FullGiftLevelListBean fullGiftLevel;
    private MaretingDetailInfo.FullReductionLevelListBean fullReductionLevel;
    /**
     * Wraps two separate goods lists; see GiftGoodsInfoResponseBean for how they relate.
     */
    private GiftGoodsInfoResponseBean giftGoodsInfoResponse;
    /**
     * These four ints default to 0, so reading 0 cannot tell an unset field apart from a stored
     * zero.
     */
    private int marketingId;
    /**
     * Held as an int, while marketingType in MarketingLabelsBean and MarketingLabelsBeanX is a
     * String, so comparing them needs a conversion such as Integer.parseInt, which throws
     * NumberFormatException on text that is not a number.
     */
    private int marketingType;
    /**
     * storeId appears again on the nested goods, label and stock records; every copy is set on its
     * own and nothing here checks that they agree.
     */
    private int storeId;
    /**
     * An int here and also an int in the marketing label classes, so these subType values compare
     * directly, unlike marketingType.
     */
    private int subType;
    /**
     * Kept at whatever scale the setter received; getLack rounds a copy to a whole number on each
     * read, so the fraction survives in the field itself.
     */
    private BigDecimal lack;
    /**
     * Stored unrounded; getTotalAmount rounds a copy to two decimals on each read, so the full
     * precision stays available in the field.
     */
    private BigDecimal totalAmount;
    /**
     * Stored independently of goodsInfoList; no method here sums per-item count or buyCount values
     * into it.
     */
    private int totalCount;
    /**
     * Elements are this class's own nested FullGiftLevelListBean, a different type from
     * MaretingDetailInfo.FullGiftLevelListBean held in fullGiftLevel, even though the simple names
     * match, so values cannot be moved between the two without copying field by field.
     */
    private List<FullGiftLevelListBean> fullGiftLevelList;
    /**
     * Each element is a GoodsInfoListBean, which nests a GoodsBeanX; the list reference is null
     * until set.
     */
    private List<GoodsInfoListBean> goodsInfoList;
    /**
     * Unlike lack and totalAmount, this BigDecimal is returned as stored, with no rounding on read
     * and no null guard needed by the getter.
     */
    private BigDecimal totalCoinNum;//总计赠送的麦饼币
    /**
     * An int set on its own; nothing here derives it from the size of goodsInfoList or from
     * distinct goodsId values.
     */
    private int totalSpecies;//购物的总种类

    public BigDecimal getTotalCoinNum() {
        return totalCoinNum;
    }

    public void setTotalCoinNum(BigDecimal totalCoinNum) {
        this.totalCoinNum = totalCoinNum;
    }

    public int getTotalSpecies() {
        return totalSpecies;
    }

    public void setTotalSpecies(int totalSpecies) {
        this.totalSpecies = totalSpecies;
    }

    public CouponActiveDetailInfoBean.CouponActivityBean getCouponActivityVO() {
        return couponActivityVO;
    }

    public void setCouponActivityVO(CouponActiveDetailInfoBean.CouponActivityBean couponActivityVO) {
        this.couponActivityVO = couponActivityVO;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * Returns the stored reference, so changes made through that object's own setters are seen by
     * this bean as well.
     */
    public MaretingDetailInfo.FullDiscountLevelListBean getFullDiscountLevel() {
        return fullDiscountLevel;
    }

    public void setFullDiscountLevel(MaretingDetailInfo.FullDiscountLevelListBean fullDiscountLevel) {
        this.fullDiscountLevel = fullDiscountLevel;
    }

    public MaretingDetailInfo.FullGiftLevelListBean getFullGiftLevel() {
        return fullGiftLevel;
    }

    public void setFullGiftLevel(MaretingDetailInfo.FullGiftLevelListBean fullGiftLevel) {
        this.fullGiftLevel = fullGiftLevel;
    }

    public MaretingDetailInfo.FullReductionLevelListBean getFullReductionLevel() {
        return fullReductionLevel;
    }

    public void setFullReductionLevel(MaretingDetailInfo.FullReductionLevelListBean fullReductionLevel) {
        this.fullReductionLevel = fullReductionLevel;
    }

    public GiftGoodsInfoResponseBean getGiftGoodsInfoResponse() {
        return giftGoodsInfoResponse;
    }

    public void setGiftGoodsInfoResponse(GiftGoodsInfoResponseBean giftGoodsInfoResponse) {
        this.giftGoodsInfoResponse = giftGoodsInfoResponse;
    }

    public int getMarketingId() {
        return marketingId;
    }

    public void setMarketingId(int marketingId) {
        this.marketingId = marketingId;
    }

    public int getMarketingType() {
        return marketingType;
    }

    public void setMarketingType(int marketingType) {
        this.marketingType = marketingType;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * Rounds the stored value to scale 0 with HALF_UP on every call and returns a new BigDecimal,
     * leaving the field itself unchanged. Worked numbers: 12.5 gives 13, 12.49 gives 12, and -2.5
     * gives -3, since HALF_UP moves ties away from zero. If setLack was never called, or was given
     * null, setScale runs on a null reference and throws NullPointerException, so the setter must
     * run before the first read.
     */
    public BigDecimal getLack() {
        return lack.setScale(0, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Stores the value with its full scale; rounding is deferred to getLack. Null is accepted
     * here, but then every later getLack call throws.
     */
    public void setLack(BigDecimal lack) {
        this.lack = lack;
    }

    /**
     * Rounds the stored amount to two decimal places with HALF_UP on each call and returns a new
     * BigDecimal; the field keeps its original scale. Examples: 19.995 gives 20.00, 19.994 gives
     * 19.99, and 5 gives 5.00. Because the result always has scale 2, equals against a scale-0
     * BigDecimal such as 5 returns false while compareTo returns 0. A null field makes this call
     * throw NullPointerException.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * No rounding on write, so a value such as 1.239 is kept exactly and only reads see 1.24.
     */
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored list reference rather than a copy, so changes made through it, where the
     * list allows them, show up in this bean.
     */
    public List<FullGiftLevelListBean> getFullGiftLevelList() {
        return fullGiftLevelList;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that same list are
     * visible through getFullGiftLevelList.
     */
    public void setFullGiftLevelList(List<FullGiftLevelListBean> fullGiftLevelList) {
        this.fullGiftLevelList = fullGiftLevelList;
    }

    /**
     * Same reference behaviour as getFullGiftLevelList; a list that was never set comes back as
     * null, so iterating callers need their own null check.
     */
    public List<GoodsInfoListBean> getGoodsInfoList() {
        return goodsInfoList;
    }

    public void setGoodsInfoList(List<GoodsInfoListBean> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }

    /**
     * One gift level: thresholds (fullAmount as a double, fullCount as an int), ids, a giftType
     * code and a list of detail entries. It has the same fields as FullGiftLevelBean further down,
     * but its details use FullGiftDetailListBeanX, so an instance of one class cannot stand in for
     * the other.
     */
    public static class FullGiftLevelListBean {
        /**
         * A double threshold; a value such as 99.9 is held approximately, so comparing it with a
         * BigDecimal amount needs a conversion first, for example BigDecimal.valueOf(fullAmount),
         * which goes through the double's shortest decimal text.
         */
        private double fullAmount;
        private int fullCount;
        private int giftLevelId;
        /**
         * An int code defaulting to 0; which values select which behaviour is not defined in this
         * class.
         */
        private int giftType;
        private int marketingId;
        /**
         * Two levels deep: each entry is a FullGiftDetailListBeanX, which in turn holds one
         * GiftGoodsInfoVOBeanX with the product's display data.
         */
        private List<FullGiftDetailListBeanX> fullGiftDetailList;

        public double getFullAmount() {
            return fullAmount;
        }

        public void setFullAmount(double fullAmount) {
            this.fullAmount = fullAmount;
        }

        public int getFullCount() {
            return fullCount;
        }

        public void setFullCount(int fullCount) {
            this.fullCount = fullCount;
        }

        public int getGiftLevelId() {
            return giftLevelId;
        }

        public void setGiftLevelId(int giftLevelId) {
            this.giftLevelId = giftLevelId;
        }

        public int getGiftType() {
            return giftType;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public int getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(int marketingId) {
            this.marketingId = marketingId;
        }

        public List<FullGiftDetailListBeanX> getFullGiftDetailList() {
            return fullGiftDetailList;
        }

        public void setFullGiftDetailList(List<FullGiftDetailListBeanX> fullGiftDetailList) {
            this.fullGiftDetailList = fullGiftDetailList;
        }

        /**
         * One gift entry within a level. It repeats giftLevelId and marketingId of its level, but
         * no code here checks that they agree with the enclosing FullGiftLevelListBean.
         */
        public static class FullGiftDetailListBeanX {
            private int giftDetailId;
            private GiftGoodsInfoVOBeanX giftGoodsInfoVO;
            private int giftLevelId;
            private int marketingId;
            /**
             * A String id, while giftDetailId and giftLevelId are ints; matching it against the
             * String goodsInfoId fields of the goods classes needs equals, since == compares
             * references.
             */
            private String productId;
            /**
             * An int quantity with default 0; nothing here bounds it or checks it against any
             * stock value.
             */
            private int productNum;

            public int getGiftDetailId() {
                return giftDetailId;
            }

            public void setGiftDetailId(int giftDetailId) {
                this.giftDetailId = giftDetailId;
            }

            public GiftGoodsInfoVOBeanX getGiftGoodsInfoVO() {
                return giftGoodsInfoVO;
            }

            public void setGiftGoodsInfoVO(GiftGoodsInfoVOBeanX giftGoodsInfoVO) {
                this.giftGoodsInfoVO = giftGoodsInfoVO;
            }

            public int getGiftLevelId() {
                return giftLevelId;
            }

            public void setGiftLevelId(int giftLevelId) {
                this.giftLevelId = giftLevelId;
            }

            public int getMarketingId() {
                return marketingId;
            }

            public void setMarketingId(int marketingId) {
                this.marketingId = marketingId;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public int getProductNum() {
                return productNum;
            }

            public void setProductNum(int productNum) {
                this.productNum = productNum;
            }

            /**
             * Summary of one gift product: String ids, image and name, an int status, a unit, a
             * market price held as text and an int validity flag.
             */
            public static class GiftGoodsInfoVOBeanX {
                private String goodsId;
                private String goodsInfoId;
                private String goodsInfoImg;
                private String goodsInfoName;
                private int goodsStatus;
                private String goodsUnit;
                /**
                 * Held as a String, so arithmetic needs parsing first, for example new
                 * BigDecimal("12.50"); that constructor throws NumberFormatException on text that
                 * is not a number and NullPointerException on null.
                 */
                private String marketPrice;
                /**
                 * Stored as an int with default 0; the meaning of each value is not defined in
                 * this class.
                 */
                private int validFlag;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsInfoId() {
                    return goodsInfoId;
                }

                public void setGoodsInfoId(String goodsInfoId) {
                    this.goodsInfoId = goodsInfoId;
                }

                public String getGoodsInfoImg() {
                    return goodsInfoImg;
                }

                public void setGoodsInfoImg(String goodsInfoImg) {
                    this.goodsInfoImg = goodsInfoImg;
                }

                public String getGoodsInfoName() {
                    return goodsInfoName;
                }

                public void setGoodsInfoName(String goodsInfoName) {
                    this.goodsInfoName = goodsInfoName;
                }

                public int getGoodsStatus() {
                    return goodsStatus;
                }

                public void setGoodsStatus(int goodsStatus) {
                    this.goodsStatus = goodsStatus;
                }

                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public void setGoodsUnit(String goodsUnit) {
                    this.goodsUnit = goodsUnit;
                }

                public String getMarketPrice() {
                    return marketPrice;
                }

                public void setMarketPrice(String marketPrice) {
                    this.marketPrice = marketPrice;
                }

                public int getValidFlag() {
                    return validFlag;
                }

                public void setValidFlag(int validFlag) {
                    this.validFlag = validFlag;
                }
            }
        }
    }

    /**
     * Pairs two independent lists: goodsInfos, whose elements each also carry a full GoodsBean
     * under goods, and goodses, holding GoodsesBean records of the same shape as GoodsBean.
     * Nothing links an entry in one list to an entry in the other; callers that need both must
     * match them by id themselves, such as on goodsId with equals.
     */
    public static class GiftGoodsInfoResponseBean {
        private List<GoodsInfosBean> goodsInfos;
        private List<GoodsesBean> goodses;

        /**
         * Both list getters return the stored references; either may be null until its setter has
         * run.
         */
        public List<GoodsInfosBean> getGoodsInfos() {
            return goodsInfos;
        }

        public void setGoodsInfos(List<GoodsInfosBean> goodsInfos) {
            this.goodsInfos = goodsInfos;
        }

        public List<GoodsesBean> getGoodses() {
            return goodses;
        }

        public void setGoodses(List<GoodsesBean> goodses) {
            this.goodses = goodses;
        }

        /**
         * A large record with the same field names and types as GoodsBean, but a separate class
         * whose labels list holds GoodsLabelsBeanXX. Prices are Strings, stock is a double, and
         * three lists are typed only as List<?>, so their element type is not fixed by this class.
         */
        public static class GoodsesBean {
            private int addedFlag;
            private String addedTime;
            private int allowPriceSet;
            private String auditReason;
            private int auditStatus;
            /**
             * Numeric ids here are ints defaulting to 0, while goodsId and the other goods ids are
             * Strings defaulting to null, so an unset check has to differ by field type.
             */
            private int brandId;
            private int brandSeqNum;
            private int cateId;
            private int companyInfoId;
            private int companyType;
            /**
             * Every price field in this class is text; numeric work on one starts with parsing,
             * and an unset price reads as null rather than 0.
             */
            private String costPrice;
            /**
             * Time values are plain Strings; nothing here parses them or checks their format.
             */
            private String createTime;
            /**
             * Flags in this class are ints, apart from the boolean grouponForbiddenFlag; their
             * values are not interpreted here.
             */
            private int customFlag;
            private int delFlag;
            private String erpNo;
            /**
             * freightTempId and freightTempName are set separately; nothing keeps the name in line
             * with the id.
             */
            private int freightTempId;
            private String freightTempName;
            private int goodsCollectNum;
            private String goodsCubage;
            /**
             * goodsDetail and goodsMobileDetail are independent Strings; setting one does not fill
             * the other.
             */
            private String goodsDetail;
            private int goodsEvaluateNum;
            private int goodsFavorableCommentNum;
            private String goodsId;
            private String goodsImg;
            private String goodsInfoBatchNo;
            private int goodsInfoType;
            private String goodsMobileDetail;
            private String goodsName;
            private String goodsNo;
            private int goodsSalesNum;
            private int goodsSeqNum;
            private int goodsSource;
            private String goodsSubtitle;
            private int goodsType;
            private String goodsUnit;
            private String goodsVideo;
            private int goodsViewNum;
            private String goodsWeight;
            /**
             * A primitive boolean, so it reads false until set; its getter uses the isX naming
             * common for boolean bean properties.
             */
            private boolean grouponForbiddenFlag;
            /**
             * A single String kept next to the goodsLabels list; no code here splits it or checks
             * it against the label ids.
             */
            private String labelIdStr;
            private int levelDiscountFlag;
            private String linePrice;
            private String marketPrice;
            private String minimumPrice;
            private int moreSpecFlag;
            private int priceType;
            private String providerGoodsId;
            private int providerId;
            private String providerName;
            private String recommendedRetailPrice;
            private int saleType;
            private String specialPrice;
            /**
             * A double, so fractional stock is possible; converting to a whole count with a cast
             * truncates, e.g. (int) 3.9 gives 3.
             */
            private double stock;
            private int storeId;
            private String submitTime;
            private String supplierName;
            private String supplyPrice;
            private String updateTime;
            private String vipPrice;
            /**
             * Wildcard list: elements read back as Object, so callers must cast to the type they
             * expect, and a wrong cast fails with ClassCastException at the point of use, not when
             * the list is stored.
             */
            private List<?> goodsInfoIds;
            /**
             * Labels typed as GoodsLabelsBeanXX, one of five label classes here that share the
             * same six fields but are distinct types.
             */
            private List<GoodsLabelsBeanXX> goodsLabels;
            private List<?> storeCateIds;

            public int getAddedFlag() {
                return addedFlag;
            }

            public void setAddedFlag(int addedFlag) {
                this.addedFlag = addedFlag;
            }

            public String getAddedTime() {
                return addedTime;
            }

            public void setAddedTime(String addedTime) {
                this.addedTime = addedTime;
            }

            public int getAllowPriceSet() {
                return allowPriceSet;
            }

            public void setAllowPriceSet(int allowPriceSet) {
                this.allowPriceSet = allowPriceSet;
            }

            public String getAuditReason() {
                return auditReason;
            }

            public void setAuditReason(String auditReason) {
                this.auditReason = auditReason;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public int getBrandSeqNum() {
                return brandSeqNum;
            }

            public void setBrandSeqNum(int brandSeqNum) {
                this.brandSeqNum = brandSeqNum;
            }

            public int getCateId() {
                return cateId;
            }

            public void setCateId(int cateId) {
                this.cateId = cateId;
            }

            public int getCompanyInfoId() {
                return companyInfoId;
            }

            public void setCompanyInfoId(int companyInfoId) {
                this.companyInfoId = companyInfoId;
            }

            public int getCompanyType() {
                return companyType;
            }

            public void setCompanyType(int companyType) {
                this.companyType = companyType;
            }

            public String getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getCustomFlag() {
                return customFlag;
            }

            public void setCustomFlag(int customFlag) {
                this.customFlag = customFlag;
            }

            public int getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }

            public String getErpNo() {
                return erpNo;
            }

            public void setErpNo(String erpNo) {
                this.erpNo = erpNo;
            }

            public int getFreightTempId() {
                return freightTempId;
            }

            public void setFreightTempId(int freightTempId) {
                this.freightTempId = freightTempId;
            }

            public String getFreightTempName() {
                return freightTempName;
            }

            public void setFreightTempName(String freightTempName) {
                this.freightTempName = freightTempName;
            }

            public int getGoodsCollectNum() {
                return goodsCollectNum;
            }

            public void setGoodsCollectNum(int goodsCollectNum) {
                this.goodsCollectNum = goodsCollectNum;
            }

            public String getGoodsCubage() {
                return goodsCubage;
            }

            public void setGoodsCubage(String goodsCubage) {
                this.goodsCubage = goodsCubage;
            }

            public String getGoodsDetail() {
                return goodsDetail;
            }

            public void setGoodsDetail(String goodsDetail) {
                this.goodsDetail = goodsDetail;
            }

            public int getGoodsEvaluateNum() {
                return goodsEvaluateNum;
            }

            public void setGoodsEvaluateNum(int goodsEvaluateNum) {
                this.goodsEvaluateNum = goodsEvaluateNum;
            }

            public int getGoodsFavorableCommentNum() {
                return goodsFavorableCommentNum;
            }

            public void setGoodsFavorableCommentNum(int goodsFavorableCommentNum) {
                this.goodsFavorableCommentNum = goodsFavorableCommentNum;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsInfoBatchNo() {
                return goodsInfoBatchNo;
            }

            public void setGoodsInfoBatchNo(String goodsInfoBatchNo) {
                this.goodsInfoBatchNo = goodsInfoBatchNo;
            }

            public int getGoodsInfoType() {
                return goodsInfoType;
            }

            public void setGoodsInfoType(int goodsInfoType) {
                this.goodsInfoType = goodsInfoType;
            }

            public String getGoodsMobileDetail() {
                return goodsMobileDetail;
            }

            public void setGoodsMobileDetail(String goodsMobileDetail) {
                this.goodsMobileDetail = goodsMobileDetail;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public int getGoodsSalesNum() {
                return goodsSalesNum;
            }

            public void setGoodsSalesNum(int goodsSalesNum) {
                this.goodsSalesNum = goodsSalesNum;
            }

            public int getGoodsSeqNum() {
                return goodsSeqNum;
            }

            public void setGoodsSeqNum(int goodsSeqNum) {
                this.goodsSeqNum = goodsSeqNum;
            }

            public int getGoodsSource() {
                return goodsSource;
            }

            public void setGoodsSource(int goodsSource) {
                this.goodsSource = goodsSource;
            }

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public void setGoodsSubtitle(String goodsSubtitle) {
                this.goodsSubtitle = goodsSubtitle;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public String getGoodsVideo() {
                return goodsVideo;
            }

            public void setGoodsVideo(String goodsVideo) {
                this.goodsVideo = goodsVideo;
            }

            public int getGoodsViewNum() {
                return goodsViewNum;
            }

            public void setGoodsViewNum(int goodsViewNum) {
                this.goodsViewNum = goodsViewNum;
            }

            public String getGoodsWeight() {
                return goodsWeight;
            }

            public void setGoodsWeight(String goodsWeight) {
                this.goodsWeight = goodsWeight;
            }

            public boolean isGrouponForbiddenFlag() {
                return grouponForbiddenFlag;
            }

            public void setGrouponForbiddenFlag(boolean grouponForbiddenFlag) {
                this.grouponForbiddenFlag = grouponForbiddenFlag;
            }

            public String getLabelIdStr() {
                return labelIdStr;
            }

            public void setLabelIdStr(String labelIdStr) {
                this.labelIdStr = labelIdStr;
            }

            public int getLevelDiscountFlag() {
                return levelDiscountFlag;
            }

            public void setLevelDiscountFlag(int levelDiscountFlag) {
                this.levelDiscountFlag = levelDiscountFlag;
            }

            public String getLinePrice() {
                return linePrice;
            }

            public void setLinePrice(String linePrice) {
                this.linePrice = linePrice;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public String getMinimumPrice() {
                return minimumPrice;
            }

            public void setMinimumPrice(String minimumPrice) {
                this.minimumPrice = minimumPrice;
            }

            public int getMoreSpecFlag() {
                return moreSpecFlag;
            }

            public void setMoreSpecFlag(int moreSpecFlag) {
                this.moreSpecFlag = moreSpecFlag;
            }

            public int getPriceType() {
                return priceType;
            }

            public void setPriceType(int priceType) {
                this.priceType = priceType;
            }

            public String getProviderGoodsId() {
                return providerGoodsId;
            }

            public void setProviderGoodsId(String providerGoodsId) {
                this.providerGoodsId = providerGoodsId;
            }

            public int getProviderId() {
                return providerId;
            }

            public void setProviderId(int providerId) {
                this.providerId = providerId;
            }

            public String getProviderName() {
                return providerName;
            }

            public void setProviderName(String providerName) {
                this.providerName = providerName;
            }

            public String getRecommendedRetailPrice() {
                return recommendedRetailPrice;
            }

            public void setRecommendedRetailPrice(String recommendedRetailPrice) {
                this.recommendedRetailPrice = recommendedRetailPrice;
            }

            public int getSaleType() {
                return saleType;
            }

            public void setSaleType(int saleType) {
                this.saleType = saleType;
            }

            public String getSpecialPrice() {
                return specialPrice;
            }

            public void setSpecialPrice(String specialPrice) {
                this.specialPrice = specialPrice;
            }

            public double getStock() {
                return stock;
            }

            public void setStock(double stock) {
                this.stock = stock;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(String submitTime) {
                this.submitTime = submitTime;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getSupplyPrice() {
                return supplyPrice;
            }

            public void setSupplyPrice(String supplyPrice) {
                this.supplyPrice = supplyPrice;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(String vipPrice) {
                this.vipPrice = vipPrice;
            }

            /**
             * Returns the stored wildcard list; through a List<?> reference only null can be
             * added, since the element type is unknown at compile time.
             */
            public List<?> getGoodsInfoIds() {
                return goodsInfoIds;
            }

            public void setGoodsInfoIds(List<?> goodsInfoIds) {
                this.goodsInfoIds = goodsInfoIds;
            }

            public List<GoodsLabelsBeanXX> getGoodsLabels() {
                return goodsLabels;
            }

            public void setGoodsLabels(List<GoodsLabelsBeanXX> goodsLabels) {
                this.goodsLabels = goodsLabels;
            }

            public List<?> getStoreCateIds() {
                return storeCateIds;
            }

            public void setStoreCateIds(List<?> storeCateIds) {
                this.storeCateIds = storeCateIds;
            }

            /**
             * A label entry with an int id, image and name Strings, an int sort key, an int
             * storeId and an int visible code. Ordering by sort is left to callers; nothing here
             * sorts the list the label sits in.
             */
            public static class GoodsLabelsBeanXX {
                private int id;
                private String image;
                private String name;
                /**
                 * An int order key defaulting to 0, so labels whose sort was never set tie at 0 in
                 * any sort by this field.
                 */
                private int sort;
                private int storeId;
                /**
                 * An int rather than a boolean; which values mean shown is not stated in this
                 * class.
                 */
                private int visible;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getStoreId() {
                    return storeId;
                }

                public void setStoreId(int storeId) {
                    this.storeId = storeId;
                }

                public int getVisible() {
                    return visible;
                }

                public void setVisible(int visible) {
                    this.visible = visible;
                }
            }
        }

        /**
         * One goods item record: item-level data plus a nested GoodsBean under goods. It matches
         * GoodsInfoListBean field for field except that grouponPrice is a String here and an int
         * there, and goods is a GoodsBean here and a GoodsBeanX there, so copying between the two
         * needs conversions for those fields.
         */
        public static class GoodsInfosBean {
            private String addStep;
            private int addedFlag;
            private String addedTime;
            private int allowPriceSet;
            private boolean aloneFlag;
            private int auditStatus;
            private int brandId;
            /**
             * buyCount, count and maxCount are three independent ints; no method here keeps count
             * within maxCount or ties either to buyCount.
             */
            private int buyCount;
            private int cateId;
            /**
             * checked is a boolean while isCheck further down is an int; each is stored on its own
             * and nothing keeps them in step, so setting one leaves the other unchanged.
             */
            private boolean checked;
            /**
             * Held as an int, so a rate such as 2.5 cannot be stored; the unit of the number is
             * not defined in this class.
             */
            private int commissionRate;
            private int companyInfoId;
            private int companyType;
            private String costPrice;
            private int count;
            private String createTime;
            private int customFlag;
            private int delFlag;
            private int distributionCommission;
            private int distributionGoodsAudit;
            private String distributionGoodsAuditReason;
            private int distributionSalesCount;
            private int enterPriseAuditState;
            private String enterPriseGoodsAuditReason;
            /**
             * Another text price; like the other price fields here it reads null until set and
             * needs parsing before arithmetic.
             */
            private String enterPrisePrice;
            private int enterpriseStatusXyy;
            private String erpGoodsInfoNo;
            private int freightTempId;
            /**
             * The nested goods record, which repeats several fields of this item such as goodsId,
             * storeId and stock; the two copies are set separately and this class does not
             * synchronise them.
             */
            private GoodsBean goods;
            private int goodsCollectNum;
            private String goodsCubage;
            private int goodsEvaluateNum;
            private int goodsFavorableCommentNum;
            private String goodsId;
            private String goodsInfoBarcode;
            private String goodsInfoBatchNo;
            private String goodsInfoId;
            private String goodsInfoImg;
            private String goodsInfoName;
            private String goodsInfoNo;
            private String goodsInfoQrcode;
            private int goodsInfoType;
            private int goodsSalesNum;
            private int goodsSource;
            private int goodsStatus;
            private String goodsSubtitle;
            private String goodsUnit;
            private String goodsWeight;
            /**
             * Null until set; the label carries only a String activity id and a description.
             */
            private GrouponLabelBean grouponLabel;
            /**
             * Text here, unlike the int grouponPrice in GoodsInfoListBean, so a value moved
             * between the two classes needs a parse or format step, and a fractional value such as
             * "9.90" has no exact int form.
             */
            private String grouponPrice;
            /**
             * intervalMaxPrice and intervalMinPrice are independent Strings; nothing checks that
             * the minimum is not above the maximum, and comparing them as text misorders numbers,
             * e.g. "9" sorts after "10".
             */
            private String intervalMaxPrice;
            private String intervalMinPrice;
            private int isCheck;
            private int joinDistributior;
            private String keyWords;
            private int levelDiscountFlag;
            /**
             * liveEndTime and liveStartTime are Strings with no ordering check; an end earlier
             * than the start is stored as given.
             */
            private String liveEndTime;
            private String liveStartTime;
            private String marketPrice;
            private int maxCount;
            private int priceType;
            private String providerGoodsInfoId;
            private int providerId;
            private String retailPrice;
            private int roomId;
            private String salePrice;
            private int saleType;
            private int shelflife;
            private String smallProgramCode;
            /**
             * Two independent int sort keys, each defaulting to 0; nothing here applies them.
             */
            private int sortNumCate;
            private int sortNumKey;
            private String specText;
            private String specialPrice;
            /**
             * Item-level stock as a double; the stock values in the goodsWareStocks rows are
             * separate and are not summed into it here.
             */
            private double stock;
            private int storeId;
            private String storeName;
            private String supplyPrice;
            private int terminationFlag;
            private String updateTime;
            private int validFlag;
            private String vipPrice;
            private List<CouponLabelsBean> couponLabels;
            private List<GoodsLabelsBeanX> goodsLabels;
            private List<GoodsWareStocksBean> goodsWareStocks;
            /**
             * Four wildcard lists in this class; their elements read back as Object and need a
             * cast before use.
             */
            private List<?> intervalPriceIds;
            private List<MarketingLabelsBean> marketingLabels;
            private List<?> mockSpecDetailIds;
            private List<?> mockSpecIds;
            private List<?> specDetailRelIds;
            private List<?> storeCateIds;

            public String getAddStep() {
                return addStep;
            }

            public void setAddStep(String addStep) {
                this.addStep = addStep;
            }

            public int getAddedFlag() {
                return addedFlag;
            }

            public void setAddedFlag(int addedFlag) {
                this.addedFlag = addedFlag;
            }

            public String getAddedTime() {
                return addedTime;
            }

            public void setAddedTime(String addedTime) {
                this.addedTime = addedTime;
            }

            public int getAllowPriceSet() {
                return allowPriceSet;
            }

            public void setAllowPriceSet(int allowPriceSet) {
                this.allowPriceSet = allowPriceSet;
            }

            public boolean isAloneFlag() {
                return aloneFlag;
            }

            public void setAloneFlag(boolean aloneFlag) {
                this.aloneFlag = aloneFlag;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public int getBuyCount() {
                return buyCount;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }

            public int getCateId() {
                return cateId;
            }

            public void setCateId(int cateId) {
                this.cateId = cateId;
            }

            /**
             * Reads only the boolean checked field; the int isCheck is not consulted.
             */
            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public int getCommissionRate() {
                return commissionRate;
            }

            public void setCommissionRate(int commissionRate) {
                this.commissionRate = commissionRate;
            }

            public int getCompanyInfoId() {
                return companyInfoId;
            }

            public void setCompanyInfoId(int companyInfoId) {
                this.companyInfoId = companyInfoId;
            }

            public int getCompanyType() {
                return companyType;
            }

            public void setCompanyType(int companyType) {
                this.companyType = companyType;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getCustomFlag() {
                return customFlag;
            }

            public void setCustomFlag(int customFlag) {
                this.customFlag = customFlag;
            }

            public int getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }

            public int getDistributionCommission() {
                return distributionCommission;
            }

            public void setDistributionCommission(int distributionCommission) {
                this.distributionCommission = distributionCommission;
            }

            public int getDistributionGoodsAudit() {
                return distributionGoodsAudit;
            }

            public void setDistributionGoodsAudit(int distributionGoodsAudit) {
                this.distributionGoodsAudit = distributionGoodsAudit;
            }

            public String getDistributionGoodsAuditReason() {
                return distributionGoodsAuditReason;
            }

            public void setDistributionGoodsAuditReason(String distributionGoodsAuditReason) {
                this.distributionGoodsAuditReason = distributionGoodsAuditReason;
            }

            public int getDistributionSalesCount() {
                return distributionSalesCount;
            }

            public void setDistributionSalesCount(int distributionSalesCount) {
                this.distributionSalesCount = distributionSalesCount;
            }

            public int getEnterPriseAuditState() {
                return enterPriseAuditState;
            }

            public void setEnterPriseAuditState(int enterPriseAuditState) {
                this.enterPriseAuditState = enterPriseAuditState;
            }

            public String getEnterPriseGoodsAuditReason() {
                return enterPriseGoodsAuditReason;
            }

            public void setEnterPriseGoodsAuditReason(String enterPriseGoodsAuditReason) {
                this.enterPriseGoodsAuditReason = enterPriseGoodsAuditReason;
            }

            public int getEnterpriseStatusXyy() {
                return enterpriseStatusXyy;
            }

            public void setEnterpriseStatusXyy(int enterpriseStatusXyy) {
                this.enterpriseStatusXyy = enterpriseStatusXyy;
            }

            public String getErpGoodsInfoNo() {
                return erpGoodsInfoNo;
            }

            public void setErpGoodsInfoNo(String erpGoodsInfoNo) {
                this.erpGoodsInfoNo = erpGoodsInfoNo;
            }

            public int getFreightTempId() {
                return freightTempId;
            }

            public void setFreightTempId(int freightTempId) {
                this.freightTempId = freightTempId;
            }

            /**
             * Returns the nested GoodsBean reference, so edits made through it change this item's
             * copy; the result is null if setGoods was never called.
             */
            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            public int getGoodsCollectNum() {
                return goodsCollectNum;
            }

            public void setGoodsCollectNum(int goodsCollectNum) {
                this.goodsCollectNum = goodsCollectNum;
            }

            public String getGoodsCubage() {
                return goodsCubage;
            }

            public void setGoodsCubage(String goodsCubage) {
                this.goodsCubage = goodsCubage;
            }

            public int getGoodsEvaluateNum() {
                return goodsEvaluateNum;
            }

            public void setGoodsEvaluateNum(int goodsEvaluateNum) {
                this.goodsEvaluateNum = goodsEvaluateNum;
            }

            public int getGoodsFavorableCommentNum() {
                return goodsFavorableCommentNum;
            }

            public void setGoodsFavorableCommentNum(int goodsFavorableCommentNum) {
                this.goodsFavorableCommentNum = goodsFavorableCommentNum;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsInfoBarcode() {
                return goodsInfoBarcode;
            }

            public void setGoodsInfoBarcode(String goodsInfoBarcode) {
                this.goodsInfoBarcode = goodsInfoBarcode;
            }

            public String getGoodsInfoBatchNo() {
                return goodsInfoBatchNo;
            }

            public void setGoodsInfoBatchNo(String goodsInfoBatchNo) {
                this.goodsInfoBatchNo = goodsInfoBatchNo;
            }

            public String getGoodsInfoId() {
                return goodsInfoId;
            }

            public void setGoodsInfoId(String goodsInfoId) {
                this.goodsInfoId = goodsInfoId;
            }

            public String getGoodsInfoImg() {
                return goodsInfoImg;
            }

            public void setGoodsInfoImg(String goodsInfoImg) {
                this.goodsInfoImg = goodsInfoImg;
            }

            public String getGoodsInfoName() {
                return goodsInfoName;
            }

            public void setGoodsInfoName(String goodsInfoName) {
                this.goodsInfoName = goodsInfoName;
            }

            public String getGoodsInfoNo() {
                return goodsInfoNo;
            }

            public void setGoodsInfoNo(String goodsInfoNo) {
                this.goodsInfoNo = goodsInfoNo;
            }

            public String getGoodsInfoQrcode() {
                return goodsInfoQrcode;
            }

            public void setGoodsInfoQrcode(String goodsInfoQrcode) {
                this.goodsInfoQrcode = goodsInfoQrcode;
            }

            public int getGoodsInfoType() {
                return goodsInfoType;
            }

            public void setGoodsInfoType(int goodsInfoType) {
                this.goodsInfoType = goodsInfoType;
            }

            public int getGoodsSalesNum() {
                return goodsSalesNum;
            }

            public void setGoodsSalesNum(int goodsSalesNum) {
                this.goodsSalesNum = goodsSalesNum;
            }

            public int getGoodsSource() {
                return goodsSource;
            }

            public void setGoodsSource(int goodsSource) {
                this.goodsSource = goodsSource;
            }

            public int getGoodsStatus() {
                return goodsStatus;
            }

            public void setGoodsStatus(int goodsStatus) {
                this.goodsStatus = goodsStatus;
            }

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public void setGoodsSubtitle(String goodsSubtitle) {
                this.goodsSubtitle = goodsSubtitle;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public String getGoodsWeight() {
                return goodsWeight;
            }

            public void setGoodsWeight(String goodsWeight) {
                this.goodsWeight = goodsWeight;
            }

            public GrouponLabelBean getGrouponLabel() {
                return grouponLabel;
            }

            public void setGrouponLabel(GrouponLabelBean grouponLabel) {
                this.grouponLabel = grouponLabel;
            }

            /**
             * Getter for the int isCheck field, kept apart from isChecked(), so the two can
             * disagree.
             */
            public int getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(int isCheck) {
                this.isCheck = isCheck;
            }

            public int getJoinDistributior() {
                return joinDistributior;
            }

            public void setJoinDistributior(int joinDistributior) {
                this.joinDistributior = joinDistributior;
            }

            public String getKeyWords() {
                return keyWords;
            }

            public void setKeyWords(String keyWords) {
                this.keyWords = keyWords;
            }

            public int getLevelDiscountFlag() {
                return levelDiscountFlag;
            }

            public void setLevelDiscountFlag(int levelDiscountFlag) {
                this.levelDiscountFlag = levelDiscountFlag;
            }

            public String getLiveEndTime() {
                return liveEndTime;
            }

            public void setLiveEndTime(String liveEndTime) {
                this.liveEndTime = liveEndTime;
            }

            public String getLiveStartTime() {
                return liveStartTime;
            }

            public void setLiveStartTime(String liveStartTime) {
                this.liveStartTime = liveStartTime;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public int getMaxCount() {
                return maxCount;
            }

            public void setMaxCount(int maxCount) {
                this.maxCount = maxCount;
            }

            public int getPriceType() {
                return priceType;
            }

            public void setPriceType(int priceType) {
                this.priceType = priceType;
            }

            public String getProviderGoodsInfoId() {
                return providerGoodsInfoId;
            }

            public void setProviderGoodsInfoId(String providerGoodsInfoId) {
                this.providerGoodsInfoId = providerGoodsInfoId;
            }

            public int getProviderId() {
                return providerId;
            }

            public void setProviderId(int providerId) {
                this.providerId = providerId;
            }

            public int getRoomId() {
                return roomId;
            }

            public void setRoomId(int roomId) {
                this.roomId = roomId;
            }

            public int getSaleType() {
                return saleType;
            }

            public void setSaleType(int saleType) {
                this.saleType = saleType;
            }

            public int getShelflife() {
                return shelflife;
            }

            public void setShelflife(int shelflife) {
                this.shelflife = shelflife;
            }

            public String getSmallProgramCode() {
                return smallProgramCode;
            }

            public void setSmallProgramCode(String smallProgramCode) {
                this.smallProgramCode = smallProgramCode;
            }

            public int getSortNumCate() {
                return sortNumCate;
            }

            public void setSortNumCate(int sortNumCate) {
                this.sortNumCate = sortNumCate;
            }

            public int getSortNumKey() {
                return sortNumKey;
            }

            public void setSortNumKey(int sortNumKey) {
                this.sortNumKey = sortNumKey;
            }

            public String getSpecText() {
                return specText;
            }

            public void setSpecText(String specText) {
                this.specText = specText;
            }

            public double getStock() {
                return stock;
            }

            public void setStock(double stock) {
                this.stock = stock;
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

            public int getTerminationFlag() {
                return terminationFlag;
            }

            public void setTerminationFlag(int terminationFlag) {
                this.terminationFlag = terminationFlag;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getValidFlag() {
                return validFlag;
            }

            public void setValidFlag(int validFlag) {
                this.validFlag = validFlag;
            }

            /**
             * The price accessors are grouped here, after the other accessors; each still reads or
             * writes only its own String field, with no parsing.
             */
            public String getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public String getEnterPrisePrice() {
                return enterPrisePrice;
            }

            public void setEnterPrisePrice(String enterPrisePrice) {
                this.enterPrisePrice = enterPrisePrice;
            }

            public String getGrouponPrice() {
                return grouponPrice;
            }

            public void setGrouponPrice(String grouponPrice) {
                this.grouponPrice = grouponPrice;
            }

            public String getIntervalMaxPrice() {
                return intervalMaxPrice;
            }

            public void setIntervalMaxPrice(String intervalMaxPrice) {
                this.intervalMaxPrice = intervalMaxPrice;
            }

            public String getIntervalMinPrice() {
                return intervalMinPrice;
            }

            public void setIntervalMinPrice(String intervalMinPrice) {
                this.intervalMinPrice = intervalMinPrice;
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public void setRetailPrice(String retailPrice) {
                this.retailPrice = retailPrice;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public String getSpecialPrice() {
                return specialPrice;
            }

            public void setSpecialPrice(String specialPrice) {
                this.specialPrice = specialPrice;
            }

            public String getSupplyPrice() {
                return supplyPrice;
            }

            public void setSupplyPrice(String supplyPrice) {
                this.supplyPrice = supplyPrice;
            }

            public String getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(String vipPrice) {
                this.vipPrice = vipPrice;
            }

            /**
             * Returns the stored coupon label list; it can be null or empty depending on what the
             * setter received, so callers need to handle both.
             */
            public List<CouponLabelsBean> getCouponLabels() {
                return couponLabels;
            }

            public void setCouponLabels(List<CouponLabelsBean> couponLabels) {
                this.couponLabels = couponLabels;
            }

            public List<GoodsLabelsBeanX> getGoodsLabels() {
                return goodsLabels;
            }

            public void setGoodsLabels(List<GoodsLabelsBeanX> goodsLabels) {
                this.goodsLabels = goodsLabels;
            }

            /**
             * Stock rows as stored; a total needs iterating the rows and adding their double stock
             * values, e.g. 2.0 and 3.5 give 5.5.
             */
            public List<GoodsWareStocksBean> getGoodsWareStocks() {
                return goodsWareStocks;
            }

            public void setGoodsWareStocks(List<GoodsWareStocksBean> goodsWareStocks) {
                this.goodsWareStocks = goodsWareStocks;
            }

            public List<?> getIntervalPriceIds() {
                return intervalPriceIds;
            }

            public void setIntervalPriceIds(List<?> intervalPriceIds) {
                this.intervalPriceIds = intervalPriceIds;
            }

            public List<MarketingLabelsBean> getMarketingLabels() {
                return marketingLabels;
            }

            public void setMarketingLabels(List<MarketingLabelsBean> marketingLabels) {
                this.marketingLabels = marketingLabels;
            }

            public List<?> getMockSpecDetailIds() {
                return mockSpecDetailIds;
            }

            public void setMockSpecDetailIds(List<?> mockSpecDetailIds) {
                this.mockSpecDetailIds = mockSpecDetailIds;
            }

            public List<?> getMockSpecIds() {
                return mockSpecIds;
            }

            public void setMockSpecIds(List<?> mockSpecIds) {
                this.mockSpecIds = mockSpecIds;
            }

            public List<?> getSpecDetailRelIds() {
                return specDetailRelIds;
            }

            public void setSpecDetailRelIds(List<?> specDetailRelIds) {
                this.specDetailRelIds = specDetailRelIds;
            }

            public List<?> getStoreCateIds() {
                return storeCateIds;
            }

            public void setStoreCateIds(List<?> storeCateIds) {
                this.storeCateIds = storeCateIds;
            }

            /**
             * Two String fields, grouponActivityId and marketingDesc; GrouponLabelBeanX has the
             * same two fields but is a distinct type, so instances are not interchangeable.
             */
            public static class GrouponLabelBean {
                private String grouponActivityId;
                private String marketingDesc;

                public String getGrouponActivityId() {
                    return grouponActivityId;
                }

                public void setGrouponActivityId(String grouponActivityId) {
                    this.grouponActivityId = grouponActivityId;
                }

                public String getMarketingDesc() {
                    return marketingDesc;
                }

                public void setMarketingDesc(String marketingDesc) {
                    this.marketingDesc = marketingDesc;
                }
            }

            /**
             * Coupon label with three String fields; the ids are text and compare with equals.
             * CouponLabelsBeanX has the same fields but is a separate type.
             */
            public static class CouponLabelsBean {
                private String couponActivityId;
                private String couponDesc;
                private String couponInfoId;

                public String getCouponActivityId() {
                    return couponActivityId;
                }

                public void setCouponActivityId(String couponActivityId) {
                    this.couponActivityId = couponActivityId;
                }

                public String getCouponDesc() {
                    return couponDesc;
                }

                public void setCouponDesc(String couponDesc) {
                    this.couponDesc = couponDesc;
                }

                public String getCouponInfoId() {
                    return couponInfoId;
                }

                public void setCouponInfoId(String couponInfoId) {
                    this.couponInfoId = couponInfoId;
                }
            }

            /**
             * Goods-level record nested in each GoodsInfosBean. Field names and types match
             * GoodsesBean, and match GoodsBeanX except that GoodsBeanX holds linePrice as an int;
             * its labels list uses the inner GoodsLabelsBean class.
             */
            public static class GoodsBean {
                private int addedFlag;
                private String addedTime;
                private int allowPriceSet;
                private String auditReason;
                private int auditStatus;
                private int brandId;
                private int brandSeqNum;
                private int cateId;
                private int companyInfoId;
                private int companyType;
                private String costPrice;
                private String createTime;
                private int customFlag;
                private int delFlag;
                private String erpNo;
                private int freightTempId;
                private String freightTempName;
                private int goodsCollectNum;
                private String goodsCubage;
                private String goodsDetail;
                private int goodsEvaluateNum;
                private int goodsFavorableCommentNum;
                private String goodsId;
                private String goodsImg;
                private String goodsInfoBatchNo;
                private int goodsInfoType;
                private String goodsMobileDetail;
                private String goodsName;
                private String goodsNo;
                private int goodsSalesNum;
                private int goodsSeqNum;
                private int goodsSource;
                private String goodsSubtitle;
                private int goodsType;
                private String goodsUnit;
                private String goodsVideo;
                private int goodsViewNum;
                private String goodsWeight;
                private boolean grouponForbiddenFlag;
                private String labelIdStr;
                private int levelDiscountFlag;
                /**
                 * linePrice is a String here; GoodsBeanX stores the same-named field as an int, so
                 * a value such as 19.90 would lose its fraction there.
                 */
                private String linePrice;
                private String marketPrice;
                private String minimumPrice;
                private int moreSpecFlag;
                private int priceType;
                private String providerGoodsId;
                private int providerId;
                private String providerName;
                private String recommendedRetailPrice;
                private int saleType;
                private String specialPrice;
                /**
                 * Goods-level stock; it can differ from the enclosing item's stock, since both are
                 * set separately.
                 */
                private double stock;
                private int storeId;
                private String submitTime;
                private String supplierName;
                private String supplyPrice;
                private String updateTime;
                private String vipPrice;
                private List<?> goodsInfoIds;
                private List<GoodsLabelsBean> goodsLabels;
                private List<?> storeCateIds;

                public int getAddedFlag() {
                    return addedFlag;
                }

                public void setAddedFlag(int addedFlag) {
                    this.addedFlag = addedFlag;
                }

                public String getAddedTime() {
                    return addedTime;
                }

                public void setAddedTime(String addedTime) {
                    this.addedTime = addedTime;
                }

                public int getAllowPriceSet() {
                    return allowPriceSet;
                }

                public void setAllowPriceSet(int allowPriceSet) {
                    this.allowPriceSet = allowPriceSet;
                }

                public String getAuditReason() {
                    return auditReason;
                }

                public void setAuditReason(String auditReason) {
                    this.auditReason = auditReason;
                }

                public int getAuditStatus() {
                    return auditStatus;
                }

                public void setAuditStatus(int auditStatus) {
                    this.auditStatus = auditStatus;
                }

                public int getBrandId() {
                    return brandId;
                }

                public void setBrandId(int brandId) {
                    this.brandId = brandId;
                }

                public int getBrandSeqNum() {
                    return brandSeqNum;
                }

                public void setBrandSeqNum(int brandSeqNum) {
                    this.brandSeqNum = brandSeqNum;
                }

                public int getCateId() {
                    return cateId;
                }

                public void setCateId(int cateId) {
                    this.cateId = cateId;
                }

                public int getCompanyInfoId() {
                    return companyInfoId;
                }

                public void setCompanyInfoId(int companyInfoId) {
                    this.companyInfoId = companyInfoId;
                }

                public int getCompanyType() {
                    return companyType;
                }

                public void setCompanyType(int companyType) {
                    this.companyType = companyType;
                }

                public String getCostPrice() {
                    return costPrice;
                }

                public void setCostPrice(String costPrice) {
                    this.costPrice = costPrice;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getCustomFlag() {
                    return customFlag;
                }

                public void setCustomFlag(int customFlag) {
                    this.customFlag = customFlag;
                }

                public int getDelFlag() {
                    return delFlag;
                }

                public void setDelFlag(int delFlag) {
                    this.delFlag = delFlag;
                }

                public String getErpNo() {
                    return erpNo;
                }

                public void setErpNo(String erpNo) {
                    this.erpNo = erpNo;
                }

                public int getFreightTempId() {
                    return freightTempId;
                }

                public void setFreightTempId(int freightTempId) {
                    this.freightTempId = freightTempId;
                }

                public String getFreightTempName() {
                    return freightTempName;
                }

                public void setFreightTempName(String freightTempName) {
                    this.freightTempName = freightTempName;
                }

                public int getGoodsCollectNum() {
                    return goodsCollectNum;
                }

                public void setGoodsCollectNum(int goodsCollectNum) {
                    this.goodsCollectNum = goodsCollectNum;
                }

                public String getGoodsCubage() {
                    return goodsCubage;
                }

                public void setGoodsCubage(String goodsCubage) {
                    this.goodsCubage = goodsCubage;
                }

                public String getGoodsDetail() {
                    return goodsDetail;
                }

                public void setGoodsDetail(String goodsDetail) {
                    this.goodsDetail = goodsDetail;
                }

                public int getGoodsEvaluateNum() {
                    return goodsEvaluateNum;
                }

                public void setGoodsEvaluateNum(int goodsEvaluateNum) {
                    this.goodsEvaluateNum = goodsEvaluateNum;
                }

                public int getGoodsFavorableCommentNum() {
                    return goodsFavorableCommentNum;
                }

                public void setGoodsFavorableCommentNum(int goodsFavorableCommentNum) {
                    this.goodsFavorableCommentNum = goodsFavorableCommentNum;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public void setGoodsImg(String goodsImg) {
                    this.goodsImg = goodsImg;
                }

                public String getGoodsInfoBatchNo() {
                    return goodsInfoBatchNo;
                }

                public void setGoodsInfoBatchNo(String goodsInfoBatchNo) {
                    this.goodsInfoBatchNo = goodsInfoBatchNo;
                }

                public int getGoodsInfoType() {
                    return goodsInfoType;
                }

                public void setGoodsInfoType(int goodsInfoType) {
                    this.goodsInfoType = goodsInfoType;
                }

                public String getGoodsMobileDetail() {
                    return goodsMobileDetail;
                }

                public void setGoodsMobileDetail(String goodsMobileDetail) {
                    this.goodsMobileDetail = goodsMobileDetail;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsNo() {
                    return goodsNo;
                }

                public void setGoodsNo(String goodsNo) {
                    this.goodsNo = goodsNo;
                }

                public int getGoodsSalesNum() {
                    return goodsSalesNum;
                }

                public void setGoodsSalesNum(int goodsSalesNum) {
                    this.goodsSalesNum = goodsSalesNum;
                }

                public int getGoodsSeqNum() {
                    return goodsSeqNum;
                }

                public void setGoodsSeqNum(int goodsSeqNum) {
                    this.goodsSeqNum = goodsSeqNum;
                }

                public int getGoodsSource() {
                    return goodsSource;
                }

                public void setGoodsSource(int goodsSource) {
                    this.goodsSource = goodsSource;
                }

                public String getGoodsSubtitle() {
                    return goodsSubtitle;
                }

                public void setGoodsSubtitle(String goodsSubtitle) {
                    this.goodsSubtitle = goodsSubtitle;
                }

                public int getGoodsType() {
                    return goodsType;
                }

                public void setGoodsType(int goodsType) {
                    this.goodsType = goodsType;
                }

                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public void setGoodsUnit(String goodsUnit) {
                    this.goodsUnit = goodsUnit;
                }

                public String getGoodsVideo() {
                    return goodsVideo;
                }

                public void setGoodsVideo(String goodsVideo) {
                    this.goodsVideo = goodsVideo;
                }

                public int getGoodsViewNum() {
                    return goodsViewNum;
                }

                public void setGoodsViewNum(int goodsViewNum) {
                    this.goodsViewNum = goodsViewNum;
                }

                public String getGoodsWeight() {
                    return goodsWeight;
                }

                public void setGoodsWeight(String goodsWeight) {
                    this.goodsWeight = goodsWeight;
                }

                public boolean isGrouponForbiddenFlag() {
                    return grouponForbiddenFlag;
                }

                public void setGrouponForbiddenFlag(boolean grouponForbiddenFlag) {
                    this.grouponForbiddenFlag = grouponForbiddenFlag;
                }

                public String getLabelIdStr() {
                    return labelIdStr;
                }

                public void setLabelIdStr(String labelIdStr) {
                    this.labelIdStr = labelIdStr;
                }

                public int getLevelDiscountFlag() {
                    return levelDiscountFlag;
                }

                public void setLevelDiscountFlag(int levelDiscountFlag) {
                    this.levelDiscountFlag = levelDiscountFlag;
                }

                public String getMarketPrice() {
                    return marketPrice;
                }

                public void setMarketPrice(String marketPrice) {
                    this.marketPrice = marketPrice;
                }

                public int getMoreSpecFlag() {
                    return moreSpecFlag;
                }

                public void setMoreSpecFlag(int moreSpecFlag) {
                    this.moreSpecFlag = moreSpecFlag;
                }

                public int getPriceType() {
                    return priceType;
                }

                public void setPriceType(int priceType) {
                    this.priceType = priceType;
                }

                public String getProviderGoodsId() {
                    return providerGoodsId;
                }

                public void setProviderGoodsId(String providerGoodsId) {
                    this.providerGoodsId = providerGoodsId;
                }

                public int getProviderId() {
                    return providerId;
                }

                public void setProviderId(int providerId) {
                    this.providerId = providerId;
                }

                public String getProviderName() {
                    return providerName;
                }

                public void setProviderName(String providerName) {
                    this.providerName = providerName;
                }

                public int getSaleType() {
                    return saleType;
                }

                public void setSaleType(int saleType) {
                    this.saleType = saleType;
                }

                public double getStock() {
                    return stock;
                }

                public void setStock(double stock) {
                    this.stock = stock;
                }

                public int getStoreId() {
                    return storeId;
                }

                public void setStoreId(int storeId) {
                    this.storeId = storeId;
                }

                public String getSubmitTime() {
                    return submitTime;
                }

                public void setSubmitTime(String submitTime) {
                    this.submitTime = submitTime;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getLinePrice() {
                    return linePrice;
                }

                public void setLinePrice(String linePrice) {
                    this.linePrice = linePrice;
                }

                public String getMinimumPrice() {
                    return minimumPrice;
                }

                public void setMinimumPrice(String minimumPrice) {
                    this.minimumPrice = minimumPrice;
                }

                public String getRecommendedRetailPrice() {
                    return recommendedRetailPrice;
                }

                public void setRecommendedRetailPrice(String recommendedRetailPrice) {
                    this.recommendedRetailPrice = recommendedRetailPrice;
                }

                public String getSpecialPrice() {
                    return specialPrice;
                }

                public void setSpecialPrice(String specialPrice) {
                    this.specialPrice = specialPrice;
                }

                public String getSupplyPrice() {
                    return supplyPrice;
                }

                public void setSupplyPrice(String supplyPrice) {
                    this.supplyPrice = supplyPrice;
                }

                public String getVipPrice() {
                    return vipPrice;
                }

                public void setVipPrice(String vipPrice) {
                    this.vipPrice = vipPrice;
                }

                public List<?> getGoodsInfoIds() {
                    return goodsInfoIds;
                }

                public void setGoodsInfoIds(List<?> goodsInfoIds) {
                    this.goodsInfoIds = goodsInfoIds;
                }

                public List<GoodsLabelsBean> getGoodsLabels() {
                    return goodsLabels;
                }

                public void setGoodsLabels(List<GoodsLabelsBean> goodsLabels) {
                    this.goodsLabels = goodsLabels;
                }

                public List<?> getStoreCateIds() {
                    return storeCateIds;
                }

                public void setStoreCateIds(List<?> storeCateIds) {
                    this.storeCateIds = storeCateIds;
                }

                /**
                 * Inner label class of GoodsBean, with the same six fields as the other label
                 * classes and default 0 for every int field.
                 */
                public static class GoodsLabelsBean {
                    private int id;
                    private String image;
                    private String name;
                    private int sort;
                    private int storeId;
                    private int visible;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getImage() {
                        return image;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getStoreId() {
                        return storeId;
                    }

                    public void setStoreId(int storeId) {
                        this.storeId = storeId;
                    }

                    public int getVisible() {
                        return visible;
                    }

                    public void setVisible(int visible) {
                        this.visible = visible;
                    }
                }
            }

            /**
             * Marketing label attached to an item. marketingId and subType are ints, but
             * marketingType is a String, unlike the int marketingType on the top-level record, so
             * comparing them needs Integer.parseInt or String.valueOf.
             */
            public static class MarketingLabelsBean {
                private String marketingDesc;
                private int marketingId;
                private String marketingType;
                private int subType;

                public String getMarketingDesc() {
                    return marketingDesc;
                }

                public void setMarketingDesc(String marketingDesc) {
                    this.marketingDesc = marketingDesc;
                }

                public int getMarketingId() {
                    return marketingId;
                }

                public void setMarketingId(int marketingId) {
                    this.marketingId = marketingId;
                }

                public String getMarketingType() {
                    return marketingType;
                }

                public void setMarketingType(String marketingType) {
                    this.marketingType = marketingType;
                }

                public int getSubType() {
                    return subType;
                }

                public void setSubType(int subType) {
                    this.subType = subType;
                }
            }

            /**
             * One stock row keyed by ids and a ware (wareId, wareName), with audit Strings, a
             * double stock and an int wareHouseType. Rows sit in the item's goodsWareStocks list;
             * nothing here totals them or checks goodsInfoId against the owning item.
             */
            public static class GoodsWareStocksBean {
                private String createPerson;
                private String createTime;
                private int delFlag;
                private String erpNo;
                private String goodsId;
                private String goodsInfoId;
                private String goodsInfoNo;
                private String goodsInfoWareId;
                private int id;
                /**
                 * A double, so fractional quantities can be held; any total across rows is left to
                 * callers.
                 */
                private double stock;
                private int storeId;
                private String updatePerson;
                private String updateTime;
                /**
                 * An int code defaulting to 0; its values are not defined here.
                 */
                private int wareHouseType;
                private int wareId;
                private String wareName;

                public String getCreatePerson() {
                    return createPerson;
                }

                public void setCreatePerson(String createPerson) {
                    this.createPerson = createPerson;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getDelFlag() {
                    return delFlag;
                }

                public void setDelFlag(int delFlag) {
                    this.delFlag = delFlag;
                }

                public String getErpNo() {
                    return erpNo;
                }

                public void setErpNo(String erpNo) {
                    this.erpNo = erpNo;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsInfoId() {
                    return goodsInfoId;
                }

                public void setGoodsInfoId(String goodsInfoId) {
                    this.goodsInfoId = goodsInfoId;
                }

                public String getGoodsInfoNo() {
                    return goodsInfoNo;
                }

                public void setGoodsInfoNo(String goodsInfoNo) {
                    this.goodsInfoNo = goodsInfoNo;
                }

                public String getGoodsInfoWareId() {
                    return goodsInfoWareId;
                }

                public void setGoodsInfoWareId(String goodsInfoWareId) {
                    this.goodsInfoWareId = goodsInfoWareId;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public double getStock() {
                    return stock;
                }

                public void setStock(double stock) {
                    this.stock = stock;
                }

                public int getStoreId() {
                    return storeId;
                }

                public void setStoreId(int storeId) {
                    this.storeId = storeId;
                }

                public String getUpdatePerson() {
                    return updatePerson;
                }

                public void setUpdatePerson(String updatePerson) {
                    this.updatePerson = updatePerson;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public int getWareHouseType() {
                    return wareHouseType;
                }

                public void setWareHouseType(int wareHouseType) {
                    this.wareHouseType = wareHouseType;
                }

                public int getWareId() {
                    return wareId;
                }

                public void setWareId(int wareId) {
                    this.wareId = wareId;
                }

                public String getWareName() {
                    return wareName;
                }

                public void setWareName(String wareName) {
                    this.wareName = wareName;
                }
            }

            /**
             * Label class used by GoodsInfosBean.goodsLabels; its fields match the other four
             * label classes, each int defaulting to 0 and each String to null.
             */
            public static class GoodsLabelsBeanX {
                private int id;
                private String image;
                private String name;
                private int sort;
                private int storeId;
                private int visible;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getStoreId() {
                    return storeId;
                }

                public void setStoreId(int storeId) {
                    this.storeId = storeId;
                }

                public int getVisible() {
                    return visible;
                }

                public void setVisible(int visible) {
                    this.visible = visible;
                }
            }
        }
    }

    /**
     * A reduction level: a fullAmount threshold as a double, a fullCount threshold as an int, and
     * the reduction itself as an int, which holds whole units only, so a reduction of 5.5 cannot
     * be stored.
     */
    public static class FullReductionLevelBean {
        private double fullAmount;
        private int fullCount;
        private int marketingId;
        private int reduction;
        private int reductionLevelId;

        public double getFullAmount() {
            return fullAmount;
        }

        public void setFullAmount(double fullAmount) {
            this.fullAmount = fullAmount;
        }

        public int getFullCount() {
            return fullCount;
        }

        public void setFullCount(int fullCount) {
            this.fullCount = fullCount;
        }

        public int getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(int marketingId) {
            this.marketingId = marketingId;
        }

        public int getReduction() {
            return reduction;
        }

        public void setReduction(int reduction) {
            this.reduction = reduction;
        }

        public int getReductionLevelId() {
            return reductionLevelId;
        }

        public void setReductionLevelId(int reductionLevelId) {
            this.reductionLevelId = reductionLevelId;
        }
    }

    /**
     * Same shape as FullGiftLevelListBean above, but its details are FullGiftDetailListBean
     * entries carrying GiftGoodsInfoVOBean products.
     */
    public static class FullGiftLevelBean {
        private double fullAmount;
        private int fullCount;
        private int giftLevelId;
        private int giftType;
        private int marketingId;
        private List<FullGiftDetailListBean> fullGiftDetailList;

        public double getFullAmount() {
            return fullAmount;
        }

        public void setFullAmount(double fullAmount) {
            this.fullAmount = fullAmount;
        }

        public int getFullCount() {
            return fullCount;
        }

        public void setFullCount(int fullCount) {
            this.fullCount = fullCount;
        }

        public int getGiftLevelId() {
            return giftLevelId;
        }

        public void setGiftLevelId(int giftLevelId) {
            this.giftLevelId = giftLevelId;
        }

        public int getGiftType() {
            return giftType;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public int getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(int marketingId) {
            this.marketingId = marketingId;
        }

        public List<FullGiftDetailListBean> getFullGiftDetailList() {
            return fullGiftDetailList;
        }

        public void setFullGiftDetailList(List<FullGiftDetailListBean> fullGiftDetailList) {
            this.fullGiftDetailList = fullGiftDetailList;
        }

        /**
         * Detail entry of FullGiftLevelBean. It repeats giftLevelId and marketingId of its level
         * with no check that they match, and productNum reads 0 when unset.
         */
        public static class FullGiftDetailListBean {
            private int giftDetailId;
            private int giftLevelId;
            private int marketingId;
            private String productId;
            private int productNum;
            private GiftGoodsInfoVOBean giftGoodsInfoVO;

            public int getGiftDetailId() {
                return giftDetailId;
            }

            public void setGiftDetailId(int giftDetailId) {
                this.giftDetailId = giftDetailId;
            }

            public int getGiftLevelId() {
                return giftLevelId;
            }

            public void setGiftLevelId(int giftLevelId) {
                this.giftLevelId = giftLevelId;
            }

            public int getMarketingId() {
                return marketingId;
            }

            public void setMarketingId(int marketingId) {
                this.marketingId = marketingId;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public int getProductNum() {
                return productNum;
            }

            public void setProductNum(int productNum) {
                this.productNum = productNum;
            }

            public GiftGoodsInfoVOBean getGiftGoodsInfoVO() {
                return giftGoodsInfoVO;
            }

            public void setGiftGoodsInfoVO(GiftGoodsInfoVOBean giftGoodsInfoVO) {
                this.giftGoodsInfoVO = giftGoodsInfoVO;
            }

            /**
             * Same eight fields as GiftGoodsInfoVOBeanX, with marketPrice as text and goodsStatus
             * and validFlag as ints.
             */
            public static class GiftGoodsInfoVOBean {
                private String goodsId;
                private String goodsInfoId;
                private String goodsInfoImg;
                private String goodsInfoName;
                private int goodsStatus;
                private String goodsUnit;
                private String marketPrice;
                private int validFlag;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsInfoId() {
                    return goodsInfoId;
                }

                public void setGoodsInfoId(String goodsInfoId) {
                    this.goodsInfoId = goodsInfoId;
                }

                public String getGoodsInfoImg() {
                    return goodsInfoImg;
                }

                public void setGoodsInfoImg(String goodsInfoImg) {
                    this.goodsInfoImg = goodsInfoImg;
                }

                public String getGoodsInfoName() {
                    return goodsInfoName;
                }

                public void setGoodsInfoName(String goodsInfoName) {
                    this.goodsInfoName = goodsInfoName;
                }

                public int getGoodsStatus() {
                    return goodsStatus;
                }

                public void setGoodsStatus(int goodsStatus) {
                    this.goodsStatus = goodsStatus;
                }

                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public void setGoodsUnit(String goodsUnit) {
                    this.goodsUnit = goodsUnit;
                }

                public String getMarketPrice() {
                    return marketPrice;
                }

                public void setMarketPrice(String marketPrice) {
                    this.marketPrice = marketPrice;
                }

                public int getValidFlag() {
                    return validFlag;
                }

                public void setValidFlag(int validFlag) {
                    this.validFlag = validFlag;
                }
            }
        }
    }

    /**
     * Discount level whose discount is an int, whereas the top-level discount is a double; a value
     * carried from the double to this field loses its fraction when cast, e.g. (int) 8.5 gives 8.
     */
    public static class FullDiscountLevelBean {

        private int discount;
        private int discountLevelId;
        /**
         * A threshold amount as a double next to an int count threshold; which of the two applies
         * is not decided in this class.
         */
        private double fullAmount;
        private int fullCount;
        private int marketingId;

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public int getDiscountLevelId() {
            return discountLevelId;
        }

        public void setDiscountLevelId(int discountLevelId) {
            this.discountLevelId = discountLevelId;
        }

        public double getFullAmount() {
            return fullAmount;
        }

        public void setFullAmount(double fullAmount) {
            this.fullAmount = fullAmount;
        }

        public int getFullCount() {
            return fullCount;
        }

        public void setFullCount(int fullCount) {
            this.fullCount = fullCount;
        }

        public int getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(int marketingId) {
            this.marketingId = marketingId;

        }

    }

    /**
     * Element type of the top-level goodsInfoList. It mirrors GoodsInfosBean except that
     * grouponPrice is an int and goods is a GoodsBeanX, so copying between the two classes needs
     * conversions for those fields.
     */
    public static class GoodsInfoListBean {
        private String addStep;
        private int addedFlag;
        private String addedTime;
        private int allowPriceSet;
        private boolean aloneFlag;
        private int auditStatus;
        private int brandId;
        /**
         * count, buyCount and maxCount are plain ints here as well; no method clamps count to
         * maxCount, so a value above the limit is stored as given.
         */
        private int buyCount;
        private int cateId;
        /**
         * checked (boolean) and isCheck (int) coexist in this class too, each with its own
         * accessor and no link between them.
         */
        private boolean checked;
        private int commissionRate;
        private int companyInfoId;
        private int companyType;
        private String costPrice;
        private int count;
        private List<CouponLabelsBeanX> couponLabels;
        private String createTime;
        private int customFlag;
        private int delFlag;
        private int distributionCommission;
        private int distributionGoodsAudit;
        private String distributionGoodsAuditReason;
        private int distributionSalesCount;
        private int enterPriseAuditState;
        private String enterPriseGoodsAuditReason;
        private String enterPrisePrice;
        private int enterpriseStatusXyy;
        private String erpGoodsInfoNo;
        private int freightTempId;
        /**
         * Goods-level record of type GoodsBeanX, whose linePrice is an int; null until setGoods is
         * called.
         */
        private GoodsBeanX goods;
        private int goodsCollectNum;
        private String goodsCubage;
        private int goodsEvaluateNum;
        private int goodsFavorableCommentNum;
        private String goodsId;
        private String goodsInfoBarcode;
        private String goodsInfoBatchNo;
        private String goodsInfoId;
        private String goodsInfoImg;
        private String goodsInfoName;
        private String goodsInfoNo;
        private String goodsInfoQrcode;
        private int goodsInfoType;
        private List<GoodsLabelsBeanXXXX> goodsLabels;
        private int goodsSalesNum;
        private int goodsSource;
        private int goodsStatus;
        private String goodsSubtitle;
        private String goodsUnit;
        private List<GoodsWareStocksBeanX> goodsWareStocks;
        private String goodsWeight;
        private GrouponLabelBeanX grouponLabel;
        /**
         * An int price, so only whole values fit; text such as "9.90" from the String grouponPrice
         * of GoodsInfosBean needs rounding or truncation before it can be stored here.
         */
        private int grouponPrice;
        /**
         * The interval prices are independent Strings here too; nothing checks their order, and a
         * text comparison of "9" and "10" puts "9" last.
         */
        private String intervalMaxPrice;
        private String intervalMinPrice;
        /**
         * Wildcard lists in this class; elements read back as Object and need a cast.
         */
        private List<?> intervalPriceIds;
        private int isCheck;
        private int joinDistributior;
        private String keyWords;
        private int levelDiscountFlag;
        /**
         * Live start and end times are Strings without any ordering check.
         */
        private String liveEndTime;
        private String liveStartTime;
        private String marketPrice;
        private List<MarketingLabelsBeanX> marketingLabels;
        private int maxCount;
        private List<?> mockSpecDetailIds;
        private List<?> mockSpecIds;
        private int priceType;
        private String providerGoodsInfoId;
        private int providerId;
        private String retailPrice;
        private int roomId;
        private String salePrice;
        private int saleType;
        private int shelflife;
        private String smallProgramCode;
        private int sortNumCate;
        private int sortNumKey;
        private List<?> specDetailRelIds;
        private String specText;
        private String specialPrice;
        /**
         * Item stock as a double; the goodsWareStocks rows carry their own stock values, which are
         * not summed here.
         */
        private double stock;
        private List<?> storeCateIds;
        private int storeId;
        private String storeName;
        private String supplyPrice;
        private int terminationFlag;
        private String updateTime;
        private int validFlag;
        private String vipPrice;

        public String getAddStep() {
            return addStep;
        }

        public void setAddStep(String addStep) {
            this.addStep = addStep;
        }

        public int getAddedFlag() {
            return addedFlag;
        }

        public void setAddedFlag(int addedFlag) {
            this.addedFlag = addedFlag;
        }

        public String getAddedTime() {
            return addedTime;
        }

        public void setAddedTime(String addedTime) {
            this.addedTime = addedTime;
        }

        public int getAllowPriceSet() {
            return allowPriceSet;
        }

        public void setAllowPriceSet(int allowPriceSet) {
            this.allowPriceSet = allowPriceSet;
        }

        public boolean isAloneFlag() {
            return aloneFlag;
        }

        public void setAloneFlag(boolean aloneFlag) {
            this.aloneFlag = aloneFlag;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public int getCateId() {
            return cateId;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(int commissionRate) {
            this.commissionRate = commissionRate;
        }

        public int getCompanyInfoId() {
            return companyInfoId;
        }

        public void setCompanyInfoId(int companyInfoId) {
            this.companyInfoId = companyInfoId;
        }

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCustomFlag() {
            return customFlag;
        }

        public void setCustomFlag(int customFlag) {
            this.customFlag = customFlag;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public int getDistributionCommission() {
            return distributionCommission;
        }

        public void setDistributionCommission(int distributionCommission) {
            this.distributionCommission = distributionCommission;
        }

        public int getDistributionGoodsAudit() {
            return distributionGoodsAudit;
        }

        public void setDistributionGoodsAudit(int distributionGoodsAudit) {
            this.distributionGoodsAudit = distributionGoodsAudit;
        }

        public String getDistributionGoodsAuditReason() {
            return distributionGoodsAuditReason;
        }

        public void setDistributionGoodsAuditReason(String distributionGoodsAuditReason) {
            this.distributionGoodsAuditReason = distributionGoodsAuditReason;
        }

        public int getDistributionSalesCount() {
            return distributionSalesCount;
        }

        public void setDistributionSalesCount(int distributionSalesCount) {
            this.distributionSalesCount = distributionSalesCount;
        }

        public int getEnterPriseAuditState() {
            return enterPriseAuditState;
        }

        public void setEnterPriseAuditState(int enterPriseAuditState) {
            this.enterPriseAuditState = enterPriseAuditState;
        }

        public String getEnterPriseGoodsAuditReason() {
            return enterPriseGoodsAuditReason;
        }

        public void setEnterPriseGoodsAuditReason(String enterPriseGoodsAuditReason) {
            this.enterPriseGoodsAuditReason = enterPriseGoodsAuditReason;
        }

        public int getEnterpriseStatusXyy() {
            return enterpriseStatusXyy;
        }

        public void setEnterpriseStatusXyy(int enterpriseStatusXyy) {
            this.enterpriseStatusXyy = enterpriseStatusXyy;
        }

        public String getErpGoodsInfoNo() {
            return erpGoodsInfoNo;
        }

        public void setErpGoodsInfoNo(String erpGoodsInfoNo) {
            this.erpGoodsInfoNo = erpGoodsInfoNo;
        }

        public int getFreightTempId() {
            return freightTempId;
        }

        public void setFreightTempId(int freightTempId) {
            this.freightTempId = freightTempId;
        }

        /**
         * Returns the GoodsBeanX reference or null; when null, chained calls such as
         * getGoods().getLinePrice() throw NullPointerException.
         */
        public GoodsBeanX getGoods() {
            return goods;
        }

        public void setGoods(GoodsBeanX goods) {
            this.goods = goods;
        }

        public int getGoodsCollectNum() {
            return goodsCollectNum;
        }

        public void setGoodsCollectNum(int goodsCollectNum) {
            this.goodsCollectNum = goodsCollectNum;
        }

        public String getGoodsCubage() {
            return goodsCubage;
        }

        public void setGoodsCubage(String goodsCubage) {
            this.goodsCubage = goodsCubage;
        }

        public int getGoodsEvaluateNum() {
            return goodsEvaluateNum;
        }

        public void setGoodsEvaluateNum(int goodsEvaluateNum) {
            this.goodsEvaluateNum = goodsEvaluateNum;
        }

        public int getGoodsFavorableCommentNum() {
            return goodsFavorableCommentNum;
        }

        public void setGoodsFavorableCommentNum(int goodsFavorableCommentNum) {
            this.goodsFavorableCommentNum = goodsFavorableCommentNum;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsInfoBarcode() {
            return goodsInfoBarcode;
        }

        public void setGoodsInfoBarcode(String goodsInfoBarcode) {
            this.goodsInfoBarcode = goodsInfoBarcode;
        }

        public String getGoodsInfoBatchNo() {
            return goodsInfoBatchNo;
        }

        public void setGoodsInfoBatchNo(String goodsInfoBatchNo) {
            this.goodsInfoBatchNo = goodsInfoBatchNo;
        }

        public String getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(String goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public String getGoodsInfoImg() {
            return goodsInfoImg;
        }

        public void setGoodsInfoImg(String goodsInfoImg) {
            this.goodsInfoImg = goodsInfoImg;
        }

        public String getGoodsInfoName() {
            return goodsInfoName;
        }

        public void setGoodsInfoName(String goodsInfoName) {
            this.goodsInfoName = goodsInfoName;
        }

        public String getGoodsInfoNo() {
            return goodsInfoNo;
        }

        public void setGoodsInfoNo(String goodsInfoNo) {
            this.goodsInfoNo = goodsInfoNo;
        }

        public String getGoodsInfoQrcode() {
            return goodsInfoQrcode;
        }

        public void setGoodsInfoQrcode(String goodsInfoQrcode) {
            this.goodsInfoQrcode = goodsInfoQrcode;
        }

        public int getGoodsInfoType() {
            return goodsInfoType;
        }

        public void setGoodsInfoType(int goodsInfoType) {
            this.goodsInfoType = goodsInfoType;
        }

        public int getGoodsSalesNum() {
            return goodsSalesNum;
        }

        public void setGoodsSalesNum(int goodsSalesNum) {
            this.goodsSalesNum = goodsSalesNum;
        }

        public int getGoodsSource() {
            return goodsSource;
        }

        public void setGoodsSource(int goodsSource) {
            this.goodsSource = goodsSource;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public String getGoodsSubtitle() {
            return goodsSubtitle;
        }

        public void setGoodsSubtitle(String goodsSubtitle) {
            this.goodsSubtitle = goodsSubtitle;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public GrouponLabelBeanX getGrouponLabel() {
            return grouponLabel;
        }

        public void setGrouponLabel(GrouponLabelBeanX grouponLabel) {
            this.grouponLabel = grouponLabel;
        }

        /**
         * Returns the int price, so there is no decimal part to format; an unset price reads 0,
         * not null.
         */
        public int getGrouponPrice() {
            return grouponPrice;
        }

        public void setGrouponPrice(int grouponPrice) {
            this.grouponPrice = grouponPrice;
        }

        public int getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(int isCheck) {
            this.isCheck = isCheck;
        }

        public int getJoinDistributior() {
            return joinDistributior;
        }

        public void setJoinDistributior(int joinDistributior) {
            this.joinDistributior = joinDistributior;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }

        public int getLevelDiscountFlag() {
            return levelDiscountFlag;
        }

        public void setLevelDiscountFlag(int levelDiscountFlag) {
            this.levelDiscountFlag = levelDiscountFlag;
        }

        public String getLiveEndTime() {
            return liveEndTime;
        }

        public void setLiveEndTime(String liveEndTime) {
            this.liveEndTime = liveEndTime;
        }

        public String getLiveStartTime() {
            return liveStartTime;
        }

        public void setLiveStartTime(String liveStartTime) {
            this.liveStartTime = liveStartTime;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public String getProviderGoodsInfoId() {
            return providerGoodsInfoId;
        }

        public void setProviderGoodsInfoId(String providerGoodsInfoId) {
            this.providerGoodsInfoId = providerGoodsInfoId;
        }

        public int getProviderId() {
            return providerId;
        }

        public void setProviderId(int providerId) {
            this.providerId = providerId;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public int getSaleType() {
            return saleType;
        }

        public void setSaleType(int saleType) {
            this.saleType = saleType;
        }

        public int getShelflife() {
            return shelflife;
        }

        public void setShelflife(int shelflife) {
            this.shelflife = shelflife;
        }

        public String getSmallProgramCode() {
            return smallProgramCode;
        }

        public void setSmallProgramCode(String smallProgramCode) {
            this.smallProgramCode = smallProgramCode;
        }

        public int getSortNumCate() {
            return sortNumCate;
        }

        public void setSortNumCate(int sortNumCate) {
            this.sortNumCate = sortNumCate;
        }

        public int getSortNumKey() {
            return sortNumKey;
        }

        public void setSortNumKey(int sortNumKey) {
            this.sortNumKey = sortNumKey;
        }

        public String getSpecText() {
            return specText;
        }

        public void setSpecText(String specText) {
            this.specText = specText;
        }

        public double getStock() {
            return stock;
        }

        public void setStock(double stock) {
            this.stock = stock;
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

        public int getTerminationFlag() {
            return terminationFlag;
        }

        public void setTerminationFlag(int terminationFlag) {
            this.terminationFlag = terminationFlag;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getValidFlag() {
            return validFlag;
        }

        public void setValidFlag(int validFlag) {
            this.validFlag = validFlag;
        }

        /**
         * The price accessors grouped here return their String fields unparsed; an unset price
         * reads as null.
         */
        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public String getEnterPrisePrice() {
            return enterPrisePrice;
        }

        public void setEnterPrisePrice(String enterPrisePrice) {
            this.enterPrisePrice = enterPrisePrice;
        }

        public String getIntervalMaxPrice() {
            return intervalMaxPrice;
        }

        public void setIntervalMaxPrice(String intervalMaxPrice) {
            this.intervalMaxPrice = intervalMaxPrice;
        }

        public String getIntervalMinPrice() {
            return intervalMinPrice;
        }

        public void setIntervalMinPrice(String intervalMinPrice) {
            this.intervalMinPrice = intervalMinPrice;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getSpecialPrice() {
            return specialPrice;
        }

        public void setSpecialPrice(String specialPrice) {
            this.specialPrice = specialPrice;
        }

        public String getSupplyPrice() {
            return supplyPrice;
        }

        public void setSupplyPrice(String supplyPrice) {
            this.supplyPrice = supplyPrice;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(String vipPrice) {
            this.vipPrice = vipPrice;
        }

        public List<CouponLabelsBeanX> getCouponLabels() {
            return couponLabels;
        }

        public void setCouponLabels(List<CouponLabelsBeanX> couponLabels) {
            this.couponLabels = couponLabels;
        }

        public List<GoodsLabelsBeanXXXX> getGoodsLabels() {
            return goodsLabels;
        }

        public void setGoodsLabels(List<GoodsLabelsBeanXXXX> goodsLabels) {
            this.goodsLabels = goodsLabels;
        }

        /**
         * Stock rows as stored; summing their stock values is left to callers.
         */
        public List<GoodsWareStocksBeanX> getGoodsWareStocks() {
            return goodsWareStocks;
        }

        public void setGoodsWareStocks(List<GoodsWareStocksBeanX> goodsWareStocks) {
            this.goodsWareStocks = goodsWareStocks;
        }

        public List<?> getIntervalPriceIds() {
            return intervalPriceIds;
        }

        public void setIntervalPriceIds(List<?> intervalPriceIds) {
            this.intervalPriceIds = intervalPriceIds;
        }

        public List<MarketingLabelsBeanX> getMarketingLabels() {
            return marketingLabels;
        }

        public void setMarketingLabels(List<MarketingLabelsBeanX> marketingLabels) {
            this.marketingLabels = marketingLabels;
        }

        public List<?> getMockSpecDetailIds() {
            return mockSpecDetailIds;
        }

        public void setMockSpecDetailIds(List<?> mockSpecDetailIds) {
            this.mockSpecDetailIds = mockSpecDetailIds;
        }

        public List<?> getMockSpecIds() {
            return mockSpecIds;
        }

        public void setMockSpecIds(List<?> mockSpecIds) {
            this.mockSpecIds = mockSpecIds;
        }

        public List<?> getSpecDetailRelIds() {
            return specDetailRelIds;
        }

        public void setSpecDetailRelIds(List<?> specDetailRelIds) {
            this.specDetailRelIds = specDetailRelIds;
        }

        public List<?> getStoreCateIds() {
            return storeCateIds;
        }

        public void setStoreCateIds(List<?> storeCateIds) {
            this.storeCateIds = storeCateIds;
        }

        /**
         * Same fields as MarketingLabelsBean; marketingType is again a String while marketingId
         * and subType are ints.
         */
        public static class MarketingLabelsBeanX {
            private String marketingDesc;
            private int marketingId;
            private String marketingType;
            private int subType;

            public String getMarketingDesc() {
                return marketingDesc;
            }

            public void setMarketingDesc(String marketingDesc) {
                this.marketingDesc = marketingDesc;
            }

            public int getMarketingId() {
                return marketingId;
            }

            public void setMarketingId(int marketingId) {
                this.marketingId = marketingId;
            }

            public String getMarketingType() {
                return marketingType;
            }

            public void setMarketingType(String marketingType) {
                this.marketingType = marketingType;
            }

            public int getSubType() {
                return subType;
            }

            public void setSubType(int subType) {
                this.subType = subType;
            }
        }

        /**
         * Stock row type for GoodsInfoListBean.goodsWareStocks, matching GoodsWareStocksBean field
         * for field but a distinct type.
         */
        public static class GoodsWareStocksBeanX {
            private String createPerson;
            private String createTime;
            private int delFlag;
            private String erpNo;
            private String goodsId;
            private String goodsInfoId;
            private String goodsInfoNo;
            private String goodsInfoWareId;
            private int id;
            /**
             * A double stock per row; summing rows, e.g. 2.0 and 3.5 to 5.5, is left to callers.
             */
            private double stock;
            private int storeId;
            private String updatePerson;
            private String updateTime;
            private int wareHouseType;
            private int wareId;
            private String wareName;

            public String getCreatePerson() {
                return createPerson;
            }

            public void setCreatePerson(String createPerson) {
                this.createPerson = createPerson;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }

            public String getErpNo() {
                return erpNo;
            }

            public void setErpNo(String erpNo) {
                this.erpNo = erpNo;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsInfoId() {
                return goodsInfoId;
            }

            public void setGoodsInfoId(String goodsInfoId) {
                this.goodsInfoId = goodsInfoId;
            }

            public String getGoodsInfoNo() {
                return goodsInfoNo;
            }

            public void setGoodsInfoNo(String goodsInfoNo) {
                this.goodsInfoNo = goodsInfoNo;
            }

            public String getGoodsInfoWareId() {
                return goodsInfoWareId;
            }

            public void setGoodsInfoWareId(String goodsInfoWareId) {
                this.goodsInfoWareId = goodsInfoWareId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getStock() {
                return stock;
            }

            public void setStock(double stock) {
                this.stock = stock;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getUpdatePerson() {
                return updatePerson;
            }

            public void setUpdatePerson(String updatePerson) {
                this.updatePerson = updatePerson;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getWareHouseType() {
                return wareHouseType;
            }

            public void setWareHouseType(int wareHouseType) {
                this.wareHouseType = wareHouseType;
            }

            public int getWareId() {
                return wareId;
            }

            public void setWareId(int wareId) {
                this.wareId = wareId;
            }

            public String getWareName() {
                return wareName;
            }

            public void setWareName(String wareName) {
                this.wareName = wareName;
            }
        }

        /**
         * Label class for GoodsInfoListBean.goodsLabels, with the same six fields as the other
         * label classes.
         */
        public static class GoodsLabelsBeanXXXX {
            private int id;
            private String image;
            private String name;
            private int sort;
            private int storeId;
            private int visible;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public int getVisible() {
                return visible;
            }

            public void setVisible(int visible) {
                this.visible = visible;
            }
        }

        /**
         * Coupon label with three Strings, the same fields as CouponLabelsBean but a separate
         * type.
         */
        public static class CouponLabelsBeanX {
            private String couponActivityId;
            private String couponDesc;
            private String couponInfoId;

            public String getCouponActivityId() {
                return couponActivityId;
            }

            public void setCouponActivityId(String couponActivityId) {
                this.couponActivityId = couponActivityId;
            }

            public String getCouponDesc() {
                return couponDesc;
            }

            public void setCouponDesc(String couponDesc) {
                this.couponDesc = couponDesc;
            }

            public String getCouponInfoId() {
                return couponInfoId;
            }

            public void setCouponInfoId(String couponInfoId) {
                this.couponInfoId = couponInfoId;
            }
        }

        /**
         * Two String fields, as in GrouponLabelBean, under a separate type.
         */
        public static class GrouponLabelBeanX {
            private String grouponActivityId;
            private String marketingDesc;

            public String getGrouponActivityId() {
                return grouponActivityId;
            }

            public void setGrouponActivityId(String grouponActivityId) {
                this.grouponActivityId = grouponActivityId;
            }

            public String getMarketingDesc() {
                return marketingDesc;
            }

            public void setMarketingDesc(String marketingDesc) {
                this.marketingDesc = marketingDesc;
            }
        }

        /**
         * Goods-level record inside GoodsInfoListBean. Its fields match GoodsBean except
         * linePrice, an int here. Several price setters are grouped after getCostPrice and their
         * getters placed later, but each accessor touches only its own field, so the order has no
         * effect on behaviour.
         */
        public static class GoodsBeanX {
            private int addedFlag;
            private String addedTime;
            private int allowPriceSet;
            private String auditReason;
            private int auditStatus;
            private int brandId;
            private int brandSeqNum;
            private int cateId;
            private int companyInfoId;
            private int companyType;
            private String costPrice;
            private String createTime;
            private int customFlag;
            private int delFlag;
            private String erpNo;
            private int freightTempId;
            private String freightTempName;
            private int goodsCollectNum;
            private String goodsCubage;
            private String goodsDetail;
            private int goodsEvaluateNum;
            private int goodsFavorableCommentNum;
            private String goodsId;
            private String goodsImg;
            private String goodsInfoBatchNo;
            private List<?> goodsInfoIds;
            private int goodsInfoType;
            private List<GoodsLabelsBeanXXX> goodsLabels;
            private String goodsMobileDetail;
            private String goodsName;
            private String goodsNo;
            private int goodsSalesNum;
            private int goodsSeqNum;
            private int goodsSource;
            private String goodsSubtitle;
            private int goodsType;
            private String goodsUnit;
            private String goodsVideo;
            private int goodsViewNum;
            private String goodsWeight;
            private boolean grouponForbiddenFlag;
            private String labelIdStr;
            private int levelDiscountFlag;
            /**
             * An int line price: whole values only and default 0, where GoodsBean keeps text that
             * reads null until set.
             */
            private int linePrice;
            private String marketPrice;
            private String minimumPrice;
            private int moreSpecFlag;
            private int priceType;
            private String providerGoodsId;
            private int providerId;
            private String providerName;
            private String recommendedRetailPrice;
            private int saleType;
            private String specialPrice;
            private double stock;
            private List<?> storeCateIds;
            private int storeId;
            private String submitTime;
            private String supplierName;
            private String supplyPrice;
            private String updateTime;
            private String vipPrice;

            public int getAddedFlag() {
                return addedFlag;
            }

            public void setAddedFlag(int addedFlag) {
                this.addedFlag = addedFlag;
            }

            public String getAddedTime() {
                return addedTime;
            }

            public void setAddedTime(String addedTime) {
                this.addedTime = addedTime;
            }

            public int getAllowPriceSet() {
                return allowPriceSet;
            }

            public void setAllowPriceSet(int allowPriceSet) {
                this.allowPriceSet = allowPriceSet;
            }

            public String getAuditReason() {
                return auditReason;
            }

            public void setAuditReason(String auditReason) {
                this.auditReason = auditReason;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public int getBrandSeqNum() {
                return brandSeqNum;
            }

            public void setBrandSeqNum(int brandSeqNum) {
                this.brandSeqNum = brandSeqNum;
            }

            public int getCateId() {
                return cateId;
            }

            public void setCateId(int cateId) {
                this.cateId = cateId;
            }

            public int getCompanyInfoId() {
                return companyInfoId;
            }

            public void setCompanyInfoId(int companyInfoId) {
                this.companyInfoId = companyInfoId;
            }

            public int getCompanyType() {
                return companyType;
            }

            public void setCompanyType(int companyType) {
                this.companyType = companyType;
            }

            public String getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            /**
             * These five setters write String price fields; their getters appear further down,
             * getMinimumPrice after getProviderGoodsId and the other four after getUpdateTime.
             */
            public void setMinimumPrice(String minimumPrice) {
                this.minimumPrice = minimumPrice;
            }

            public void setRecommendedRetailPrice(String recommendedRetailPrice) {
                this.recommendedRetailPrice = recommendedRetailPrice;
            }

            public void setSpecialPrice(String specialPrice) {
                this.specialPrice = specialPrice;
            }

            public void setSupplyPrice(String supplyPrice) {
                this.supplyPrice = supplyPrice;
            }

            public void setVipPrice(String vipPrice) {
                this.vipPrice = vipPrice;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getCustomFlag() {
                return customFlag;
            }

            public void setCustomFlag(int customFlag) {
                this.customFlag = customFlag;
            }

            public int getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }

            public String getErpNo() {
                return erpNo;
            }

            public void setErpNo(String erpNo) {
                this.erpNo = erpNo;
            }

            public int getFreightTempId() {
                return freightTempId;
            }

            public void setFreightTempId(int freightTempId) {
                this.freightTempId = freightTempId;
            }

            public String getFreightTempName() {
                return freightTempName;
            }

            public void setFreightTempName(String freightTempName) {
                this.freightTempName = freightTempName;
            }

            public int getGoodsCollectNum() {
                return goodsCollectNum;
            }

            public void setGoodsCollectNum(int goodsCollectNum) {
                this.goodsCollectNum = goodsCollectNum;
            }

            public String getGoodsCubage() {
                return goodsCubage;
            }

            public void setGoodsCubage(String goodsCubage) {
                this.goodsCubage = goodsCubage;
            }

            public String getGoodsDetail() {
                return goodsDetail;
            }

            public void setGoodsDetail(String goodsDetail) {
                this.goodsDetail = goodsDetail;
            }

            public int getGoodsEvaluateNum() {
                return goodsEvaluateNum;
            }

            public void setGoodsEvaluateNum(int goodsEvaluateNum) {
                this.goodsEvaluateNum = goodsEvaluateNum;
            }

            public int getGoodsFavorableCommentNum() {
                return goodsFavorableCommentNum;
            }

            public void setGoodsFavorableCommentNum(int goodsFavorableCommentNum) {
                this.goodsFavorableCommentNum = goodsFavorableCommentNum;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsInfoBatchNo() {
                return goodsInfoBatchNo;
            }

            public void setGoodsInfoBatchNo(String goodsInfoBatchNo) {
                this.goodsInfoBatchNo = goodsInfoBatchNo;
            }

            public int getGoodsInfoType() {
                return goodsInfoType;
            }

            public void setGoodsInfoType(int goodsInfoType) {
                this.goodsInfoType = goodsInfoType;
            }

            public String getGoodsMobileDetail() {
                return goodsMobileDetail;
            }

            public void setGoodsMobileDetail(String goodsMobileDetail) {
                this.goodsMobileDetail = goodsMobileDetail;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public int getGoodsSalesNum() {
                return goodsSalesNum;
            }

            public void setGoodsSalesNum(int goodsSalesNum) {
                this.goodsSalesNum = goodsSalesNum;
            }

            public int getGoodsSeqNum() {
                return goodsSeqNum;
            }

            public void setGoodsSeqNum(int goodsSeqNum) {
                this.goodsSeqNum = goodsSeqNum;
            }

            public int getGoodsSource() {
                return goodsSource;
            }

            public void setGoodsSource(int goodsSource) {
                this.goodsSource = goodsSource;
            }

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public void setGoodsSubtitle(String goodsSubtitle) {
                this.goodsSubtitle = goodsSubtitle;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public String getGoodsVideo() {
                return goodsVideo;
            }

            public void setGoodsVideo(String goodsVideo) {
                this.goodsVideo = goodsVideo;
            }

            public int getGoodsViewNum() {
                return goodsViewNum;
            }

            public void setGoodsViewNum(int goodsViewNum) {
                this.goodsViewNum = goodsViewNum;
            }

            public String getGoodsWeight() {
                return goodsWeight;
            }

            public void setGoodsWeight(String goodsWeight) {
                this.goodsWeight = goodsWeight;
            }

            public boolean isGrouponForbiddenFlag() {
                return grouponForbiddenFlag;
            }

            public void setGrouponForbiddenFlag(boolean grouponForbiddenFlag) {
                this.grouponForbiddenFlag = grouponForbiddenFlag;
            }

            public String getLabelIdStr() {
                return labelIdStr;
            }

            public void setLabelIdStr(String labelIdStr) {
                this.labelIdStr = labelIdStr;
            }

            public int getLevelDiscountFlag() {
                return levelDiscountFlag;
            }

            public void setLevelDiscountFlag(int levelDiscountFlag) {
                this.levelDiscountFlag = levelDiscountFlag;
            }

            /**
             * Returns the int field; a caller expecting the String form used by
             * GoodsBean.getLinePrice must convert, e.g. String.valueOf(19) gives "19".
             */
            public int getLinePrice() {
                return linePrice;
            }

            public void setLinePrice(int linePrice) {
                this.linePrice = linePrice;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public int getMoreSpecFlag() {
                return moreSpecFlag;
            }

            public void setMoreSpecFlag(int moreSpecFlag) {
                this.moreSpecFlag = moreSpecFlag;
            }

            public int getPriceType() {
                return priceType;
            }

            public void setPriceType(int priceType) {
                this.priceType = priceType;
            }

            public String getProviderGoodsId() {
                return providerGoodsId;
            }

            public void setProviderGoodsId(String providerGoodsId) {
                this.providerGoodsId = providerGoodsId;
            }

            public String getMinimumPrice() {
                return minimumPrice;
            }

            public int getProviderId() {
                return providerId;
            }

            public void setProviderId(int providerId) {
                this.providerId = providerId;
            }

            public String getProviderName() {
                return providerName;
            }

            public void setProviderName(String providerName) {
                this.providerName = providerName;
            }

            public int getSaleType() {
                return saleType;
            }

            public void setSaleType(int saleType) {
                this.saleType = saleType;
            }

            public double getStock() {
                return stock;
            }

            public void setStock(double stock) {
                this.stock = stock;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(String submitTime) {
                this.submitTime = submitTime;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Getters matching the price setters grouped near getCostPrice; they return the String
             * fields unparsed, null when never set.
             */
            public String getRecommendedRetailPrice() {
                return recommendedRetailPrice;
            }

            public String getSpecialPrice() {
                return specialPrice;
            }

            public String getSupplyPrice() {
                return supplyPrice;
            }

            public String getVipPrice() {
                return vipPrice;
            }

            /**
             * Returns the wildcard list as stored; through a List<?> reference only null can be
             * added.
             */
            public List<?> getGoodsInfoIds() {
                return goodsInfoIds;
            }

            public void setGoodsInfoIds(List<?> goodsInfoIds) {
                this.goodsInfoIds = goodsInfoIds;
            }

            public List<GoodsLabelsBeanXXX> getGoodsLabels() {
                return goodsLabels;
            }

            public void setGoodsLabels(List<GoodsLabelsBeanXXX> goodsLabels) {
                this.goodsLabels = goodsLabels;
            }

            public List<?> getStoreCateIds() {
                return storeCateIds;
            }

            public void setStoreCateIds(List<?> storeCateIds) {
                this.storeCateIds = storeCateIds;
            }

            /**
             * Label class for GoodsBeanX.goodsLabels, with the same six fields as the other label
             * classes.
             */
            public static class GoodsLabelsBeanXXX {
                private int id;
                private String image;
                private String name;
                /**
                 * sort defaults to 0, so unset labels tie in any sort a caller applies by this
                 * field.
                 */
                private int sort;
                private int storeId;
                private int visible;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public int getStoreId() {
                    return storeId;
                }

                public void setStoreId(int storeId) {
                    this.storeId = storeId;
                }

                public int getVisible() {
                    return visible;
                }

                public void setVisible(int visible) {
                    this.visible = visible;
                }
            }
        }
    }
}
