/*
 * Shows the activity_new layout and, after default handling, passes each new intent delivered to a
 * running instance to the push-tracking helper.
 */
package com.calvelio.shop.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calvelio.shop.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
