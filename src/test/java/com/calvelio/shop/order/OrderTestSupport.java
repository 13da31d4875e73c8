package com.calvelio.shop.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.google.gson.Gson;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Shared set-up of the order part's tests: the back-end stand-in, IO work on the calling thread, a signed-in user. */
final class OrderTestSupport {
    private OrderTestSupport() {
    }

    static void start() {
        LocalBackend.start();
        LocalBackend.reset();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        LoginUserBean user = new Gson().fromJson("{\"customerId\":\"C1001\",\"accountName\":\"13800000000\",\"token\":\"test-token-1001\"}", LoginUserBean.class);
        XiYaYaApplicationLike.userBean = user;
        RetrofitClient.HEADER_TOKEN = user.getToken();
        // ButterKnife takes one click per main-loop turn (a static flag put back by a post); a test that stopped
        // before that post ran would leave every later @OnClick dead.
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether a TextView under root shows exactly s. */
    static boolean shows(android.view.View root, String s) {
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), s)) return true;
        }
        return false;
    }

    static LocalBackend.Request sent(String path) {
        LocalBackend.Request request = LocalBackend.last(path);
        if (request == null) throw new AssertionError("nothing sent to " + path + "; sent: " + LocalBackend.requests());
        return request;
    }

    /** The shown TextView under root that reads s, with a size on screen. */
    static android.view.View shown(android.view.View root, String s) {
        if (root instanceof TextView && s.contentEquals(((TextView) root).getText())
                && root.isShown() && root.getWidth() > 0 && root.getHeight() > 0) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = shown(((android.view.ViewGroup) root).getChildAt(i), s);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's tap on the middle of view, sent through the window as the screen would. */
    static void tap(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        android.view.View window = view.getRootView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
