/*
 * Pairs one LiveHallBean with details of a sharer, nested two levels deep: the sharer's head
 * image, then a customer detail that holds a name.
 */
package com.calvelio.shop.ui.live.Bean;

public class GetRoomInfoResponse {
    private LiveHallBean content;
    /**
     * Null until set; a caller reading the sharer's name must check both the sharer and
     * getCustomerDetail for null before going deeper.
     */
    private UserInfo sharer;

    public LiveHallBean getContent() {
        return content;
    }

    public void setContent(LiveHallBean content) {
        this.content = content;
    }

    public UserInfo getSharer() {
        return sharer;
    }

    public void setSharer(UserInfo sharer) {
        this.sharer = sharer;
    }

    /**
     * Static nested, so it holds no reference to an outer GetRoomInfoResponse and can be built on
     * its own.
     */
    public static class UserInfo {
        private String headImg;
        private CustomerDetail customerDetail;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public CustomerDetail getCustomerDetail() {
            return customerDetail;
        }

        public void setCustomerDetail(CustomerDetail customerDetail) {
            this.customerDetail = customerDetail;
        }

        /**
         * Its only field is a customer name; it is also static, so it can be created without a
         * UserInfo.
         */
        public static class CustomerDetail {
            private String customerName;

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }
        }
    }
}
