/*
 * Read-only pair of reqData and sign strings, filled only by reflection since there are no
 * setters.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class ZhaoshangBankBean implements Serializable {
    private String reqData;
    private String sign;
    public String getReqData() { return reqData; }
    public String getSign() { return sign; }
}
