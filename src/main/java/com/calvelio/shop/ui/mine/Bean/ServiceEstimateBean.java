/*
 * Wraps one page of stores awaiting a service evaluation. The page object holds totalPages and a
 * list of ContentBean entries, each with a purchase time, store logo and store name.
 */
package com.calvelio.shop.ui.mine.Bean;

import java.util.List;

public class ServiceEstimateBean {
    private StoreTobeEvaluateVOPageBean storeTobeEvaluateVOPage;
    /**
     * Returns null until setStoreTobeEvaluateVOPage is called, so callers reading content check
     * both this object and its list.
     */
    public StoreTobeEvaluateVOPageBean getStoreTobeEvaluateVOPage() { return storeTobeEvaluateVOPage; }
    public void setStoreTobeEvaluateVOPage(StoreTobeEvaluateVOPageBean storeTobeEvaluateVOPage) { this.storeTobeEvaluateVOPage = storeTobeEvaluateVOPage; }
    public static class StoreTobeEvaluateVOPageBean {
        private List<ContentBean> content;
        private int totalPages;
        public List<ContentBean> getContent() { return content; }
        public void setContent(List<ContentBean> content) { this.content = content; }
        public int getTotalPages() { return totalPages; }
        public void setTotalPages(int totalPages) { this.totalPages = totalPages; }
        public static class ContentBean {
            /**
             * buyTime is kept as a raw string; no date parsing happens in this class.
             */
            private String buyTime;
            private String storeLogo;
            private String storeName;
            public String getBuyTime() { return buyTime; }
            public void setBuyTime(String buyTime) { this.buyTime = buyTime; }
            public String getStoreLogo() { return storeLogo; }
            public void setStoreLogo(String storeLogo) { this.storeLogo = storeLogo; }
            public String getStoreName() { return storeName; }
            public void setStoreName(String storeName) { this.storeName = storeName; }
        }
    }
}
