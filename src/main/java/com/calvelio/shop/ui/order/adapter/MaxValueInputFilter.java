package com.calvelio.shop.ui.order.adapter;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

/**
 * Despite its name, maxInt is never read. The filter does not limit the value.
 */
public class MaxValueInputFilter implements InputFilter {

    int maxInt;

    public MaxValueInputFilter(int maxInt) {
        this.maxInt = maxInt;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        Log.i("MaxValueInputFilter", "filter: charSequence = " + dest.toString());

        // For an insertion, the resulting text is worked out and the inserted part is kept as
        // typed. For example, typing "5" after "12" gives "125".
        if (end > start) {
            String destTxt = dest.toString();
            String resultingTxt = destTxt.substring(0, dstart) + source.subSequence(start, end) + destTxt.substring(dend);
            return null;
        }

        // Deletions return null, which keeps the edit unchanged.
        return null;
    }

}
