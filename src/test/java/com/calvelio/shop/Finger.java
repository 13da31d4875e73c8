package com.calvelio.shop;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import butterknife.internal.DebouncingOnClickListener;

/** What every part's tests tap with: the word a user reads, and a touch sent through the window where it shows. */
public final class Finger {
    /** Wall-clock time of the last touch-down: the app's screens drop one within 350 ms of the one before. */
    private static long lastDown;

    private Finger() {
    }

    /**
     * The view under root, shown with a size, whose text (while empty, its hint; for a picture, its description) is
     * word; else null.
     */
    public static View shown(View root, String word) {
        CharSequence says = root.getContentDescription();
        if (root instanceof TextView) {
            TextView text = (TextView) root;
            says = text.getText().length() > 0 ? text.getText() : text.getHint();
        }
        // Checks a view before its children, depth-first in child order, so a labelled group
        // matches before any child with the same words.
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

    /** Taps word under root once it shows (within 10 s), on screen and with a size; returns the view that reads it. */
    public static View tap(View root, String word) {
        View found;
        // The deadline is on the wall clock, because looper time only moves when it is idled.
        long end = System.currentTimeMillis() + 10_000;
        while ((found = shown(root, word)) == null) {
            assertTrue(word + " is not shown with a size", System.currentTimeMillis() < end);
            // Runs queued main-thread work, then sleeps so background threads can answer.
            shadowOf(Looper.getMainLooper()).idle();
            pause(20);
        }
        tap(found);
        return found;
    }

    /**
     * A finger's tap on the middle of view, once scrolled to, sent to its window, so it lands on whatever view there
     * takes it.
     */
    public static void tap(View view) {
        View window = view.getRootView();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true); // scrolled to, as a user does
        settle(window);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates: a view at (40, 300) sized 200×100 is tapped at (140,
        // 350).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // A point outside the window would hit nothing, so the test fails here instead of missing
        // silently.
        assertTrue("off the screen: " + view, x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, so they form one gesture; the up follows 50 ms later,
        // well short of a long press.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Sent to the root, not the view, so a parent that intercepts touches gets the event as on
        // a device.
        window.dispatchTouchEvent(down);
        // Recorded between down and up, so settle() before the next tap waits out the app's 350 ms
        // guard.
        lastDown = System.currentTimeMillis();
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The time between a user's taps: frames are drawn so that a slide under way (a pager turning its page) comes to
     * rest, until 360 ms have passed since the last touch. Butterknife's clicks are let through again, which a post
     * at the end of an earlier test may have left off.
     */
    private static void settle(View window) {
        // At least 1×1, because createBitmap throws on a zero size before the window is laid out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()),
                Bitmap.Config.ARGB_8888));
        // Draws at least 8 frames of 100 ms of looper time, then keeps going until 360 ms of wall
        // time have passed since the last down, 10 ms past the guard.
        for (int frame = 0; frame < 8 || System.currentTimeMillis() - lastDown <= 360; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            window.draw(canvas);
            pause(10);
        }
        freshClicks();
    }

    /**
     * Butterknife's click listeners ignore clicks until a runnable they post to the main looper has run; a test that
     * ends right after such a click leaves them switched off for the next test (the looper is reset in between).
     */
    public static void freshClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so the target is null. If the field is renamed, every tap fails
            // here with an AssertionError.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void pause(long millis) {
        try {
            // The sleep lets real threads, such as request callbacks, make progress between looper
            // idles.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
