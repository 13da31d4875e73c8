/*
 * Describes one video by name, with a nested VideoResourceVO that holds the resource name and
 * artwork URL.
 */
package com.calvelio.shop.ui.mine.Bean;

public class VideoListBean {
    private String videoName;
    private VideoResourceVO videoResourceVO;
    public String getVideoName() { return videoName; }
    public void setVideoName(String videoName) { this.videoName = videoName; }
    public VideoResourceVO getVideoResourceVO() { return videoResourceVO; }
    public void setVideoResourceVO(VideoResourceVO videoResourceVO) { this.videoResourceVO = videoResourceVO; }
    /**
     * getVideoResourceVO returns null when unset, so reading the artwork URL needs a null check on
     * the nested object first.
     */
    public static class VideoResourceVO {
        private String resourceName;
        private String artworkUrl;
        public String getResourceName() { return resourceName; }
        public void setResourceName(String resourceName) { this.resourceName = resourceName; }
        public String getArtworkUrl() { return artworkUrl; }
        public void setArtworkUrl(String artworkUrl) { this.artworkUrl = artworkUrl; }
    }
}
