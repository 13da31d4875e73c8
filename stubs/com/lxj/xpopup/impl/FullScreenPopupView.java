// Stand-in for XPopup's FullScreenPopupView (library not served): a popup that fills the screen.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
        fullWidth = true;
        fullHeight = true;
    }
}
