/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.calvelio.shop.ui.login.Event;

public class EditNewPwdEvent {
}
