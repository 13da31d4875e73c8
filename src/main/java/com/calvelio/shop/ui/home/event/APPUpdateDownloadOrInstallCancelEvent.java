/*
 * Holds no fields, so receivers can tell it apart only by its type.
 */
package com.calvelio.shop.ui.home.event;

public class APPUpdateDownloadOrInstallCancelEvent {

    public APPUpdateDownloadOrInstallCancelEvent() {

    }
}
