/*
 * Holds customer service chat data: a service type, a group id and a list of IMDetailBeanInfo
 * agent entries. Each entry has a company id, an account, a display name and a creation time.
 * Accessors store and return references as they are.
 */
package com.calvelio.shop.ui.home.bean;

import java.util.List;

/**
 * IM 数据
 *
 */
public class IMDetailBean {
    /**
     * 客服服务类型・0：平台・1：商家
     */
    private String customerServiceType;
    /**
     * The group id is stored as given, and no format is checked.
     */
    private String imGroupId;

    /**
     * The type is a String, so its codes are compared as text, as in "1".equals(type), rather than
     * with an int test.
     */
    public String getCustomerServiceType() {
        return customerServiceType;
    }

    public void setCustomerServiceType(String customerServiceType) {
        this.customerServiceType = customerServiceType;
    }

    public List<IMDetailBeanInfo> getImOnlineServerItemRopList() {
        return imOnlineServerItemRopList;
    }

    public void setImOnlineServerItemRopList(List<IMDetailBeanInfo> imOnlineServerItemRopList) {
        this.imOnlineServerItemRopList = imOnlineServerItemRopList;
    }

    /**
     * Agent list, null until set, so iterate only after a null check.
     */
    private List<IMDetailBeanInfo> imOnlineServerItemRopList;

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    /**
     * One agent. createTime is kept as an unparsed string, and companyInfoId as an int.
     */
    public static class IMDetailBeanInfo {
        private int companyInfoId;//	integer($int64) 商家公司id
        private String customerServiceAccount;//	string
        private String customerServiceName;//	string
        private String createTime;

        public int getCompanyInfoId() {
            return companyInfoId;
        }

        public void setCompanyInfoId(int companyInfoId) {
            this.companyInfoId = companyInfoId;
        }

        public String getCustomerServiceAccount() {
            return customerServiceAccount;
        }

        public void setCustomerServiceAccount(String customerServiceAccount) {
            this.customerServiceAccount = customerServiceAccount;
        }

        public String getCustomerServiceName() {
            return customerServiceName;
        }

        public void setCustomerServiceName(String customerServiceName) {
            this.customerServiceName = customerServiceName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

}
