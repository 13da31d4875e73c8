// Stand-in for XPopupExt's BlackTimePickerPopup (library not served): the time picker on a dark background.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopupext.listener.TimePickerListener;

public class BlackTimePickerPopup extends TimePickerPopup {
    public BlackTimePickerPopup(Context context) {
        super(context);
    }

    @Override
    public BlackTimePickerPopup setTimePickerListener(TimePickerListener listener) {
        super.setTimePickerListener(listener);
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        getChildAt(0).setBackgroundColor(Color.DKGRAY);
    }
}
