/*
 * Holds no data, so a receiver can recognise an instance only by its type.
 */
package com.calvelio.shop.ui.info_set.event;

public class FinshEvent {
}
