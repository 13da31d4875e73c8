/*
 * Read-only shipment record: a company string, the no value and a creation time kept as a String,
 * not a date type.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class ReturnLogisiticInfoBean implements Serializable {
    private String company;
    private String no;
    private String createTime;
    public String getCompany() { return company; }
    public String getNo() { return no; }
    public String getCreateTime() { return createTime; }
}
