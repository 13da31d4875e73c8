package com.calvelio.shop.stock;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waits for the app's back-end calls (RxJava io thread, then the main looper) and reads what a screen shows. */
final class StockScreens {
    private StockScreens() {
    }

    /** Lets the back-end answer (real time) and the main looper run, moving its clock on so delayed posts run too. */
    static void await(BooleanSupplier done) {
        // Real time, not looper time: after 5 seconds the wait fails.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Runs the main looper and moves its clock 100 ms, so posts delayed by up to that much
            // run in each round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Checked after idling, so answers just posted to the main looper are already applied.
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // A short real sleep gives the RxJava io thread time to fetch the next answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test instead of passing quietly.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Clicks a ButterKnife-bound view. ButterKnife's click debounce is a static flag switched back on by a main-looper
     * post; a test that ends right after a click leaves it off for the next test, whose click would then be dropped.
     */
    static void click(View view) {
        com.calvelio.shop.Finger.freshClicks();
        view.performClick();
    }

    /**
     * Walks the whole tree depth-first. Only shown TextViews count, and the text need only be
     * contained, not equal.
     */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The pager's page that lies on the screen. */
    static View onScreen(ViewPager pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The page on screen is the child whose left edge equals the pager's scroll offset.
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                return pages.getChildAt(i);
            }
        }
        // If no child lines up, the whole pager is returned, so a search then covers every page.
        return pages;
    }
}
