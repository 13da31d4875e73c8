/*
 * Describes a natively rendered home page: a header image URL, two SortBean category lists and a
 * list of advertising slots. Each slot (AdvertisingVOListBean) carries a list of
 * AdvertisingConfigListBean entries, and each entry can again hold a list of slots, so the data
 * forms a tree of any depth. The outer class does not implement Serializable, while both nested
 * classes do. All accessors store and return references with no copying or checks.
 */
package com.calvelio.shop.ui.home.bean;

import com.calvelio.shop.ui.sort.bean.SortBean;

import java.io.Serializable;
import java.util.List;

public class HomeNativeBean {

    private String imageUrl;
    /**
     * goodsCateVOS and recommendGoodsCate share the SortBean element type but are kept as separate
     * lists. Each is null until set.
     */
    private List<SortBean> goodsCateVOS;
    private List<SortBean> recommendGoodsCate;
    private List<AdvertisingVOListBean> advertisingVOList;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<SortBean> getGoodsCateVOS() {
        return goodsCateVOS;
    }

    public void setGoodsCateVOS(List<SortBean> goodsCateVOS) {
        this.goodsCateVOS = goodsCateVOS;
    }

    public List<SortBean> getRecommendGoodsCate() {
        return recommendGoodsCate;
    }

    public void setRecommendGoodsCate(List<SortBean> recommendGoodsCate) {
        this.recommendGoodsCate = recommendGoodsCate;
    }

    public List<AdvertisingVOListBean> getAdvertisingVOList() {
        return advertisingVOList;
    }

    public void setAdvertisingVOList(List<AdvertisingVOListBean> advertisingVOList) {
        this.advertisingVOList = advertisingVOList;
    }

    /**
     * One advertising slot. Its type code picks how the slot is presented, and its configuration
     * list holds the entries placed in it.
     */
    public static class AdvertisingVOListBean implements Serializable {
        private String advertisingId;
        private int storeId;//	integer($int32)
        private String advertisingName;//	string	名称
        /**
         * Stored as a bare int, so a value outside the documented codes passes through unchecked.
         * Display code must decide what to do with such a value.
         */
        private int advertisingType;//	integer($int32) 广告位类型 0-banner 1-快报 2-自定义
        private String createPerson;//	string	创建人
        /**
         * The time fields are kept as strings, not parsed dates, so comparing or ordering by them
         * needs parsing first.
         */
        private String createTime;//	string($date-time)
        /**
         * The flag marks deletion rather than removing the slot. A slot marked deleted is still an
         * ordinary object in the list unless the caller filters it out.
         */
        private int delFlag;//	integer($int32) 删除标识 0-未删除 1-已删除
        private String delPerson;//	string	删除人
        private String delTime;//	string($date-time)
        /**
         * The sort number is only stored here. No method in this class orders advertisingVOList by
         * it.
         */
        private int sortNum;//	integer($int32) 排序
        private String updatePerson;//	string	修改人
        private String updateTime;//	string($date-time)

        /**
         * Entries shown in this slot. The list is null until set, and each entry may nest further
         * slots.
         */
        private List<AdvertisingConfigListBean> advertisingConfigList;

        public String getAdvertisingId() {
            return advertisingId;
        }

        public void setAdvertisingId(String advertisingId) {
            this.advertisingId = advertisingId;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getAdvertisingName() {
            return advertisingName;
        }

        public void setAdvertisingName(String advertisingName) {
            this.advertisingName = advertisingName;
        }

        public int getAdvertisingType() {
            return advertisingType;
        }

        public void setAdvertisingType(int advertisingType) {
            this.advertisingType = advertisingType;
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

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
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

        public List<AdvertisingConfigListBean> getAdvertisingConfigList() {
            return advertisingConfigList;
        }

        public void setAdvertisingConfigList(List<AdvertisingConfigListBean> advertisingConfigList) {
            this.advertisingConfigList = advertisingConfigList;
        }

        /**
         * One entry in a slot: an image, a jump link and, for custom blocks, an activity page code
         * and title. advertisingId links the entry back to its slot, and the entry's own
         * advertisingVOList lets it hold child slots.
         */
        public static class AdvertisingConfigListBean implements Serializable {

            private String activityTitle; //!< 定制模块-快报中拼接的所有商品的标题
            /**
             * Kept as an int, and the getter returns the raw number rather than a boolean. Callers
             * therefore compare it with 1 or 0 themselves.
             */
            private int isSuit; //!< 0-没有适配商品，1-有适配商品
            private String moFangPageCode; //!< pageCode 活动页面编码
            private String advertisingConfigId;//	string
            private String advertisingId;//	string 所属广告位
            private String advertisingImage;//	string 广告图片
            private String jumpLink;//	string 跳转链接

            /**
             * Child slots of this entry. Reusing the enclosing slot type is what makes the
             * structure recursive, so code that walks it should expect nesting at any level.
             */
            private List<AdvertisingVOListBean> advertisingVOList;

            public String getActivityTitle() {
                return activityTitle;
            }

            public void setActivityTitle(String activityTitle) {
                this.activityTitle = activityTitle;
            }

            public List<AdvertisingVOListBean> getAdvertisingVOList() {
                return advertisingVOList;
            }

            public void setAdvertisingVOList(List<AdvertisingVOListBean> advertisingVOList) {
                this.advertisingVOList = advertisingVOList;
            }

            public int getIsSuit() {
                return isSuit;
            }

            public void setIsSuit(int isSuit) {
                this.isSuit = isSuit;
            }

            public String getMoFangPageCode() {
                return moFangPageCode;
            }

            public void setMoFangPageCode(String moFangPageCode) {
                this.moFangPageCode = moFangPageCode;
            }

            public String getAdvertisingConfigId() {
                return advertisingConfigId;
            }

            public void setAdvertisingConfigId(String advertisingConfigId) {
                this.advertisingConfigId = advertisingConfigId;
            }

            public String getAdvertisingId() {
                return advertisingId;
            }

            public void setAdvertisingId(String advertisingId) {
                this.advertisingId = advertisingId;
            }

            public String getAdvertisingImage() {
                return advertisingImage;
            }

            public void setAdvertisingImage(String advertisingImage) {
                this.advertisingImage = advertisingImage;
            }

            public String getJumpLink() {
                return jumpLink;
            }

            public void setJumpLink(String jumpLink) {
                this.jumpLink = jumpLink;
            }
        }

    }
}
