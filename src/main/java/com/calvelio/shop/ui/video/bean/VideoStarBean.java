/*
 * Wraps a customer-and-video id pair under videoLikeVO; the click contract passes this same type
 * to both videoStar and videoCancelStar, so one body serves liking and unliking.
 */
package com.calvelio.shop.ui.video.bean;

public class VideoStarBean {

    private VideoLikeVOBean videoLikeVO;

    public VideoLikeVOBean getVideoLikeVO() {
        return videoLikeVO;
    }

    public void setVideoLikeVO(VideoLikeVOBean videoLikeVO) {
        this.videoLikeVO = videoLikeVO;
    }

    /**
     * Nested id pair; getVideoLikeVO returns null until setVideoLikeVO has been called.
     */
    public static class VideoLikeVOBean {

        private String customerId;
        private String videoId;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}
