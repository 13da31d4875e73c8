// Stand-in for XPopup's AttachPopupView (library not served): a popup shown at the top of the screen, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
        windowGravity = Gravity.TOP;
        fullWidth = true;
    }
}
