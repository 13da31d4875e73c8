/*
 * Holds one page of return orders: totalPages and a ContentBean list, each return carrying ids,
 * state strings, an Integer-keyed reason map, a company, prices, and item and gift entries that
 * hold only a picture. Its CompanyBean is reused by ReturnOrderDetailBean. All fields are
 * read-only.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class UserQuitOrderBean implements Serializable {
    private int totalPages;
    private List<ContentBean> content;
    public static class ContentBean implements Serializable {
        private String id;
        private String tid;
        private String returnFlowState;
        private String returnType;
        /**
         * Boxed Integer keys: look up with an int or Integer, not a Long.
         */
        private Map<Integer, String> returnReason;
        private CompanyBean company;
        private ReturnPriceBean returnPrice;
        private List<ReturnItemsBean> returnItems;
        private List<ReturnGiftsBean> returnGifts;
        public static class CompanyBean implements Serializable {
            /**
             * companyInfoId and companyType are primitive ints, so they read 0 when absent.
             */
            private int companyInfoId;
            private int companyType;
            private String storeName;
            public int getCompanyInfoId() { return companyInfoId; }
            public int getCompanyType() { return companyType; }
            public String getStoreName() { return storeName; }
        }
        public static class ReturnPriceBean implements Serializable {
            /**
             * applyPrice is a double while totalPrice is a BigDecimal, so comparing or adding them
             * needs a conversion such as BigDecimal.valueOf(applyPrice), which uses the double's
             * decimal text, so 12.5 becomes 12.5.
             */
            private double applyPrice;
            private BigDecimal totalPrice;
            public double getApplyPrice() { return applyPrice; }
            public BigDecimal getTotalPrice() { return totalPrice; }
        }
        /**
         * ReturnItemsBean and ReturnGiftsBean each hold only a picture string.
         */
        public static class ReturnItemsBean implements Serializable {
            private String pic;
            public String getPic() { return pic; }
        }
        public static class ReturnGiftsBean implements Serializable {
            private String pic;
            public String getPic() { return pic; }
        }
        public String getId() { return id; }
        public String getTid() { return tid; }
        public String getReturnFlowState() { return returnFlowState; }
        public String getReturnType() { return returnType; }
        public Map<Integer, String> getReturnReason() { return returnReason; }
        public CompanyBean getCompany() { return company; }
        public ReturnPriceBean getReturnPrice() { return returnPrice; }
        public List<ReturnItemsBean> getReturnItems() { return returnItems; }
        public List<ReturnGiftsBean> getReturnGifts() { return returnGifts; }
    }
    public int getTotalPages() { return totalPages; }
    public List<ContentBean> getContent() { return content; }
}
