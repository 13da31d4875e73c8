/*
 * A read-only wrapper around one nested object that carries only a string id. The outer getter
 * returns null when that nested object was never set.
 */
package com.calvelio.shop.ui.home.bean;

public class LogisticsCompanyVoBean {
    private LogisticsCompanyVOListBean logisticsCompanyVO;

    public LogisticsCompanyVOListBean getLogisticsCompanyVO() {
        return logisticsCompanyVO;
    }

    public static class LogisticsCompanyVOListBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
