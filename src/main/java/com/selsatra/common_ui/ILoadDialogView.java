/*
 * Contract for showing or hiding a loading dialog, with a cancel flag and optional message text.
 */
package com.selsatra.common_ui;

public interface ILoadDialogView {
    void showDialogLoading(boolean isShow,boolean cancelable, String ... msg);
}
