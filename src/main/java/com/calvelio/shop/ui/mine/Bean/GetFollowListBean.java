/*
 * Models one page of followed stores: content lists FollowBean entries and totalPages gives the
 * page count. Each FollowBean holds a store's id, name, logo and follow time, plus a list of
 * GoodsInfos that each wrap one GoodsInfoBean with an image. The checked and showCheckBtn flags
 * sit beside the store data, so a selection state travels with each entry.
 */
package com.calvelio.shop.ui.mine.Bean;

import java.util.List;

public class GetFollowListBean {
    private List<FollowBean> content;
    private int totalPages;
    /**
     * Returns the stored list itself, so edits made through it change this bean; it is null until
     * setContent is called.
     */
    public List<FollowBean> getContent() { return content; }
    public void setContent(List<FollowBean> content) { this.content = content; }
    public int getTotalPages() { return totalPages; }
    public void setTotalPages(int totalPages) { this.totalPages = totalPages; }
    public static class FollowBean {
        private int storeId;
        private String storeName;
        private String storeLogo;
        private String followTimeStr;
        private List<GoodsInfos> goodsInfoList;
        /**
         * Both flags start false for every new FollowBean.
         */
        private boolean checked;
        private boolean showCheckBtn;
        public int getStoreId() { return storeId; }
        public void setStoreId(int storeId) { this.storeId = storeId; }
        public String getStoreName() { return storeName; }
        public void setStoreName(String storeName) { this.storeName = storeName; }
        public String getStoreLogo() { return storeLogo; }
        public void setStoreLogo(String storeLogo) { this.storeLogo = storeLogo; }
        public String getFollowTimeStr() { return followTimeStr; }
        public void setFollowTimeStr(String followTimeStr) { this.followTimeStr = followTimeStr; }
        public List<GoodsInfos> getGoodsInfoList() { return goodsInfoList; }
        public void setGoodsInfoList(List<GoodsInfos> goodsInfoList) { this.goodsInfoList = goodsInfoList; }
        public boolean isChecked() { return checked; }
        public void setChecked(boolean checked) { this.checked = checked; }
        public boolean isShowCheckBtn() { return showCheckBtn; }
        public void setShowCheckBtn(boolean showCheckBtn) { this.showCheckBtn = showCheckBtn; }
    }
    /**
     * Adds one level of nesting: the image string is reached as getGoodsInfo().getGoodsInfoImg(),
     * and getGoodsInfo returns null when unset.
     */
    public static class GoodsInfos {
        private GoodsInfoBean goodsInfo;
        public GoodsInfoBean getGoodsInfo() { return goodsInfo; }
        public void setGoodsInfo(GoodsInfoBean goodsInfo) { this.goodsInfo = goodsInfo; }
        public static class GoodsInfoBean {
            private String goodsInfoImg;
            public String getGoodsInfoImg() { return goodsInfoImg; }
            public void setGoodsInfoImg(String goodsInfoImg) { this.goodsInfoImg = goodsInfoImg; }
        }
    }
}
