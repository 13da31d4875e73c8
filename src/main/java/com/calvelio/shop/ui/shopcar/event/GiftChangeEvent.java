/*
 * Defines a class with no fields or methods, so an instance carries only its type.
 */
package com.calvelio.shop.ui.shopcar.event;

public class GiftChangeEvent {
}
