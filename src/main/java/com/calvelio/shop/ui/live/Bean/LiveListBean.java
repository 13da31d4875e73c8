/*
 * Wraps a list of live room summaries, each a static nested holder of a room id, a name, an image
 * path and a system flag.
 */
package com.calvelio.shop.ui.live.Bean;

import java.util.List;

public class LiveListBean {
    /**
     * Stored by reference and null until set, so callers must check it before iterating.
     */
    private List<LiveRoomVOListBean> liveRoomVOList;

    public List<LiveRoomVOListBean> getLiveRoomVOList() {
        return liveRoomVOList;
    }

    public void setLiveRoomVOList(List<LiveRoomVOListBean> liveRoomVOList) {
        this.liveRoomVOList = liveRoomVOList;
    }

    /**
     * Static nested, so entries can be built without a LiveListBean; their fields default to 0 and
     * null.
     */
    public static class LiveRoomVOListBean {
        private int liveRoomId;
        private String liveRoomName;
        private String imgPath;
        private int sysFlag;

        public int getLiveRoomId() {
            return liveRoomId;
        }

        public void setLiveRoomId(int liveRoomId) {
            this.liveRoomId = liveRoomId;
        }

        public String getLiveRoomName() {
            return liveRoomName;
        }

        public void setLiveRoomName(String liveRoomName) {
            this.liveRoomName = liveRoomName;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public int getSysFlag() {
            return sysFlag;
        }

        public void setSysFlag(int sysFlag) {
            this.sysFlag = sysFlag;
        }
    }
}
