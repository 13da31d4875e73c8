/*
 * Event object holding one flag, set at construction, for network availability.
 */
package com.calvelio.shop.ui;

public class NetWorkEvent {
    public boolean isHaveNetWork = false;

    public NetWorkEvent(boolean isHaveNetWork) {
        this.isHaveNetWork = isHaveNetWork;
    }
}
