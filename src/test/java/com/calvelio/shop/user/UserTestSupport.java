package com.calvelio.shop.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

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

    /** Waits up to 10 s for a condition, running the main looper meanwhile. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            idle();
            Thread.sleep(20);
        }
        idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Taps what shows a word (its text or description) as a finger would: the view must show with a size. */
    static void tap(View root, String word) {
        View view = find(root, word);
        assertNotNull(word + " is on screen", view);
        assertTrue(word + " shows with a size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View find(View view, String word) {
        if (view instanceof TextView && word.equals(((TextView) view).getText().toString())
                || word.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String body(String path) {
        LocalBackend.Request request = LocalBackend.last(path);
        return request == null ? null : request.body;
    }
}
