/*
 * Breaks text into lines that fit the view's inner width, inserting line breaks by measured
 * character width. setAdaptiveText sets the raw text, rebuilds it through adaptiveText using the
 * view's paint and padding, and sets the result.
 */
package com.calvelio.shop.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class SDAdaptiveTextView extends TextView {
    public SDAdaptiveTextView(Context context) {
        super(context);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdaptiveText(String text) {
        setText(text);
        String str = adaptiveText(this);
        setText(str);
    }

    private String adaptiveText(TextView tv) {
        String src = tv.getText().toString();
        Paint p = tv.getPaint();
        // Uses the laid-out width, so on a view that has not been laid out (width 0) every
        // character ends up on its own line.
        float desireWidth = tv.getWidth() - tv.getPaddingLeft()
                - tv.getPaddingRight();
        // Carriage returns are dropped; each source line is wrapped on its own and the lines are
        // joined again with their line breaks, besides the breaks added below.
        src = src.replaceAll("\r", "");
        // split drops trailing empty strings, so line breaks at the end of the source are lost.
        String[] arr = src.split("\n");
        StringBuilder sb = new StringBuilder();
        for (String s : arr) {
            if (p.measureText(s) <= desireWidth) {
                sb.append(s);
            } else {
                float f = 0;
                for (int i = 0; i != s.length(); ++i) {
                    char c = s.charAt(i);
                    float charWidth = p.measureText(String.valueOf(c));
                    f += charWidth;
                    // single char width > view's width: keep it on its own line
                    if (f <= desireWidth || f == charWidth) {
                        sb.append(c);
                    } else {
                        // Worked case: width 100 and characters 30 wide turn "ABCD" into "ABC" and
                        // "D" on two lines; D overflows at 120, a break is added, i steps back and
                        // D is measured again from 0.
                        sb.append("\n");
                        --i;
                        f = 0;
                    }
                }
            }
            sb.append("\n");
        }
        // Removes the separator appended after the last line.
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }
}
