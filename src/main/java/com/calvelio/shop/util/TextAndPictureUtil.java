/*
 * Builds a styled string whose first character is covered by a drawable, so that a small picture
 * leads the given text in a TextView.
 */
package com.calvelio.shop.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

/**
 * A text led by a small picture (e.g. the "self-run" label before a goods name).
 */
public class TextAndPictureUtil {

    public static SpannableString getText(Context context, String text, int drawableId) {
        // Two leading spaces are added: the image span covers the first, and the second leaves a
        // gap before the text. A null text gives just the two spaces.
        SpannableString span = new SpannableString("  " + (text == null ? "" : text));
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable != null) {
            // The drawable's bounds are set to its own intrinsic size before it goes into the
            // span. A missing drawable leaves the plain spaced text.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            span.setSpan(new VerticalImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
