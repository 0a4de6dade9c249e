// Stand-in for JPush's JPushMessageReceiver. With no push server, the push service's part is a
// broadcast to this receiver carrying cn.jpush.android.MESSAGE (a custom message) or
// cn.jpush.android.NOTIFICATION_ID with the title and alert (a notification the user opened).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("cn.jpush.android.MESSAGE")) {
            CustomMessage m = new CustomMessage();
            m.message = intent.getStringExtra("cn.jpush.android.MESSAGE");
            onMessage(context, m);
        } else if (intent.hasExtra("cn.jpush.android.NOTIFICATION_ID")) {
            NotificationMessage n = new NotificationMessage();
            n.notificationId = intent.getIntExtra("cn.jpush.android.NOTIFICATION_ID", 0);
            n.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            n.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
            onNotifyMessageOpened(context, n);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {}

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}
}
