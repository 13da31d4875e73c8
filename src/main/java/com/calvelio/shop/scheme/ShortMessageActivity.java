/*
 * Works as a pass-through entry screen: each intent it receives, on first creation or when
 * re-delivered to a live instance, starts the application's main activity in a new task, then the
 * screen finishes itself so it never stays on the back stack. Nothing from the incoming intent is
 * forwarded.
 */
package com.calvelio.shop.scheme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calvelio.shop.R;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ShortMessageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_splash_short_message);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        getWindow().setBackgroundDrawable(null);
        dispatchIntent(getIntent());//重新组装打开mainActivity
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);      // Sensors Data 点击监听
        super.onNewIntent(intent);
        dispatchIntent(intent);//重新组装打开mainActivity
        finish();
    }

    private void dispatchIntent(Intent intent) {
        // A null intent skips the jump, but the callers still call finish(), so the screen closes
        // without opening anything.
        if (intent == null) {
            return;
        }
        Class<?> cl;
        cl = XiYaYaApplicationLike.getMainActivityClass();
        Intent jumpIntent = new Intent(this, cl);
        // setFlags replaces any flags rather than adding to them; NEW_TASK is the only flag the
        // jump carries.
        jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(jumpIntent);
    }
}
