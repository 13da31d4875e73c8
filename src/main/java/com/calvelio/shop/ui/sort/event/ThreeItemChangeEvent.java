/*
 * Carries a SortBean and an int mode as public fields; the constructor does not check the bean, so
 * it may be null.
 */
package com.calvelio.shop.ui.sort.event;

import com.calvelio.shop.ui.sort.bean.SortBean;

public class ThreeItemChangeEvent {

    public ThreeItemChangeEvent(SortBean sortBean, int mode) {
        this.sortBean = sortBean;
        this.mode = mode;
    }

    public int mode;
    public SortBean sortBean;
}
