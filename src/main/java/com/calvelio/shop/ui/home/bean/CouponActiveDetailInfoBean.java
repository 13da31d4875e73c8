/*
 * Holds one coupon activity's detail as plain mutable data: a header record, a flat list of coupon
 * configuration rows, order-price tiers, level tiers, the coupons on offer and a list of goods.
 * Every nested type is a static class with only the implicit no-argument constructor and
 * field-by-field getters and setters, so an instance is built by calling setters and then read
 * back in any order. The only method that derives its value is
 * CouponInfoListBeanX.getDenomination, which rounds on each read. Nothing validates values or
 * cross-checks the id strings that several nested types repeat, and unset object fields read as
 * null while unset int fields read as 0.
 */
package com.calvelio.shop.ui.home.bean;

import com.calvelio.shop.ui.sort.bean.GoodsListBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The six fields are independent and each list stays null until its setter runs, so a reader must
 * handle null as well as an empty list; nothing here builds default lists.
 */
public class CouponActiveDetailInfoBean {

    /**
     * Header record, null until setCouponActivity runs, so callers of getCouponActivity must check
     * it before reading its fields.
     */
    private CouponActivityBean couponActivity;
    /**
     * Rows here are CouponActivityConfigListBean, one of three config classes in this document
     * with the same eight fields; they share no supertype, so a row from one list cannot be added
     * to another without copying its fields across.
     */
    private List<CouponActivityConfigListBean> couponActivityConfigList;
    /**
     * Each full-order tier carries its own config rows and its own coupon list, and that coupon
     * list uses the nested int-valued CouponInfoListBean rather than the BigDecimal-valued
     * CouponInfoListBeanX held by couponInfoList.
     */
    private List<CouponActivityFullOrdersBean> couponActivityFullOrders;
    /**
     * Level tiers hold a BigDecimal threshold, a count and their own config rows of the third
     * config shape, CouponActivityConfigsBeanX.
     */
    private List<CouponActivityLevelVOSBean> couponActivityLevelVOS;
    /**
     * Elements are CouponInfoListBeanX, the only type in this document that implements
     * Serializable and the only one that rounds a value on read.
     */
    private List<CouponInfoListBeanX> couponInfoList;
    /**
     * The element type is a class nested four levels deep inside GoodsListBean from the sort
     * package, so a change to that nesting breaks this field, its getter and its setter together.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.GoodsBean> goodsInfoVOS;

    public List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.GoodsBean> getGoodsInfoVOS() {
        return goodsInfoVOS;
    }

    /**
     * The list reference is stored as given and the getter hands the same reference back, so
     * changes made through either are seen by every holder; every list getter and setter in this
     * document behaves the same way.
     */
    public void setGoodsInfoVOS(List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.GoodsBean> goodsInfoVOS) {
        this.goodsInfoVOS = goodsInfoVOS;
    }

    public CouponActivityBean getCouponActivity() {
        return couponActivity;
    }

    public void setCouponActivity(CouponActivityBean couponActivity) {
        this.couponActivity = couponActivity;
    }

    public List<CouponActivityConfigListBean> getCouponActivityConfigList() {
        return couponActivityConfigList;
    }

    public void setCouponActivityConfigList(List<CouponActivityConfigListBean> couponActivityConfigList) {
        this.couponActivityConfigList = couponActivityConfigList;
    }

    public List<CouponActivityFullOrdersBean> getCouponActivityFullOrders() {
        return couponActivityFullOrders;
    }

    public void setCouponActivityFullOrders(List<CouponActivityFullOrdersBean> couponActivityFullOrders) {
        this.couponActivityFullOrders = couponActivityFullOrders;
    }

    public List<CouponActivityLevelVOSBean> getCouponActivityLevelVOS() {
        return couponActivityLevelVOS;
    }

    public void setCouponActivityLevelVOS(List<CouponActivityLevelVOSBean> couponActivityLevelVOS) {
        this.couponActivityLevelVOS = couponActivityLevelVOS;
    }

    public List<CouponInfoListBeanX> getCouponInfoList() {
        return couponInfoList;
    }

    public void setCouponInfoList(List<CouponInfoListBeanX> couponInfoList) {
        this.couponInfoList = couponInfoList;
    }

    /**
     * Header record for the activity; all times are kept as unparsed strings and every flag or
     * type is a plain int, so formats and code meanings are left to whatever reads them.
     */
    public static class CouponActivityBean  {

        private String activityDesc;
        private String activityId;
        private String activityName;
        private String activityTitle;
        /**
         * couponActivityFullType and couponActivityType are int codes whose meanings are not
         * defined here; an unset value reads as 0 and cannot be told apart from an explicit 0.
         */
        private int couponActivityFullType;
        private int couponActivityType;
        private String createPerson;
        /**
         * createTime, delTime, updateTime, startTime and endTime are stored verbatim; nothing
         * parses them or checks that startTime comes before endTime, and comparing them as strings
         * orders them by time only when every value uses the same fixed-width, largest-unit-first
         * format.
         */
        private String createTime;
        /**
         * delFlag, pauseFlag and platformFlag are ints rather than booleans, so any integer can be
         * stored and callers decide which values count as set.
         */
        private int delFlag;
        private String delPerson;
        private String delTime;
        private String endTime;
        private String imageUrl;
        /**
         * isOverlap is an int despite its prefix, and its getter is getIsOverlap returning int
         * rather than a boolean is-style getter, so callers compare it to a number.
         */
        private int isOverlap;
        private int joinLevel;
        private int joinLevelType;
        /**
         * leftGroupNum also appears on each CouponActivityFullOrdersBean; the two are separate
         * fields and nothing keeps them in step.
         */
        private int leftGroupNum;
        private int pauseFlag;
        private int platformFlag;
        /**
         * receiveCount and receiveType are stored as given with no range check; a negative count
         * is kept as is.
         */
        private int receiveCount;
        private int receiveType;
        private String startTime;
        /**
         * storeId is an int while activityId and the other ids are strings, so a store id above
         * 2147483647 cannot be held here.
         */
        private int storeId;
        private int terminals;
        private String updatePerson;
        private String updateTime;

        public String getActivityDesc() {
            return activityDesc;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public int getCouponActivityFullType() {
            return couponActivityFullType;
        }

        public void setCouponActivityFullType(int couponActivityFullType) {
            this.couponActivityFullType = couponActivityFullType;
        }

        public int getCouponActivityType() {
            return couponActivityType;
        }

        public void setCouponActivityType(int couponActivityType) {
            this.couponActivityType = couponActivityType;
        }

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

        public String getDelPerson() {
            return delPerson;
        }

        public void setDelPerson(String delPerson) {
            this.delPerson = delPerson;
        }

        public String getDelTime() {
            return delTime;
        }

        public void setDelTime(String delTime) {
            this.delTime = delTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getIsOverlap() {
            return isOverlap;
        }

        public void setIsOverlap(int isOverlap) {
            this.isOverlap = isOverlap;
        }

        public int getJoinLevel() {
            return joinLevel;
        }

        public void setJoinLevel(int joinLevel) {
            this.joinLevel = joinLevel;
        }

        public int getJoinLevelType() {
            return joinLevelType;
        }

        public void setJoinLevelType(int joinLevelType) {
            this.joinLevelType = joinLevelType;
        }

        public int getLeftGroupNum() {
            return leftGroupNum;
        }

        public void setLeftGroupNum(int leftGroupNum) {
            this.leftGroupNum = leftGroupNum;
        }

        public int getPauseFlag() {
            return pauseFlag;
        }

        public void setPauseFlag(int pauseFlag) {
            this.pauseFlag = pauseFlag;
        }

        public int getPlatformFlag() {
            return platformFlag;
        }

        public void setPlatformFlag(int platformFlag) {
            this.platformFlag = platformFlag;
        }

        public int getReceiveCount() {
            return receiveCount;
        }

        public void setReceiveCount(int receiveCount) {
            this.receiveCount = receiveCount;
        }

        public int getReceiveType() {
            return receiveType;
        }

        public void setReceiveType(int receiveType) {
            this.receiveType = receiveType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getTerminals() {
            return terminals;
        }

        public void setTerminals(int terminals) {
            this.terminals = terminals;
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
    }

    /**
     * One configuration row linking an activity, a level, an order tier and a coupon through id
     * strings, plus a count pair; the same shape repeats as CouponActivityConfigsBean and
     * CouponActivityConfigsBeanX further down.
     */
    public static class CouponActivityConfigListBean {

        private String activityConfigId;
        private String activityId;
        /**
         * activityLevelId and couponActivityOrderId share names with the ids on
         * CouponActivityLevelVOSBean and CouponActivityFullOrdersBean; this class only stores them
         * and never looks up the matching tier.
         */
        private String activityLevelId;
        private String couponActivityOrderId;
        private String couponId;
        private String couponSignDaysId;
        /**
         * hasLeft and totalCount are set independently, so nothing keeps hasLeft within 0 to
         * totalCount; a row set to hasLeft 12 with totalCount 10 is stored as is.
         */
        private int hasLeft;
        private int totalCount;

        public String getActivityConfigId() {
            return activityConfigId;
        }

        public void setActivityConfigId(String activityConfigId) {
            this.activityConfigId = activityConfigId;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityLevelId() {
            return activityLevelId;
        }

        public void setActivityLevelId(String activityLevelId) {
            this.activityLevelId = activityLevelId;
        }

        public String getCouponActivityOrderId() {
            return couponActivityOrderId;
        }

        public void setCouponActivityOrderId(String couponActivityOrderId) {
            this.couponActivityOrderId = couponActivityOrderId;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponSignDaysId() {
            return couponSignDaysId;
        }

        public void setCouponSignDaysId(String couponSignDaysId) {
            this.couponSignDaysId = couponSignDaysId;
        }

        public int getHasLeft() {
            return hasLeft;
        }

        public void setHasLeft(int hasLeft) {
            this.hasLeft = hasLeft;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * One order-price tier: a threshold, a remaining count, and the config rows and coupons that
     * belong to that tier, each list null until set.
     */
    public static class CouponActivityFullOrdersBean {

        private String couponActivityOrderId;
        /**
         * Held as an int, so only whole amounts fit; a threshold of 99.5 cannot be stored here,
         * unlike the BigDecimal fullAmount on level tiers.
         */
        private int fullOrderPrice;
        /**
         * Tier-level counterpart of CouponActivityBean.leftGroupNum; the two are not linked.
         */
        private int leftGroupNum;
        private List<CouponActivityConfigsBean> couponActivityConfigs;
        /**
         * Uses the nested CouponInfoListBean with int amounts, not CouponInfoListBeanX, so coupons
         * read from here are not Serializable and get no rounding on read.
         */
        private List<CouponInfoListBean> couponInfoList;

        public String getCouponActivityOrderId() {
            return couponActivityOrderId;
        }

        public void setCouponActivityOrderId(String couponActivityOrderId) {
            this.couponActivityOrderId = couponActivityOrderId;
        }

        public int getFullOrderPrice() {
            return fullOrderPrice;
        }

        public void setFullOrderPrice(int fullOrderPrice) {
            this.fullOrderPrice = fullOrderPrice;
        }

        public int getLeftGroupNum() {
            return leftGroupNum;
        }

        public void setLeftGroupNum(int leftGroupNum) {
            this.leftGroupNum = leftGroupNum;
        }

        public List<CouponActivityConfigsBean> getCouponActivityConfigs() {
            return couponActivityConfigs;
        }

        public void setCouponActivityConfigs(List<CouponActivityConfigsBean> couponActivityConfigs) {
            this.couponActivityConfigs = couponActivityConfigs;
        }

        public List<CouponInfoListBean> getCouponInfoList() {
            return couponInfoList;
        }

        public void setCouponInfoList(List<CouponInfoListBean> couponInfoList) {
            this.couponInfoList = couponInfoList;
        }

        /**
         * Second copy of the eight-field config row, nested under full-order tiers; it is a
         * different class from CouponActivityConfigListBean even though the fields match one for
         * one.
         */
        public static class CouponActivityConfigsBean {

            private String activityConfigId;
            private String activityId;
            private String activityLevelId;
            private String couponActivityOrderId;
            private String couponId;
            private String couponSignDaysId;
            /**
             * Same unchecked count pair as on the flat config rows: hasLeft may exceed totalCount
             * or go negative without complaint.
             */
            private int hasLeft;
            private int totalCount;

            public String getActivityConfigId() {
                return activityConfigId;
            }

            public void setActivityConfigId(String activityConfigId) {
                this.activityConfigId = activityConfigId;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getActivityLevelId() {
                return activityLevelId;
            }

            public void setActivityLevelId(String activityLevelId) {
                this.activityLevelId = activityLevelId;
            }

            public String getCouponActivityOrderId() {
                return couponActivityOrderId;
            }

            public void setCouponActivityOrderId(String couponActivityOrderId) {
                this.couponActivityOrderId = couponActivityOrderId;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponSignDaysId() {
                return couponSignDaysId;
            }

            public void setCouponSignDaysId(String couponSignDaysId) {
                this.couponSignDaysId = couponSignDaysId;
            }

            public int getHasLeft() {
                return hasLeft;
            }

            public void setHasLeft(int hasLeft) {
                this.hasLeft = hasLeft;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }
        }

        /**
         * Coupon record for a full-order tier with int denomination and fullBuyPrice; its
         * getDenomination returns the stored int unchanged, while the outer CouponInfoListBeanX
         * rounds a BigDecimal.
         */
        public static class CouponInfoListBean {

            private String couponDesc;
            private String couponId;
            private String couponName;
            private int couponStatus;
            private int couponType;
            private int delFlag;
            /**
             * Only whole amounts fit in this int, so there is no scale to round and a value of 5
             * reads back as 5.
             */
            private int denomination;
            /**
             * effectiveDays sits beside startTime and endTime; all three are stored independently
             * and nothing here derives one from the others.
             */
            private int effectiveDays;
            private String endTime;
            private int fullBuyPrice;
            /**
             * fullBuyType, couponType, couponStatus, rangeDayType and scopeType are int codes with
             * no meaning defined here; unset ones read as 0.
             */
            private int fullBuyType;
            private int isFree;
            private int platformFlag;
            private String prompt;
            private int rangeDayType;
            private int scopeType;
            private String startTime;
            private int storeId;
            /**
             * Declared as List<?>, so callers can read elements only as Object and must cast them,
             * and cannot add anything but null through these references; the setters accept a list
             * of any element type.
             */
            private List<?> cateIds;
            private List<?> cateNames;
            private List<?> scopeIds;
            private List<?> scopeNames;

            public String getCouponDesc() {
                return couponDesc;
            }

            public void setCouponDesc(String couponDesc) {
                this.couponDesc = couponDesc;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public int getCouponStatus() {
                return couponStatus;
            }

            public void setCouponStatus(int couponStatus) {
                this.couponStatus = couponStatus;
            }

            public int getCouponType() {
                return couponType;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
            }

            public int getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }

            public int getDenomination() {
                return denomination;
            }

            public void setDenomination(int denomination) {
                this.denomination = denomination;
            }

            public int getEffectiveDays() {
                return effectiveDays;
            }

            public void setEffectiveDays(int effectiveDays) {
                this.effectiveDays = effectiveDays;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getFullBuyPrice() {
                return fullBuyPrice;
            }

            public void setFullBuyPrice(int fullBuyPrice) {
                this.fullBuyPrice = fullBuyPrice;
            }

            public int getFullBuyType() {
                return fullBuyType;
            }

            public void setFullBuyType(int fullBuyType) {
                this.fullBuyType = fullBuyType;
            }

            public int getIsFree() {
                return isFree;
            }

            public void setIsFree(int isFree) {
                this.isFree = isFree;
            }

            public int getPlatformFlag() {
                return platformFlag;
            }

            public void setPlatformFlag(int platformFlag) {
                this.platformFlag = platformFlag;
            }

            public String getPrompt() {
                return prompt;
            }

            public void setPrompt(String prompt) {
                this.prompt = prompt;
            }

            public int getRangeDayType() {
                return rangeDayType;
            }

            public void setRangeDayType(int rangeDayType) {
                this.rangeDayType = rangeDayType;
            }

            public int getScopeType() {
                return scopeType;
            }

            public void setScopeType(int scopeType) {
                this.scopeType = scopeType;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public List<?> getCateIds() {
                return cateIds;
            }

            /**
             * Accepts any list, for example a List<String> or a List<Integer>, and keeps it as is;
             * the element type is not recorded for later readers.
             */
            public void setCateIds(List<?> cateIds) {
                this.cateIds = cateIds;
            }

            public List<?> getCateNames() {
                return cateNames;
            }

            public void setCateNames(List<?> cateNames) {
                this.cateNames = cateNames;
            }

            public List<?> getScopeIds() {
                return scopeIds;
            }

            public void setScopeIds(List<?> scopeIds) {
                this.scopeIds = scopeIds;
            }

            public List<?> getScopeNames() {
                return scopeNames;
            }

            public void setScopeNames(List<?> scopeNames) {
                this.scopeNames = scopeNames;
            }
        }
    }

    /**
     * One level tier: a BigDecimal threshold, an int count and its config rows of type
     * CouponActivityConfigsBeanX.
     */
    public static class CouponActivityLevelVOSBean {

        private String activityId;
        private String activityLevelId;
        /**
         * BigDecimal keeps the fraction, so 99.50 survives; because BigDecimal.equals also
         * compares scale, 99.5 and 99.50 are not equal, and threshold comparisons need compareTo.
         */
        private BigDecimal fullAmount;
        private int fullCount;
        /**
         * Null until set; the rows carry their own activityLevelId, which nothing here checks
         * against this tier's activityLevelId.
         */
        private List<CouponActivityConfigsBeanX> couponActivityConfigs;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityLevelId() {
            return activityLevelId;
        }

        public void setActivityLevelId(String activityLevelId) {
            this.activityLevelId = activityLevelId;
        }

        public BigDecimal getFullAmount() {
            return fullAmount;
        }

        public void setFullAmount(BigDecimal fullAmount) {
            this.fullAmount = fullAmount;
        }

        public int getFullCount() {
            return fullCount;
        }

        public void setFullCount(int fullCount) {
            this.fullCount = fullCount;
        }

        public List<CouponActivityConfigsBeanX> getCouponActivityConfigs() {
            return couponActivityConfigs;
        }

        public void setCouponActivityConfigs(List<CouponActivityConfigsBeanX> couponActivityConfigs) {
            this.couponActivityConfigs = couponActivityConfigs;
        }

        /**
         * Third copy of the eight-field config row, nested under level tiers; it is not assignable
         * to either of the other two config classes.
         */
        public static class CouponActivityConfigsBeanX {

            private String activityConfigId;
            private String activityId;
            private String activityLevelId;
            private String couponActivityOrderId;
            private String couponId;
            private String couponSignDaysId;
            /**
             * Same unchecked count pair: hasLeft and totalCount are stored independently of each
             * other.
             */
            private int hasLeft;
            private int totalCount;

            public String getActivityConfigId() {
                return activityConfigId;
            }

            public void setActivityConfigId(String activityConfigId) {
                this.activityConfigId = activityConfigId;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getActivityLevelId() {
                return activityLevelId;
            }

            public void setActivityLevelId(String activityLevelId) {
                this.activityLevelId = activityLevelId;
            }

            public String getCouponActivityOrderId() {
                return couponActivityOrderId;
            }

            public void setCouponActivityOrderId(String couponActivityOrderId) {
                this.couponActivityOrderId = couponActivityOrderId;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponSignDaysId() {
                return couponSignDaysId;
            }

            public void setCouponSignDaysId(String couponSignDaysId) {
                this.couponSignDaysId = couponSignDaysId;
            }

            public int getHasLeft() {
                return hasLeft;
            }

            public void setHasLeft(int hasLeft) {
                this.hasLeft = hasLeft;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }
        }
    }

    /**
     * Coupon record for the outer couponInfoList; implementing Serializable lets an instance be
     * written alone by Java serialization, which also writes its non-transient lists, so their
     * elements must be serializable or writing throws NotSerializableException.
     */
    public static class CouponInfoListBeanX implements Serializable{

        private String couponDesc;
        private String couponId;
        private String couponName;
        private int couponStatus;
        private int couponType;
        private int delFlag;
        /**
         * denomination and fullBuyPrice are BigDecimal here, unlike the int fields of
         * CouponInfoListBean, so fractional amounts are kept until read.
         */
        private BigDecimal denomination;
        private int effectiveDays;
        private String endTime;
        private BigDecimal fullBuyPrice;
        private int fullBuyType;
        private int isFree;
        private int platformFlag;
        private String prompt;
        private int rangeDayType;
        private int scopeType;
        private String startTime;
        private int storeId;
        private List<?> cateIds;
        private List<?> cateNames;
        private List<?> scopeIds;
        private List<?> scopeNames;
        /**
         * totalCount, type and title exist only on this coupon type; type is a separate field from
         * couponType and nothing keeps the two in agreement.
         */
        private int totalCount;
        private int type;
        private String title;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        // Rounded half-up to a whole amount.
        public BigDecimal getDenomination() {
            // setScale returns a new BigDecimal, so the stored value keeps its scale and every
            // call gives the same result; for example 12.50 reads as 13, 12.49 as 12 and -2.5 as
            // -3, since half-up sends ties away from zero. The field must hold a non-null value
            // before this runs, as setScale is called on it directly.
            return denomination.setScale(0, BigDecimal.ROUND_HALF_UP);
        }

        /**
         * Stores the value unrounded; rounding happens only in the getter, so serializing an
         * instance writes the raw value, such as 9.5 rather than 10.
         */
        public void setDenomination(BigDecimal denomination) {
            this.denomination = denomination;
        }

        /**
         * Returned exactly as stored, with no rounding: a fullBuyPrice of 99.5 reads back as 99.5,
         * while a denomination of 9.5 reads back as 10.
         */
        public BigDecimal getFullBuyPrice() {
            return fullBuyPrice;
        }

        public void setFullBuyPrice(BigDecimal fullBuyPrice) {
            this.fullBuyPrice = fullBuyPrice;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public int getCouponStatus() {
            return couponStatus;
        }

        public void setCouponStatus(int couponStatus) {
            this.couponStatus = couponStatus;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }


        /**
         * Returned as stored; nothing here converts effectiveDays to dates or checks it against
         * startTime and endTime.
         */
        public int getEffectiveDays() {
            return effectiveDays;
        }

        public void setEffectiveDays(int effectiveDays) {
            this.effectiveDays = effectiveDays;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }


        public int getFullBuyType() {
            return fullBuyType;
        }

        public void setFullBuyType(int fullBuyType) {
            this.fullBuyType = fullBuyType;
        }

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        public int getPlatformFlag() {
            return platformFlag;
        }

        public void setPlatformFlag(int platformFlag) {
            this.platformFlag = platformFlag;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        /**
         * rangeDayType is a plain int code; this class attaches no behaviour to any of its values.
         */
        public int getRangeDayType() {
            return rangeDayType;
        }

        public void setRangeDayType(int rangeDayType) {
            this.rangeDayType = rangeDayType;
        }

        public int getScopeType() {
            return scopeType;
        }

        public void setScopeType(int scopeType) {
            this.scopeType = scopeType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * storeId is an int here as on the header record, so ids above 2147483647 do not fit.
         */
        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        /**
         * Same wildcard lists as on the nested coupon type: elements come back as Object and need
         * casting by the caller.
         */
        public List<?> getCateIds() {
            return cateIds;
        }

        public void setCateIds(List<?> cateIds) {
            this.cateIds = cateIds;
        }

        public List<?> getCateNames() {
            return cateNames;
        }

        public void setCateNames(List<?> cateNames) {
            this.cateNames = cateNames;
        }

        public List<?> getScopeIds() {
            return scopeIds;
        }

        /**
         * Keeps any list reference; because the field is not transient, elements that are not
         * serializable make serializing this coupon fail.
         */
        public void setScopeIds(List<?> scopeIds) {
            this.scopeIds = scopeIds;
        }

        public List<?> getScopeNames() {
            return scopeNames;
        }

        public void setScopeNames(List<?> scopeNames) {
            this.scopeNames = scopeNames;
        }
    }
}
