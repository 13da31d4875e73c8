// Stand-in for XPopup's BottomPopupView (library not served): a popup shown full width at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        windowGravity = Gravity.BOTTOM;
        fullWidth = true;
    }
}
