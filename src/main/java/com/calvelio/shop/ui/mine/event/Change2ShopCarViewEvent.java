/*
 * Payload-free event; its type alone is the signal to subscribers.
 */
package com.calvelio.shop.ui.mine.event;

public class Change2ShopCarViewEvent {
}
