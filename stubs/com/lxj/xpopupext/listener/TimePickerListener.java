// Stand-in for XPopupExt's TimePickerListener (library not served): the date while it is turned, and the confirmed date.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);
}
