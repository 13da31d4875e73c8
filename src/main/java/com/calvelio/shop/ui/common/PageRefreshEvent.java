package com.calvelio.shop.ui.common;

/**
 * Has no fields, so only its type can tell it apart from other events.
 */
public class PageRefreshEvent {
}
