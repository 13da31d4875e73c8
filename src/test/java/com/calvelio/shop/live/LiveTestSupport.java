package com.calvelio.shop.live;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.calvelio.shop.Finger;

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
        // A 10 s deadline on nanoTime, which does not jump with the wall clock.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(getMainLooper()).idle();
            // The pause lets the I/O thread post its answer before the next idle.
            Thread.sleep(20);
        }
        // A last idle runs work that the answer itself posted, such as a callback that follows it.
        // It also lets a late answer count on the final check.
        shadowOf(getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A screen's private field, for the state an answer sets that no view shows. */
    static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            // Only fields declared on the owner's own class are found, not inherited ones.
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The window of the latest dialog once it shows word (a loading dialog may come first). */
    static View dialogWith(String word) throws InterruptedException {
        View[] window = new View[1];
        // window[0] keeps the last decor view checked, so it is the one that showed word when the
        // wait ends.
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && Finger.shown(window[0] = d.getWindow().getDecorView(), word) != null;
        });
        return window[0];
    }
}
