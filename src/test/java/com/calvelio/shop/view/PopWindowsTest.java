/*
 * These tests drive two pop-up builders, the app's and common_ui's, which share one fluent API.
 * screen() builds a fresh activity holding an anchor and a content view. placed then reads the x,y
 * the pop-up's window was given, and touch sends motion events into that window. The sides buffer
 * records which callbacks fire and in what order. A test that checks several pop-ups clears it and
 * calls screen() again between cases.
 */
package com.calvelio.shop.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.calvelio.shop.pop.PopWindows;
import com.selsatra.common_ui.pop.BasePopOkAndCancelListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The app's and common_ui's pop-up builders: where a wrap-content pop-up lands, and which side callback a touch reaches. */
@RunWith(RobolectricTestRunner.class)
public class PopWindowsTest {

    private Activity activity;
    private View anchor;
    private View content;
    /**
     * Callbacks append to this buffer, and setLength(0) resets it between cases in one test.
     */
    private final StringBuilder sides = new StringBuilder();

    /** A 200x50 anchor at the window's top left, and an 80x40 content view left at wrap-content. */
    private void screen() {
        // Each call builds a new activity, so a later call inside the same test starts over from a
        // clean screen.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        anchor = new View(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(200, 50));
        activity.setContentView(root);
        // Idling runs the layout pass, so the anchor has its size and screen location before any
        // pop-up measures against it.
        shadowOf(Looper.getMainLooper()).idle();
        content = new View(activity);
        // Minimum sizes make the wrap-content view measure as 80x40.
        content.setMinimumWidth(80);
        content.setMinimumHeight(40);
    }

    private static String placed(PopupWindow popup) {
        shadowOf(Looper.getMainLooper()).idle();
        // The content's root view is the pop-up's window root, and its layout params are
        // WindowManager.LayoutParams, whose x and y give the placement.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
        return params.x + "," + params.y;
    }

    private static void touch(PopupWindow popup, int action, float x, float y) {
        shadowOf(Looper.getMainLooper()).idle();
        // Coordinates are relative to the pop-up's root: (5,5) lies inside the 80x40 content, and
        // (-10,-10) lies outside it.
        popup.getContentView().getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private String app(PopWindows.Postion postion) {
        screen();
        return placed(PopWindows.build(activity, anchor).contentView(content).showPostion(postion).show());
    }

    private String commonUi(com.selsatra.common_ui.pop.PopWindows.Postion postion) {
        screen();
        return placed(com.selsatra.common_ui.pop.PopWindows.build(activity, anchor).contentView(content).showPostion(postion).show());
    }

    @Test
    public void wrapContentPopupIsCentredUnderItsAnchorAndOnScreen() {
        // (200 - 80) / 2 across, below the 50 high anchor; (50 - 40) / 2 down when centred in it
        assertEquals("60,50", app(PopWindows.Postion.bottom_center));
        assertEquals("60,5", app(PopWindows.Postion.screen_center));
        // The common_ui builder must give the same numbers as the app's builder for both
        // positions.
        assertEquals("60,50", commonUi(com.selsatra.common_ui.pop.PopWindows.Postion.bottom_center));
        assertEquals("60,5", commonUi(com.selsatra.common_ui.pop.PopWindows.Postion.screen_center));
    }

    @Test
    public void viewTopPopupSitsAboveAnAnchorAwayFromTheLeftEdge() {
        screen();
        ((FrameLayout.LayoutParams) anchor.getLayoutParams()).setMargins(100, 300, 0, 0);
        anchor.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Checking x first confirms the margin took effect, so the expected y really reflects the
        // anchor's new top.
        assertEquals(100, location[0]);
        // at the anchor's x, and the content's 40 above its top
        assertEquals(location[0] + "," + (location[1] - 40),
                placed(PopWindows.build(activity, anchor).contentView(content).showPostion(PopWindows.Postion.view_top).show()));
    }

    @Test
    public void cancelInAnOkAndCancelListReachesTheCancelCallback() {
        screen();
        // Two items go in, and the adapter's getPopName shows each string unchanged.
        PopupWindow popup = com.selsatra.common_ui.pop.PopWindows.build(activity, anchor)
                .listOkAndCancel(Arrays.asList("A", "B"), new BasePopOkAndCancelListAdapter<String>(activity) {
                    @Override
                    protected String getPopName(String obj) {
                        return obj;
                    }
                }, new com.selsatra.common_ui.pop.PopWindows.ItemOkAndCancelClick() {
                    @Override
                    public void onItemOkCancel(PopupWindow pop, AdapterView<?> parent) {
                        sides.append("cancel ");
                    }

                    @Override
                    public void onItemOkClick(PopupWindow pop, AdapterView<?> parent, int selPos) {
                        sides.append("ok ").append(selPos).append(' ');
                    }
                }).show();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking cancel must reach only onItemOkCancel, so no "ok" entry may appear.
        popup.getContentView().findViewById(com.selsatra.common_ui.R.id.cancel_tv).performClick();
        assertEquals("cancel ", sides.toString());
    }

    @Test
    public void touchesInsideAndOutsideReachTheirOwnCallbacks() {
        // One listener serves both app pop-ups, so sides is cleared between them.
        PopWindows.OnClickPopWindowSideListener appSides = new PopWindows.OnClickPopWindowSideListener() {
            @Override
            public void onOutsideListener() {
                sides.append("out ");
            }

            @Override
            public void onInsideListener() {
                sides.append("in ");
            }
        };
        screen();
        // In the default pop-up, a DOWN at (-10,-10), outside the content's bounds, must be
        // reported as outside.
        PopupWindow popup = PopWindows.build(activity, anchor).contentView(content).setOnClickPopWindowSideListenerr(appSides).show();
        touch(popup, MotionEvent.ACTION_DOWN, 5, 5);
        touch(popup, MotionEvent.ACTION_DOWN, -10, -10);
        assertEquals("in out ", sides.toString());

        sides.setLength(0);
        screen();
        // Once setFocusable(false) is set, the outside touch is sent as ACTION_OUTSIDE, and it
        // must still reach onOutsideListener.
        popup = PopWindows.build(activity, anchor).contentView(content).setFocusable(false).setOnClickPopWindowSideListenerr(appSides).show();
        touch(popup, MotionEvent.ACTION_DOWN, 5, 5);
        touch(popup, MotionEvent.ACTION_OUTSIDE, 0, 0);
        assertEquals("in out ", sides.toString());

        sides.setLength(0);
        screen();
        // common_ui has its own listener interface, so it gets a separate listener with the same
        // expected "in out " order.
        popup = com.selsatra.common_ui.pop.PopWindows.build(activity, anchor).contentView(content)
                .setOnClickPopWindowSideListenerr(new com.selsatra.common_ui.pop.PopWindows.OnClickPopWindowSideListener() {
                    @Override
                    public void onOutsideListener() {
                        sides.append("out ");
                    }

                    @Override
                    public void onInsideListener() {
                        sides.append("in ");
                    }
                }).show();
        touch(popup, MotionEvent.ACTION_DOWN, 5, 5);
        touch(popup, MotionEvent.ACTION_DOWN, -10, -10);
        assertEquals("in out ", sides.toString());
    }
}
