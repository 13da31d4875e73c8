/*
 * Models one page of wallet money records. A page wrapper holds the entries, the page count and a
 * last-page flag, and each entry holds a dated amount with a type code, remarks, a running balance
 * and two ids. Amounts and balance are strings here, unlike the BigDecimal fields of the wallet
 * beans, so any arithmetic needs them parsed first. Only the entry class is Serializable; the two
 * wrappers are not.
 */
package com.calvelio.shop.ui.money.bean;

import java.io.Serializable;
import java.util.List;

public class UserMoneyPlayInfoBean {
    private PageListBean pageList;
    public PageListBean getPageList() { return pageList; }
    public void setPageList(PageListBean pageList) { this.pageList = pageList; }
    /**
     * Both last and totalPages say whether more pages follow. Nothing here keeps them consistent
     * with each other or with the size of content.
     */
    public static class PageListBean {
        private List<ContentBeanXX> content;
        private int totalPages;
        private boolean last;
        public boolean isLast() { return last; }
        public void setLast(boolean last) { this.last = last; }
        public List<ContentBeanXX> getContent() { return content; }
        public void setContent(List<ContentBeanXX> content) { this.content = content; }
        public int getTotalPages() { return totalPages; }
        public void setTotalPages(int totalPages) { this.totalPages = totalPages; }
        /**
         * One record. Because only this level implements Serializable, single records can go into
         * an Intent or Bundle, but a whole page cannot.
         */
        public static class ContentBeanXX implements Serializable {
            private String dealTime;
            /**
             * A bare int, so a record whose type was never set reads as 0.
             */
            private int budgetType;
            private String dealPrice;
            private String remark;
            /**
             * Display state stored on the record itself. It changes with the object and is written
             * out with it whenever the record is serialized.
             */
            private String showDateStr;
            private boolean showTitle;
            /**
             * The balance after this record, kept as text and not as a number.
             */
            private String balance;
            private String claimsRemark;
            private String recordNo;
            private String relationOrderId;
            public String getDealTime() { return dealTime; }
            public void setDealTime(String dealTime) { this.dealTime = dealTime; }
            public int getBudgetType() { return budgetType; }
            public void setBudgetType(int budgetType) { this.budgetType = budgetType; }
            public String getDealPrice() { return dealPrice; }
            public void setDealPrice(String dealPrice) { this.dealPrice = dealPrice; }
            public String getRemark() { return remark; }
            public void setRemark(String remark) { this.remark = remark; }
            public String getShowDateStr() { return showDateStr; }
            public void setShowDateStr(String showDateStr) { this.showDateStr = showDateStr; }
            public boolean isShowTitle() { return showTitle; }
            public void setShowTitle(boolean showTitle) { this.showTitle = showTitle; }
            public String getBalance() { return balance; }
            public void setBalance(String balance) { this.balance = balance; }
            public String getClaimsRemark() { return claimsRemark; }
            public void setClaimsRemark(String claimsRemark) { this.claimsRemark = claimsRemark; }
            public String getRecordNo() { return recordNo; }
            public void setRecordNo(String recordNo) { this.recordNo = recordNo; }
            public String getRelationOrderId() { return relationOrderId; }
            public void setRelationOrderId(String relationOrderId) { this.relationOrderId = relationOrderId; }
        }
    }
}
