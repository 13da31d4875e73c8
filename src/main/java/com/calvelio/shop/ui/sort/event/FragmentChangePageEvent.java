/*
 * Carries a single public, writable fragment index fixed at construction.
 */
package com.calvelio.shop.ui.sort.event;

public class FragmentChangePageEvent {

    public  int showFragmentIndex;

    public FragmentChangePageEvent(int showFragmentIndex) {
        this.showFragmentIndex = showFragmentIndex;
    }
}
