/*
 * Wraps one live stream record in a content field. The nested LiveStreamVO holds the stream's
 * identity (live id, room id, room name, group id and store id), a face image, a notification
 * text, a status, two URLs, a date string, and counters for viewers, purchases and coupons. Some
 * of the counts are Strings and others are ints, so callers must handle the two kinds differently.
 */
package com.calvelio.shop.ui.live.Bean;

import java.io.Serializable;

public class LiveStreamVOBean {
    /**
     * Null until set; getContent returns this same object, so edits made through it change this
     * wrapper's content.
     */
    private LiveStreamVO content;

    public LiveStreamVO getContent() {
        return content;
    }

    public void setContent(LiveStreamVO content) {
        this.content = content;
    }

    /**
     * Static nested and Serializable, so the record can be created alone and passed through Java
     * serialization, as in an Intent extra, without the wrapper; the wrapper itself does not
     * implement Serializable.
     */
    public static class LiveStreamVO implements Serializable {
        private int liveId;
        private int liveRoomId;
        private String roomName;
        private String faceUrl;
        /**
         * A string id, unlike the int liveId and liveRoomId, so it must be compared with equals
         * rather than ==.
         */
        private String groupId;
        private String notification;
        private String storeId;
        private int liveStatus;
        /**
         * likeNum and onlineNum are Strings, so they can be shown without conversion but must be
         * parsed before any arithmetic.
         */
        private String likeNum;
        private String onlineNum;
        /**
         * liveUrl and pushUrl are two separate URL strings, and neither format is checked here.
         */
        private String liveUrl;
        private String pushUrl;
        /**
         * Plain text; no parsing and no time zone are applied here.
         */
        private String dateTime;
        /**
         * This and the three counters below are ints that default to 0 when absent; the purchase
         * fields keep the Purchse spelling, so any name-based mapping must match it exactly.
         */
        private int viewerNumber;
        private int addPurchseNumber;
        private int oncePurchseNumber;
        private int couponGetNumber;

        public int getLiveId() {
            return liveId;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public int getLiveRoomId() {
            return liveRoomId;
        }

        public void setLiveRoomId(int liveRoomId) {
            this.liveRoomId = liveRoomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getNotification() {
            return notification;
        }

        public void setNotification(String notification) {
            this.notification = notification;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getOnlineNum() {
            return onlineNum;
        }

        public void setOnlineNum(String onlineNum) {
            this.onlineNum = onlineNum;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        public String getPushUrl() {
            return pushUrl;
        }

        public void setPushUrl(String pushUrl) {
            this.pushUrl = pushUrl;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public int getViewerNumber() {
            return viewerNumber;
        }

        public void setViewerNumber(int viewerNumber) {
            this.viewerNumber = viewerNumber;
        }

        public int getAddPurchseNumber() {
            return addPurchseNumber;
        }

        public void setAddPurchseNumber(int addPurchseNumber) {
            this.addPurchseNumber = addPurchseNumber;
        }

        public int getOncePurchseNumber() {
            return oncePurchseNumber;
        }

        public void setOncePurchseNumber(int oncePurchseNumber) {
            this.oncePurchseNumber = oncePurchseNumber;
        }

        public int getCouponGetNumber() {
            return couponGetNumber;
        }

        public void setCouponGetNumber(int couponGetNumber) {
            this.couponGetNumber = couponGetNumber;
        }
    }
}
