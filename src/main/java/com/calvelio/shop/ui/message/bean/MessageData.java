/*
 * Holds one page of message items: page wraps content and totalPages, and each MsgItem carries an
 * id string, image URL, read flag, count and a send time already formatted as a string.
 */
package com.calvelio.shop.ui.message.bean;

import java.util.List;

public class MessageData {
    private PageBean page;
    public PageBean getPage() { return page; }
    public void setPage(PageBean page) { this.page = page; }
    /**
     * The nested classes are static, so a PageBean or MsgItem can be built on its own without an
     * outer MessageData.
     */
    public static class PageBean {
        private List<MsgItem> content;
        /**
         * The int fields default to 0 when never set, so a missing totalPages, isRead or num reads
         * as 0.
         */
        private int totalPages;
        public List<MsgItem> getContent() { return content; }
        public void setContent(List<MsgItem> content) { this.content = content; }
        public int getTotalPages() { return totalPages; }
        public void setTotalPages(int totalPages) { this.totalPages = totalPages; }
        public static class MsgItem {
            private String tid;
            private String imgUrl;
            private int isRead;
            private int num;
            private String sendTimeStr;
            public String getTid() { return tid; }
            public void setTid(String tid) { this.tid = tid; }
            public String getImgUrl() { return imgUrl; }
            public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
            public int getIsRead() { return isRead; }
            public void setIsRead(int isRead) { this.isRead = isRead; }
            public int getNum() { return num; }
            public void setNum(int num) { this.num = num; }
            public String getSendTimeStr() { return sendTimeStr; }
            public void setSendTimeStr(String sendTimeStr) { this.sendTimeStr = sendTimeStr; }
        }
    }
}
