/*
 * Handles push SDK callbacks: when a notification is tapped, it starts whatever activity answers
 * the open action, passing the notification's extras string when one is present. Alias results are
 * only handed to the superclass.
 */
package com.fenroto.core.receiver;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Intent intent = new Intent("com.fenroto.ACTION_OPEN");
        // NEW_TASK is required because a receiver's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (message != null) {
            String extras = message.notificationExtras;
            if (extras != null) {
                intent.putExtra("jpush_extras", extras);
            }
        }
        context.startActivity(intent);
    }
}
