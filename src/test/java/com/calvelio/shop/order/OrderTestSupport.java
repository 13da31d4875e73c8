package com.calvelio.shop.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.net.retrofit.RetrofitClient;
import com.calvelio.shop.ui.login.Bean.LoginUserBean;
import com.calvelio.shop.ui.order.Activity.QuitOrderActivity;
import com.calvelio.shop.ui.order.fragment.ApplyRefundOrderFragment;
import com.calvelio.shop.ui.shopcar.TabShopCarFragment;
import com.google.gson.Gson;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** Shared set-up of the order part's tests: the back-end stand-in, IO work on the calling thread, a signed-in user. */
final class OrderTestSupport {
    private OrderTestSupport() {
    }

    static void start() {
        LocalBackend.start();
        LocalBackend.reset();
        TabShopCarFragment.currentShowIsStockMode = false; // the cart's mode, a static that the stock page sets
        // Trampoline runs IO and main-thread work on the calling thread, so each answer is handled
        // before the call that sent it returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        LoginUserBean user = new Gson().fromJson("{\"customerId\":\"C1001\",\"accountName\":\"13800000000\",\"token\":\"test-token-1001\"}", LoginUserBean.class);
        XiYaYaApplicationLike.userBean = user;
        // HEADER_TOKEN is a static, so it is set again here from this user's token.
        RetrofitClient.HEADER_TOKEN = user.getToken();
        // ButterKnife takes one click per main-loop turn (a static flag put back by a post); a test that stopped
        // before that post ran would leave every later @OnClick dead.
        com.calvelio.shop.Finger.freshClicks();
    }

    /** Opens a screen as a device shows it: laid out first, the back-end's answers coming after. */
    static <A extends Activity> A open(Class<A> screen, android.content.Intent intent) {
        // IO work started during setup is queued on this scheduler and does not run until
        // triggerActions.
        TestScheduler network = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
        A activity = org.robolectric.Robolectric.buildActivity(screen, intent).setup().get();
        // Restored before the queued work runs, so requests made while handling the answers go
        // straight to the trampoline.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        network.triggerActions();
        idle();
        return activity;
    }

    /** The after-sale screen's first tab, 退货申请. */
    static ApplyRefundOrderFragment applyTab(QuitOrderActivity afterSale) {
        for (androidx.fragment.app.Fragment fragment : afterSale.getSupportFragmentManager().getFragments()) {
            // Returns the first ApplyRefundOrderFragment found.
            if (fragment instanceof ApplyRefundOrderFragment) return (ApplyRefundOrderFragment) fragment;
        }
        throw new AssertionError("no 退货申请 tab");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether a TextView under root shows exactly s. */
    static boolean shows(android.view.View root, String s) {
        // Exact match, not contains: "共1种2件" does not match "共1种2件 " or any longer text.
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), s)) return true;
        }
        return false;
    }

    static LocalBackend.Request sent(String path) {
        LocalBackend.Request request = LocalBackend.last(path);
        // The failure lists every request made, to show which path was called instead.
        if (request == null) throw new AssertionError("nothing sent to " + path + "; sent: " + LocalBackend.requests());
        return request;
    }
}
