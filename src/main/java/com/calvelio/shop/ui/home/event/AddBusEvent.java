/*
 * Empty class with no state; its type alone carries any meaning.
 */
package com.calvelio.shop.ui.home.event;

public class AddBusEvent {

    public AddBusEvent() {
    }
}
