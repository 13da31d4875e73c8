// Stand-in for XPopupExt's CommonPickerListener (library not served): the confirmed item of a list picker.
package com.lxj.xpopupext.listener;

public interface CommonPickerListener {
    void onItemSelected(int index, String item);
}
