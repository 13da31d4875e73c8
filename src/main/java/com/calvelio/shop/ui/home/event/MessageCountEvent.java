/*
 * Carries one int messageCount, and negative values are not rejected here.
 */
package com.calvelio.shop.ui.home.event;

public class MessageCountEvent {
    public int messageCount;

    public MessageCountEvent(int messageCount) {
        this.messageCount = messageCount;
    }
}
