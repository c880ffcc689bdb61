// Stand-in for the JPush push SDK (cn.jpush.android): an opened notification.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
