/*
 * A replacement span that draws its text with an optional different size, centred vertically
 * within the line box.
 */
package com.calvelio.shop.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * 支持两个文本不同样的图文混排
 */

public class VerticalAlignTextSpan extends ReplacementSpan {

    /**
     * -1 keeps the surrounding paint's text size.
     */
    private int fontSizeSp = -1;

    public VerticalAlignTextSpan() {
    }

    public VerticalAlignTextSpan(int fontSizeSp) { //传入需要显示的文字大小
        this.fontSizeSp = fontSizeSp;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Width is measured with the resized paint. The font metrics argument is left unchanged,
        // so the line height follows the surrounding text.
        TextPaint customTextPaint = getCustomTextPaint(paint);
        return (int) customTextPaint.measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        TextPaint customTextPaint = getCustomTextPaint(paint);
        Paint.FontMetricsInt metricsInt = customTextPaint.getFontMetricsInt();
        // transY is the distance from the glyph centre to the line centre. Example: y=40, ascent
        // -30, descent 8 gives a glyph centre of 29; top 0 and bottom 50 give a line centre of 25.
        // transY is 4, so the baseline is drawn at 36.
        int transY = (y + metricsInt.descent + y + metricsInt.ascent) / 2 - (top + bottom) / 2;
        canvas.drawText(text, start, end, x, y - transY, customTextPaint);
    }

    //获取定制文字画笔
    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint textPaint = new TextPaint(srcPaint);
        if (fontSizeSp != -1) {
            // The size is fontSizeSp multiplied by the paint's density field.
            textPaint.setTextSize(textPaint.density * fontSizeSp);
        }
        return textPaint;
    }

}
