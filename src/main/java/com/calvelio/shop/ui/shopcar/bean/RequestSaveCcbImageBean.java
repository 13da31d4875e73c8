/*
 * Serializable request type with no fields, so every instance carries no data.
 */
package com.calvelio.shop.ui.shopcar.bean;

import java.io.Serializable;

public class RequestSaveCcbImageBean implements Serializable {
}
