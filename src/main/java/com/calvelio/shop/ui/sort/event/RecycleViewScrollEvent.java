/*
 * Carries a scroll distance dy and an isTop flag, both public and stored as passed.
 */
package com.calvelio.shop.ui.sort.event;

public class RecycleViewScrollEvent {

    public  int dy;
    public  boolean isTop;

    public RecycleViewScrollEvent(int dy,boolean isTop) {
        this.dy = dy;
        this.isTop = isTop;
    }
}
