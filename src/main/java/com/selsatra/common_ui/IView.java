/*
 * View contract that adds one showData callback for a single result of type T to the base message
 * and refresh calls.
 */
package com.selsatra.common_ui;

public interface IView<T> extends IBaseView{
    void showData(T data);
}
