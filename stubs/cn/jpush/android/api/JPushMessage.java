// Stand-in for the JPush push SDK (cn.jpush.android): result of an alias operation.
package cn.jpush.android.api;

public class JPushMessage {
}
