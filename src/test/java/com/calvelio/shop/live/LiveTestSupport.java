package com.calvelio.shop.live;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Shared waits for the part's screen tests. */
final class LiveTestSupport {

    private LiveTestSupport() {
    }

    /**
     * Runs the main looper until the condition holds (the back-end answers on an I/O thread), at most 10 s. Wait for
     * what the screen shows or the back-end's log holds, never for nothing.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A screen's private field, for the state an answer sets that no view shows. */
    static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Butterknife's click listeners ignore clicks until a runnable they post to the main looper has run; a test that
     * ends right after such a click leaves them switched off for the next test (the looper is reset in between).
     */
    static void freshClicks() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Wall-clock time of the last touch-down that tap sent. */
    private static long lastDown;

    /**
     * Taps the shown word as a finger does: the text must be on screen with a size, and the touch goes to the window at
     * its middle, so it reaches whatever view there takes it (not the text's own view by force). root is a window's
     * decor view.
     */
    static void tap(View root, String word) throws InterruptedException {
        TextView[] found = new TextView[1];
        await(() -> (found[0] = shown(root, word)) != null);
        TextView text = found[0];
        assertTrue(word + " has no size", text.getWidth() > 0 && text.getHeight() > 0);
        int[] at = new int[2];
        int[] origin = new int[2];
        text.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        float x = at[0] - origin[0] + text.getWidth() / 2f;
        float y = at[1] - origin[1] + text.getHeight() / 2f;
        assertTrue(word + " is off the screen", x < root.getWidth() && y < root.getHeight());
        // a user's taps are some way apart: BaseActivity drops a touch-down within 350 ms (wall clock) of the last
        await(() -> System.currentTimeMillis() - lastDown > 360);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        lastDown = System.currentTimeMillis();
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(getMainLooper()).idle();
    }

    /** The window of the latest dialog once it shows word (a loading dialog may come first). */
    static View dialogWith(String word) throws InterruptedException {
        View[] window = new View[1];
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && shown(window[0] = d.getWindow().getDecorView(), word) != null;
        });
        return window[0];
    }

    /** The shown text view whose whole text is word, or null. */
    static TextView shown(View view, String word) {
        if (view instanceof TextView && view.isShown() && word.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = shown(((ViewGroup) view).getChildAt(i), word);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
