// Stand-in for the JPush push SDK (cn.jpush.android): the receiver apps extend for push callbacks.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the alias extra gets a callback, carrying an empty JPushMessage, unlike the JPush
        // SDK, which dispatches other push events too.
        if (intent.hasExtra("alias")) {
            onAliasOperatorResult(context, new JPushMessage());
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
