/*
 * Carries one public index, set by the constructor and writable afterwards.
 */
package com.calvelio.shop.ui.sort.event;

public class SortScrollEvent {

    public SortScrollEvent(int index) {
        this.index = index;
    }

    public int index;
}
