/*
 * Collects a company, a number, a creation time and a warehouse flag through setters; with no
 * getters, these values are read only by serialization or reflection.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class CommitQuitOrderInfoBean implements Serializable {
    private String company;
    private String no;
    private String createTime;
    private boolean matchWareHouseFlag;
    public void setCompany(String company) { this.company = company; }
    public void setNo(String no) { this.no = no; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public void setMatchWareHouseFlag(boolean matchWareHouseFlag) { this.matchWareHouseFlag = matchWareHouseFlag; }
}
