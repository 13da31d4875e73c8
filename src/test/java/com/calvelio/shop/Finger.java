package com.calvelio.shop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What every part's tests tap with: the word a user reads, and a touch sent through the window where it shows. */
public final class Finger {
    /** Wall-clock time of the last touch-down: BaseActivity drops one that comes within 350 ms of the one before. */
    private static long lastDown;

    private Finger() {
    }

    /** The view under root, shown with a size, whose text (or, for a picture, description) is word; else null. */
    public static View shown(View root, String word) {
        CharSequence says = root instanceof TextView ? ((TextView) root).getText() : root.getContentDescription();
        if (says != null && word.contentEquals(says) && root.isShown() && root.getWidth() > 0 && root.getHeight() > 0) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps word under root once it shows (within 10 s): it must be on screen, with a size. */
    public static void tap(View root, String word) {
        View[] found = new View[1];
        long end = System.currentTimeMillis() + 10_000;
        while ((found[0] = shown(root, word)) == null) {
            assertTrue(word + " is not shown with a size", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            pause(20);
        }
        tap(found[0]);
    }

    /** A finger's tap on the middle of view, sent to its window, so it lands on whatever view there takes it. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        assertTrue("off the screen: " + view, x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        pause(lastDown + 360 - System.currentTimeMillis());
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        lastDown = System.currentTimeMillis();
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(Math.max(0, millis));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
