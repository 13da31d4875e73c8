/*
 * Read-only holder of one int mode, which reads 0 unless assigned.
 */
package com.calvelio.shop.ui.login.Bean;

public class MainPageJumpModel {
    private int mode;

    public int getMode() {
        return mode;
    }
}
