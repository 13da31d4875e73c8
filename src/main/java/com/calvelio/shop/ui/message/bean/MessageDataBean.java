/*
 * Carries the message list answer that StoreAppMessageActivity reads. appMessageVOPage.content
 * holds the messages, and any of them may carry a routeParam, which the screen turns back into
 * JSON with Gson and passes to PushMessageClick.customMessageClick. Beside the page it holds two
 * counts, noticeNum and preferentialNum, which that screen doesn't read.
 */
package com.calvelio.shop.ui.message.bean;

import java.util.List;

public class MessageDataBean {
    private int noticeNum;
    private int preferentialNum;
    /**
     * May be null; the screen checks it and its content before copying, and treats either being
     * null as an empty list.
     */
    private AppMessageVOPageBean appMessageVOPage;
    public int getNoticeNum() { return noticeNum; }
    public void setNoticeNum(int noticeNum) { this.noticeNum = noticeNum; }
    public int getPreferentialNum() { return preferentialNum; }
    public void setPreferentialNum(int preferentialNum) { this.preferentialNum = preferentialNum; }
    public AppMessageVOPageBean getAppMessageVOPage() { return appMessageVOPage; }
    public void setAppMessageVOPage(AppMessageVOPageBean appMessageVOPage) { this.appMessageVOPage = appMessageVOPage; }
    public static class AppMessageVOPageBean {
        private List<ContentBean> content;
        private int totalPages;
        public List<ContentBean> getContent() { return content; }
        public void setContent(List<ContentBean> content) { this.content = content; }
        public int getTotalPages() { return totalPages; }
        public void setTotalPages(int totalPages) { this.totalPages = totalPages; }
        public static class ContentBean {
            /**
             * The id the screen sends with both its read and delete requests.
             */
            private String appMessageId;
            private String title;
            private String content;
            private String imgUrl;
            /**
             * The screen never changes this locally, so it reflects the state as of the last load.
             */
            private int isRead;
            private String sendTime;
            /**
             * Null when the message has nothing to open; a tap then only marks it read.
             */
            private RouteParam routeParam;
            public String getAppMessageId() { return appMessageId; }
            public void setAppMessageId(String appMessageId) { this.appMessageId = appMessageId; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            public String getImgUrl() { return imgUrl; }
            public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
            public int getIsRead() { return isRead; }
            public void setIsRead(int isRead) { this.isRead = isRead; }
            public String getSendTime() { return sendTime; }
            public void setSendTime(String sendTime) { this.sendTime = sendTime; }
            public RouteParam getRouteParam() { return routeParam; }
            public void setRouteParam(RouteParam routeParam) { this.routeParam = routeParam; }
            /**
             * Gson takes its JSON keys from these field names when the screen serialises the
             * route, so renaming a field changes what customMessageClick receives.
             */
            public static class RouteParam {
                private String id;
                /**
                 * node and type are primitives, so Gson writes them even when they were never set
                 * (as 0), while a default Gson leaves out the String fields that are null.
                 */
                private int node;
                private String orderType;
                private String pageCode;
                private String skuId;
                private int type;
                public String getId() { return id; }
                public void setId(String id) { this.id = id; }
                public int getNode() { return node; }
                public void setNode(int node) { this.node = node; }
                public String getOrderType() { return orderType; }
                public void setOrderType(String orderType) { this.orderType = orderType; }
                public String getPageCode() { return pageCode; }
                public void setPageCode(String pageCode) { this.pageCode = pageCode; }
                public String getSkuId() { return skuId; }
                public void setSkuId(String skuId) { this.skuId = skuId; }
                public int getType() { return type; }
                public void setType(int type) { this.type = type; }
            }
        }
    }
}
