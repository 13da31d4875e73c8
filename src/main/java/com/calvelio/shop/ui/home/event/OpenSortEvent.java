/*
 * Empty class with no state, whose type is its only content.
 */
package com.calvelio.shop.ui.home.event;

public class OpenSortEvent {
    public OpenSortEvent() {
    }
}
