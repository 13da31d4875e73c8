/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class RefundOrderTMSInfo implements Serializable {
}
