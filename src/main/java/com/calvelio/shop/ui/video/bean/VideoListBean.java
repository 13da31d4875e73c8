/*
 * Models a page of video entries as nested classes. The outer bean wraps one page object, and that
 * object holds the total page count and a list of ContentBean entries. Each entry carries a
 * video's ids, texts, image addresses, counters, store fields and goods fields. Only ContentBean
 * is Serializable, so a single entry can go into an Intent or Bundle, while the page and the outer
 * bean cannot.
 */
package com.calvelio.shop.ui.video.bean;

import java.io.Serializable;
import java.util.List;

public class VideoListBean {
    /**
     * Stays null until set, so getVideoManagementVOPage can return null.
     */
    private VideoManagementVOPageBean videoManagementVOPage;

    public VideoManagementVOPageBean getVideoManagementVOPage() {
        return videoManagementVOPage;
    }

    public void setVideoManagementVOPage(VideoManagementVOPageBean videoManagementVOPage) {
        this.videoManagementVOPage = videoManagementVOPage;
    }

    /**
     * Static nested, so it can be created without an outer VideoListBean.
     */
    public static class VideoManagementVOPageBean {
        /**
         * An int, so it reads 0 until set.
         */
        private int totalPages;
        /**
         * Null until set; no empty list is created here, unlike videoIds in
         * RequestRecommendedVideoBean.
         */
        private List<ContentBean> content;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Every field is a String, an int or an Integer, and each of these is serializable, so an
         * entry can be written out whole.
         */
        public static class ContentBean implements Serializable {
            /**
             * A String, the same type as the entries of RequestRecommendedVideoBean's videoIds
             * list.
             */
            private String videoId;
            private String videoName;
            private String artworkUrl;
            private String coverImg;
            private String createTime;
            private String employeeName;
            /**
             * The four int counters read 0 until set, so an unset value cannot be told apart from
             * a real 0.
             */
            private int playFew;
            private int videoLikeNum;
            private int likeIt;
            private int isFollow;
            /**
             * Same name and type as the field of that name in VideoFollowBean.
             */
            private String coverFollowCustomerId;
            /**
             * An Integer, so it can be null, like VideoFollowBean's storeId; unboxing it into an
             * int throws NullPointerException when it is null.
             */
            private Integer storeId;
            private String storeName;
            private String storeLogo;
            /**
             * Both goods fields are Strings, unlike the Integer storeId.
             */
            private String goodsId;
            private String goodsInfoId;

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public String getArtworkUrl() {
                return artworkUrl;
            }

            public void setArtworkUrl(String artworkUrl) {
                this.artworkUrl = artworkUrl;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getEmployeeName() {
                return employeeName;
            }

            public void setEmployeeName(String employeeName) {
                this.employeeName = employeeName;
            }

            public int getPlayFew() {
                return playFew;
            }

            public void setPlayFew(int playFew) {
                this.playFew = playFew;
            }

            public int getVideoLikeNum() {
                return videoLikeNum;
            }

            public void setVideoLikeNum(int videoLikeNum) {
                this.videoLikeNum = videoLikeNum;
            }

            public int getLikeIt() {
                return likeIt;
            }

            public void setLikeIt(int likeIt) {
                this.likeIt = likeIt;
            }

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }

            public String getCoverFollowCustomerId() {
                return coverFollowCustomerId;
            }

            public void setCoverFollowCustomerId(String coverFollowCustomerId) {
                this.coverFollowCustomerId = coverFollowCustomerId;
            }

            /**
             * Returns the boxed value, which may be null.
             */
            public Integer getStoreId() {
                return storeId;
            }

            public void setStoreId(Integer storeId) {
                this.storeId = storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreLogo() {
                return storeLogo;
            }

            public void setStoreLogo(String storeLogo) {
                this.storeLogo = storeLogo;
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
        }
    }
}
