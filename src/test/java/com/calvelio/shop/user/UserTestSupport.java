package com.calvelio.shop.user;

import static org.junit.Assert.assertNotNull;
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

import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Shared set-up of the user part's tests: the back-end stand-in, synchronous IO, a signed-in user. */
final class UserTestSupport {
    private UserTestSupport() {
    }

    /** Starts the stand-in, drops earlier answers, and runs the app's IO work on the calling thread. */
    static void startBackend() {
        LocalBackend.start();
        LocalBackend.reset();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    /** Gives IO work its own threads again, for the other parts' tests that run after. */
    static void restoreIo() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /** The user as the login answer (stubs/backend-data/login.json) makes it. */
    static void signIn() {
        LoginUserBean user = new Gson().fromJson("{\"customerId\":\"C1001\",\"accountName\":\"13800000000\",\"token\":\"test-token-1001\"}", LoginUserBean.class);
        XiYaYaApplicationLike.userBean = user;
        RetrofitClient.HEADER_TOKEN = user.getToken();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String body(String path) {
        LocalBackend.Request request = LocalBackend.last(path);
        return request == null ? null : request.body;
    }

    /**
     * Taps the text as a finger does: finds the shown TextView under root that reads it, checks it has a size,
     * and sends a press and a release at its centre through root, so the tap reaches whichever view takes it.
     */
    static TextView tap(View root, String text) {
        pause(root);
        TextView view = shown(root, text);
        assertNotNull("nothing shows " + text, view);
        assertTrue(text + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(text + " is not on the screen", view.getGlobalVisibleRect(new Rect()));
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        enableButterKnifeClicks();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        lastTap = System.currentTimeMillis();
        down.recycle();
        up.recycle();
        idle();
        return view;
    }

    /** When the last tap was sent, on the wall clock that the app's screens read. */
    private static long lastTap;

    /**
     * Lets the time pass that passes between a user's taps: the app's screens drop a press that comes within 350 ms
     * (wall clock) of the last one. Draws frames meanwhile, so that a slide under way (a pager turning its page)
     * comes to rest.
     */
    private static void pause(View root) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        long ceiling = System.currentTimeMillis() + 10_000;
        for (int frame = 0; frame < 8 || System.currentTimeMillis() - lastTap <= 400; frame++) {
            assertTrue("the screen never settled", System.currentTimeMillis() < ceiling);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            root.draw(canvas);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown TextView under the view whose text is exactly the given one, or null. */
    static TextView shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * ButterKnife ignores a click until a main-looper post switches its static debounce flag back on; a test that
     * ends right after a click leaves it off for the next test in the same JVM.
     */
    private static void enableButterKnifeClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
