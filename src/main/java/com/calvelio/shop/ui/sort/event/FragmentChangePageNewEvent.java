/*
 * Carries a fragment index together with a third-level category id; both are public fields that
 * any holder can still overwrite.
 */
package com.calvelio.shop.ui.sort.event;

public class FragmentChangePageNewEvent {

    public  int showFragmentIndex;
    public  String threeCateId;

    public FragmentChangePageNewEvent(int showFragmentIndex, String threeCateId) {
        this.showFragmentIndex = showFragmentIndex;
        this.threeCateId = threeCateId;
    }
}
