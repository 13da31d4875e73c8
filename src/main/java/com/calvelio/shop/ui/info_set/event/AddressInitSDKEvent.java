/*
 * Holds no data, so receivers can only recognise an instance by its type.
 */
package com.calvelio.shop.ui.info_set.event;

public class AddressInitSDKEvent {
}
