/*
 * An empty class with no fields or methods; it carries nothing but its type.
 */
package com.calvelio.shop.ui.info_set.Activity;

public class HaveAddressEvent {
}
