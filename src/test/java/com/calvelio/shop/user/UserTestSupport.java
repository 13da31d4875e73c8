package com.calvelio.shop.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
        // The server lives for the whole JVM, while answers and the request log are static, so
        // each test clears them.
        LocalBackend.reset();
        // Trampoline runs IO work on the calling thread; work sent to the main thread still needs
        // idle().
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    /** Gives IO work its own threads again, for the other parts' tests that run after. */
    static void restoreIo() {
        // A null handler puts RxJava's default IO scheduler back.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /** The user as the login answer (stubs/backend-data/login.json) makes it. */
    static void signIn() {
        LoginUserBean user = new Gson().fromJson("{\"customerId\":\"C1001\",\"accountName\":\"13800000000\",\"token\":\"test-token-1001\"}", LoginUserBean.class);
        XiYaYaApplicationLike.userBean = user;
        // Requests send this token in their Authorization header.
        RetrofitClient.HEADER_TOKEN = user.getToken();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to 10 s for a condition, running the main looper meanwhile. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 10 s, in nanoseconds.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            idle();
            // Gives other threads time between checks.
            Thread.sleep(20);
        }
        // One more check after the loop, so a condition met right at the deadline still passes.
        idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    static String body(String path) {
        LocalBackend.Request request = LocalBackend.last(path);
        // Null when the path was never requested; a caller that calls contains() on it then fails
        // with a NullPointerException.
        return request == null ? null : request.body;
    }
}
