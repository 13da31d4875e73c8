package com.calvelio.shop.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calvelio.shop.util.AndroidDevice;

import org.greenrobot.eventbus.EventBus;

/**
 * On a connectivity change, tells the screens (NetWorkEvent) whether the network is up.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Posts on every broadcast, even if the state has not changed. Subscribers get the current
        // state, not a transition.
        EventBus.getDefault().post(new NetWorkEvent(AndroidDevice.isNetConnected(context)));
    }
}
