/*
 * Read-only pair of payment config strings, filled only by reflection since nothing here sets
 * them.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class PayConfigBean implements Serializable {
    private String aliAppid;
    private String wxUserCode;
    public String getAliAppid() { return aliAppid; }
    public String getWxUserCode() { return wxUserCode; }
}
