/*
 * Holds one int selectIndex, which is not checked against any range.
 */
package com.calvelio.shop.ui.home.event;

public class ToSelectFirstEvent {

    public int selectIndex;

    public ToSelectFirstEvent(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
