/*
 * Holds a single logistics entry typed as LogisticsCompanyListBean.LogisticsCompanyVOListBean,
 * reusing the list entry's shape for one item; it is null until set.
 */
package com.calvelio.shop.ui.home.bean;

/**
 * 物流对象
 */
public class LogisticsCompanyBean {

    private LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfoVO;

    public LogisticsCompanyListBean.LogisticsCompanyVOListBean getLogisticsInfoVO() {
        return logisticsInfoVO;
    }

    public void setLogisticsInfoVO(LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfoVO) {
        this.logisticsInfoVO = logisticsInfoVO;
    }
}
