// Stand-in for BackgroundLibrary of com.noober.background (library not served): its bl_* layout attributes are used by no layout here, so inject2 has nothing to add.
package com.noober.background;

import android.content.Context;

public class BackgroundLibrary {
    public static void inject2(Context context) {
    }
}
