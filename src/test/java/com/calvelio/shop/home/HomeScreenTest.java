package com.calvelio.shop.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared start for the home screens' tests: the app's own Application (preferences, XHttp, the fragments' cast),
 * the back-end stand-in, and waiting for its answers on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public abstract class HomeScreenTest {

    static {
        // Before anything of the app loads: RequestUrl reads the stand-in's address once.
        LocalBackend.start();
    }

    @Before
    public void startBackend() {
        // reset drops the answers and requests a previous test left, and a null userBean makes
        // every test start as a guest.
        LocalBackend.start();
        LocalBackend.reset();
        XiYaYaApplicationLike.userBean = null;
        // Each test's Application installs the app's CrashHandler over the previous one (a chain ending in itself);
        // an error on a background thread is printed instead.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
    }

    /** Lets the clicks' debounce re-enable itself (ButterKnife posts it), so the next test's clicks are not dropped. */
    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the network runs on Rx's io thread), at most 10 s. */
    protected static boolean await(BooleanSupplier condition) {
        // Wall-clock deadline; the 10 ms sleeps give the io thread time to deliver before the next
        // idle.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // Keeps the interrupt flag set and gives up at once.
                return false;
            }
        }
        // One last check, so a condition met during the final sleep still counts.
        return condition.getAsBoolean();
    }

    /** Waits until the app has sent a request for the path, then lets its answer reach the screen. */
    protected static LocalBackend.Request awaitRequest(String path) {
        // The wait's result is ignored, then the looper is idled about 50 times over about 0.5 s
        // so the answer's callbacks reach the views. Returns null if the request was never sent.
        await(() -> LocalBackend.last(path) != null);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return LocalBackend.last(path);
    }

    /** The first request the app sent for the path whose body holds every given part, or null. */
    protected static LocalBackend.Request firstRequest(String path, String... bodyParts) {
        // Searches in the back end's request order; with no parts given it returns the first
        // request for the path.
        for (LocalBackend.Request request : LocalBackend.requests()) {
            boolean all = request.path.equals(path);
            for (String part : bodyParts) {
                all = all && request.body.contains(part);
            }
            if (all) {
                return request;
            }
        }
        return null;
    }

    /** True when a shown TextView under the view holds the text. */
    protected static boolean shows(View view, String text) {
        // isShown needs the view and all its parents visible; the text only has to contain the
        // given string.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The view with the id in the newest showing dialog that has one (the app's popups show in a Dialog), or null. */
    protected static View inDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest dialog first; dismissed dialogs are skipped even if they still hold the id.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            View view = dialog.isShowing() ? dialog.findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
