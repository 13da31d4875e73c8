/*
 * Link movement that consumes drag (ACTION_MOVE) events while the static canScroll flag is false.
 * Taps still reach the link handling, but the text does not scroll. getInstance hands out one
 * lazily created shared instance.
 */
package com.calvelio.shop.view;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class OverLinkMovementMethod extends LinkMovementMethod {
    private static Object FROM_BELOW = new NoCopySpan.Concrete();
    /**
     * Global switch read by every widget using this method; setting it true lets moves reach the
     * superclass and scroll.
     */
    public static boolean canScroll = false;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (!canScroll) {
                // Returning true marks the move as handled without passing it on.
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    /**
     * Created on the first call; later calls return the same object.
     */
    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new OverLinkMovementMethod();
        }
        return sInstance;
    }

    private static OverLinkMovementMethod sInstance;
}
