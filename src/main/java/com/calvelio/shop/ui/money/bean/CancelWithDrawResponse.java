/*
 * Empty type used as the typed body of a cancel-withdrawal result.
 */
package com.calvelio.shop.ui.money.bean;

public class CancelWithDrawResponse {
}
