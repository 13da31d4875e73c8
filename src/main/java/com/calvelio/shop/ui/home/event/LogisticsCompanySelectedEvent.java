/*
 * Bundles the chosen logistics company entry with a selected item string and a store name. All
 * three are public and stored exactly as passed, so any of them may be null.
 */
package com.calvelio.shop.ui.home.event;

import com.calvelio.shop.ui.home.bean.LogisticsCompanyListBean;

public class LogisticsCompanySelectedEvent {
    public LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfoVO;
    public String selectItem;
    public String storeName;
    public LogisticsCompanySelectedEvent(LogisticsCompanyListBean.LogisticsCompanyVOListBean logisticsInfoVO, String selectItem, String storeName) {
        this.logisticsInfoVO = logisticsInfoVO;
        this.selectItem = selectItem;
        this.storeName = storeName;
    }
}
