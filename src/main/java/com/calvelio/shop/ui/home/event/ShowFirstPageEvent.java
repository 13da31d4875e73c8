/*
 * Empty holder class whose type alone conveys the signal.
 */
package com.calvelio.shop.ui.home.event;

public class ShowFirstPageEvent {

    public ShowFirstPageEvent() {
    }
}
