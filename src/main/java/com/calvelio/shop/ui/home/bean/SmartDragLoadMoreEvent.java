/*
 * Event object that records two snapshots of three booleans, an old footer/dragging/opening state
 * and a new one. It is built either all at once through the six-argument constructor, or empty and
 * then filled through setters. Each setter can only switch its flag on: once a flag is true, a
 * setter call never turns it back to false.
 */
package com.calvelio.shop.ui.home.bean;

/**
 * smartRefreshLayout事件
 **/
public class SmartDragLoadMoreEvent {

    /**
     * All six flags start false when the no-argument constructor is used.
     */
    private boolean oldIsFooter;
    private boolean oldIsDragging;
    private boolean oldIsOpening;

    private boolean newIsFooter;
    private boolean newIsDragging;
    private boolean newIsOpening;

    public SmartDragLoadMoreEvent() {
    }

    /**
     * Assigns all six values directly, including false, which the setters cannot do.
     */
    public SmartDragLoadMoreEvent(boolean oldIsFooter, boolean oldIsDragging, boolean oldIsOpening,
                                  boolean newIsFooter, boolean newIsDragging, boolean newIsOpening) {
        this.oldIsFooter = oldIsFooter;
        this.oldIsDragging = oldIsDragging;
        this.oldIsOpening = oldIsOpening;
        this.newIsFooter = newIsFooter;
        this.newIsDragging = newIsDragging;
        this.newIsOpening = newIsOpening;
    }

    /**
     * Only a true argument is stored; passing false leaves the field as it was. For example,
     * setOldIsFooter(true) then setOldIsFooter(false) leaves oldIsFooter true. The other five
     * setters follow the same rule.
     */
    public void setOldIsFooter(boolean oldIsFooter) {
        if (oldIsFooter)
            this.oldIsFooter = oldIsFooter;
    }

    public void setOldIsDragging(boolean oldIsDragging) {
        if (oldIsDragging)
            this.oldIsDragging = oldIsDragging;
    }

    public void setOldIsOpening(boolean oldIsOpening) {
        if (oldIsOpening)
            this.oldIsOpening = oldIsOpening;
    }

    public void setNewIsFooter(boolean newIsFooter) {
        if (newIsFooter)
            this.newIsFooter = newIsFooter;
    }

    public void setNewIsDragging(boolean newIsDragging) {
        if (newIsDragging)
            this.newIsDragging = newIsDragging;
    }

    public void setNewIsOpening(boolean newIsOpening) {
        if (newIsOpening)
            this.newIsOpening = newIsOpening;
    }

    public boolean isOldIsFooter() {
        return oldIsFooter;
    }

    public boolean isOldIsDragging() {
        return oldIsDragging;
    }

    public boolean isOldIsOpening() {
        return oldIsOpening;
    }

    public boolean isNewIsFooter() {
        return newIsFooter;
    }

    public boolean isNewIsDragging() {
        return newIsDragging;
    }

    public boolean isNewIsOpening() {
        return newIsOpening;
    }

    public void isDragToNext() {
    }
}
