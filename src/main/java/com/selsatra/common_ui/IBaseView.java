/*
 * Declares the view callbacks for showing a message and toggling a refresh indicator.
 */
package com.selsatra.common_ui;

public interface IBaseView {
    void showMsg(String msg);
    void showRefreshing(boolean isShow);
}
