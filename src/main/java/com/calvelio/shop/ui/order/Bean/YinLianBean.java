/*
 * Read-only holder of one appPayRequest string, null until filled.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class YinLianBean implements Serializable {
    private String appPayRequest;
    public String getAppPayRequest() { return appPayRequest; }
}
