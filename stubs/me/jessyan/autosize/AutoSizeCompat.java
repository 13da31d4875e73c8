// Stand-in for AutoSize's AutoSizeCompat (library not served): scales the display metrics so the screen's width or height is the design size.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

public class AutoSizeCompat {
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        float pxPerUnit = (isBaseOnWidth ? dm.widthPixels : dm.heightPixels) / sizeInDp;
        UnitsManager units = AutoSizeConfig.getInstance().getUnitsManager();
        if (units.isSupportDP()) {
            dm.scaledDensity = pxPerUnit * dm.scaledDensity / dm.density;
            dm.density = pxPerUnit;
            dm.densityDpi = (int) (pxPerUnit * 160);
        }
        // Only MM sets xdpi here, unlike AutoSize, which also handles PT and IN.
        if (units.getSupportSubunits() == Subunits.MM) {
            dm.xdpi = pxPerUnit * 25.4f;
        }
    }
}
