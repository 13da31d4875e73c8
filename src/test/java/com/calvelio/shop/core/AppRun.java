package com.calvelio.shop.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.backend.LocalBackend;
import com.calvelio.shop.common.XiYaYaPreferencesManage;

import java.util.function.BooleanSupplier;

/** What core's tests share: a fresh back-end log and app state, and waiting for the app's background requests. */
final class AppRun {
    private AppRun() {
    }

    /** Starts the back-end stand-in, drops earlier answers and the app's statics that outlive a test. */
    static void fresh(boolean consentGiven) {
        LocalBackend.start();
        LocalBackend.reset();
        XiYaYaApplicationLike.baseConfigBean = null;
        XiYaYaApplicationLike.userBean = null;
        XiYaYaApplicationLike.haveActivity = 0;
        XiYaYaPreferencesManage.getInstance().setUserFirstDialog(consentGiven);
    }

    /** Runs the main looper until the condition holds (requests run on real threads); fails after 8 s. */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first screen of that class that the app started since the last look (others started before it are dropped). */
    static Intent started(String className) {
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (next.getComponent() != null && className.equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("not started: " + className);
    }

    static void forgetStarted() {
        while (nextStarted() != null) {
        }
    }

    static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }
}
