/*
 * Declares a type with no fields or methods, so its instances carry no data.
 */
package com.calvelio.shop.ui.order.Bean;

public class RefundReqBean {
}
