/*
 * Declares an empty class with no fields or methods, usable only as a marker type.
 */
package com.calvelio.shop.ui.restart;

public class RerstartEvent {
}
