/*
 * Draws an ImageSpan's drawable vertically centered on the text line rather than resting on the
 * baseline.
 */
package com.calvelio.shop.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * @description: 用于垂直居中在文字后面显示图片
 */

public class VerticalImageSpan extends ImageSpan {
    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    public VerticalImageSpan(Bitmap b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // Centers the drawable on the text: y=100, ascent=-30, descent=10 gives a center of 80; a
        // drawable 40 high then starts at 80-20 = 60.
        int transY = (y + y + fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom/2;

        // Save and restore keep the translation from shifting later drawing on the canvas.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
