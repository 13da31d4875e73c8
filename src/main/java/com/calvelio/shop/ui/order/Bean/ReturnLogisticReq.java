/*
 * Empty Serializable type with no fields, so it holds no data.
 */
package com.calvelio.shop.ui.order.Bean;

import java.io.Serializable;

public class ReturnLogisticReq implements Serializable {
}
