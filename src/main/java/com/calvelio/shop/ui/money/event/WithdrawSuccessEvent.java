/*
 * An empty marker class with no fields; only its type carries meaning.
 */
package com.calvelio.shop.ui.money.event;

public class WithdrawSuccessEvent {

    public WithdrawSuccessEvent() {

    }
}
