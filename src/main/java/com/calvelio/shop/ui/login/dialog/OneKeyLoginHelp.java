package com.calvelio.shop.ui.login.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvelio.shop.ui.login.PasswordLoginActivity;

/**
 * One-key login (carrier sign-in). No carrier sign-in service is present, so the service answers
 * not available and every auth request opens the SMS/password login screen instead.
 */
public class OneKeyLoginHelp {
    private static OneKeyLoginHelp instance;
    /** Set by initSdk: whether the carrier sign-in service is available. */
    private boolean available = false;

    /**
     * Synchronized so that two threads calling this for the first time still share one instance.
     */
    public static synchronized OneKeyLoginHelp getInstance() {
        if (instance == null) {
            instance = new OneKeyLoginHelp();
        }
        return instance;
    }

    /**
     * Always reports the service as unavailable; the context is not used.
     */
    public void initSdk(Context context) {
        available = false;
    }

    public void launchAuthPage(Activity activity, Bundle extras) {
        Intent intent = new Intent(activity, PasswordLoginActivity.class);
        // With null extras, the login screen starts with no extras at all.
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }
}
