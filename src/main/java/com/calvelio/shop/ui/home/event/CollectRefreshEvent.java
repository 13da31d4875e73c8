/*
 * An immutable event that carries one int type, fixed in the constructor and read through
 * getType().
 */
package com.calvelio.shop.ui.home.event;

public class CollectRefreshEvent {
    public CollectRefreshEvent(int type) {
        this.type = type;
    }

    private int type;

    public int getType() {
        return type;
    }
}
