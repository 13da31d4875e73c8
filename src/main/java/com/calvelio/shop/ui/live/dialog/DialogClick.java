/*
 * Click callback through which a dialog passes a value of any type back to its host.
 */
package com.calvelio.shop.ui.live.dialog;

public interface DialogClick {
    public<T> void dialogClick(T type);
}
