/*
 * Implements every title bar callback as an empty method, so a subclass overrides just the clicks
 * it needs.
 */
package com.calvelio.shop.view.titlebar;

public class DefaultTitleBarListener implements CommonTitleBar.OnTitleBarListener {
    @Override
    public void onBackClick() {

    }

    @Override
    public void onRightTitleClick() {

    }

    @Override
    public void onRightFirstClick() {

    }

    @Override
    public void onRightSecondClick() {

    }
}
