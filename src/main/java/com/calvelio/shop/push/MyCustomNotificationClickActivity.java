/*
 * Receives a tapped push notification whose JSON payload is in the "body" extra, and then finishes
 * itself. If XiYaYaApplicationLike.haveActivity is above 1, it parses the payload into a
 * MessageBean. It then passes the body's custom route or activity name to PushMessageClick,
 * depending on after_open. Otherwise it starts SplashActivity with the unparsed payload. A missing
 * intent or payload opens nothing.
 */
package com.calvelio.shop.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calvelio.shop.MainActivity;
import com.calvelio.shop.application.XiYaYaApplicationLike;
import com.calvelio.shop.ui.splash.SplashActivity;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 推送通知点击后的中转页面
 */
public class MyCustomNotificationClickActivity extends Activity {

    public static final String EXTRA_BODY = "body";

    private static final String TAG = "MyCustomMessageService";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            String messagebody = intent.getStringExtra(EXTRA_BODY);
            if (messagebody != null) {
                try {
                    // A count of 1 or less sends the tap through the splash screen instead of
                    // routing it here.
                    if (XiYaYaApplicationLike.haveActivity > 1) {// 说明已经运行了MainActivity
                        // Malformed JSON or a missing body throws here and is caught below, so the
                        // tap opens nothing; after_open values other than the two checked also
                        // open nothing.
                        MessageBean bean = new Gson().fromJson(messagebody, MessageBean.class);
                        if ("go_custom".equals(bean.getBody().getAfter_open())) {
                            PushMessageClick.customMessageClick(new Gson(), bean.getBody().getCustom(), this);
                        } else if ("go_activity".equals(bean.getBody().getAfter_open())) {
                            PushMessageClick.openAcMessageClick(MainActivity.gson, bean.getBody().getActivity(), bean.getExtra(), this);
                        }
                    } else {// 应用启动，跳转至SplashActivity
                        Intent mainActivity = new Intent(this, SplashActivity.class);
                        // The payload goes on unparsed under the key "messagebody", not
                        // EXTRA_BODY.
                        mainActivity.putExtra("messagebody", messagebody);
                        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mainActivity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs whether or not anything was launched, so this screen does not stay in the back
        // stack.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands the new intent to the analytics SDK's push tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
