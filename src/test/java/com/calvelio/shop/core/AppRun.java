/*
 * Sets up what core's tests run against and helps them watch the app. fresh clears the error
 * handler, the Rx schedulers, the back-end's answers and the app's static user and config state.
 * storeHomeBlocks walks the real start from splash to main screen. waitFor lets requests on real
 * threads report back by idling the main looper in a timed loop. Started screens are read from the
 * application's queue of started intents, which nextStarted, started and forgetStarted all
 * consume, so each intent is seen once.
 */
package com.calvelio.shop.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import com.calvelio.shop.MainActivity;
import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.common.XiYaYaPreferencesManage;
import com.calvelio.shop.ui.home.adapter.NewHomeNativeActiveAdapter;
import com.calvelio.shop.ui.splash.SplashActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What core's tests share: a fresh back-end log and app state, and waiting for the app's background requests. */
public final class AppRun {
    private AppRun() {
    }

    /** Starts the back-end stand-in, drops earlier answers and the app's statics that outlive a test. */
    public static void fresh(boolean consentGiven) {
        // The crash reporters that Application.onCreate installs end the process on an uncaught error, which would end
        // the whole test run; here such an error is printed and the test's own checks decide.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        // The app's own schedulers (io, Android main thread), whatever an earlier test set.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Butterknife ignores clicks until a runnable it posts runs; one posted at the end of an earlier test never runs.
        com.calvelio.shop.Finger.freshClicks();
        // The back-end is started before its answers and log are reset; a test can call start
        // again for the base address it returns.
        LocalBackend.start();
        LocalBackend.reset();
        // Finishes screens an earlier test left open and clears the user, config, token and screen
        // count, so each test begins like a first start.
        XiYaYaApplicationLike.finishAllAct();
        XiYaYaApplicationLike.baseConfigBean = null;
        XiYaYaApplicationLike.userBean = null;
        XiYaYaApplicationLike.deviceToken = null;
        XiYaYaApplicationLike.haveActivity = 0;
        // false makes the splash show the first-run consent dialog; true skips it.
        XiYaYaPreferencesManage.getInstance().setUserFirstDialog(consentGiven);
    }

    /**
     * The app's start as a returning user, with the back-end's base config in store mode (jumpModel 1): the launcher's
     * splash, then MainActivity, whose home's first tab shows the home blocks; returns their list.
     */
    public static RecyclerView storeHomeBlocks() {
        fresh(true);
        // With jumpModel 1 the splash's jump goes to MainActivity; without it, to MainActivity2.
        LocalBackend.answer("/system/baseConfig", "{\"code\":\"K-000000\",\"message\":\"\",\"context\":{\"jumpModel\":1}}");
        Application app = RuntimeEnvironment.getApplication();
        // The launcher's intent resolves to the splash, so the start runs through the manifest's
        // real entry.
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        waitFor("base config", () -> XiYaYaApplicationLike.baseConfigBean != null);
        // The splash waits REQUEST_AND_LOAD_IMAGE_TIME before it jumps; idling that long moves the
        // looper's clock past that wait, and the main screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.REQUEST_AND_LOAD_IMAGE_TIME));
        // Built from the intent the splash started, so MainActivity gets the same extras it would
        // get in the app.
        Activity main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class.getName())).setup().get();
        // A one-slot array lets the lambda keep the view it finds, since a lambda may capture only
        // effectively final locals.
        RecyclerView[] blocks = new RecyclerView[1];
        // Found, shown, bound to the home adapter and holding at least one child: only then has
        // the home answer come back and been laid out.
        waitFor("home blocks", () -> (blocks[0] = main.findViewById(R.id.app_active_image_rc)) != null
                && blocks[0].isShown() && blocks[0].getAdapter() instanceof NewHomeNativeActiveAdapter && blocks[0].getChildCount() > 0);
        return blocks[0];
    }

    /** Runs the main looper until the condition holds (requests run on real threads); fails after 8 s. */
    static void waitFor(String what, BooleanSupplier condition) {
        // Wall-clock time, because the requests run on real threads that the looper's clock does
        // not drive.
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            // Runs whatever the background threads posted to the main thread since the last pass,
            // before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is read before the deadline, so a condition that turns true on the
            // last pass still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // Gives the request threads real time between passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first screen of that class that the app started since the last look (others started before it are dropped). */
    public static Intent started(String className) {
        // Intents come out in start order; those before the match, and those without a component,
        // are dropped for good.
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (next.getComponent() != null && className.equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("not started: " + className);
    }

    static void forgetStarted() {
        // Empties the queue so that the next look sees only screens started after this call.
        while (nextStarted() != null) {
        }
    }

    /** The showing dialog of that kind that this screen opened (a screen of an earlier test may still answer late). */
    static Dialog shown(Activity owner, Class<? extends Dialog> kind) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog's context wraps the screen that opened it; comparing that base by identity
            // skips dialogs opened by screens of earlier tests.
            if (kind.isInstance(dialog) && dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == owner) {
                return dialog;
            }
        }
        return null;
    }

    static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        // One intent per call, and null once none is left.
        return shadowOf(app).getNextStartedActivity();
    }
}
