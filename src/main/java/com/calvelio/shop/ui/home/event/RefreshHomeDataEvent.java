/*
 * Fieldless class that passes along nothing beyond its type.
 */
package com.calvelio.shop.ui.home.event;

public class RefreshHomeDataEvent {

    public RefreshHomeDataEvent() {
    }
}
