/*
 * Read-only holder of the descAddr, pickAddr and pickPhone strings, with getters only and no
 * setters.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class ReturnLogistic implements Serializable {
    private String descAddr;
    private String pickAddr;
    private String pickPhone;
    public String getDescAddr() { return descAddr; }
    public String getPickAddr() { return pickAddr; }
    public String getPickPhone() { return pickPhone; }
}
