/*
 * Stand-in for JPush's notice builder, whose Android client can't be had here: the icon, flags and
 * defaults a notice is built from. A new one is the default builder: the app's icon, cancelled when
 * tapped, with every default.
 */
package cn.jpush.android.api;

import android.app.Notification;
import android.content.Context;

public class BasicPushNotificationBuilder
{
	public int statusBarDrawable;
	public int notificationFlags = Notification.FLAG_AUTO_CANCEL;
	public int notificationDefaults = Notification.DEFAULT_ALL;

	public BasicPushNotificationBuilder(Context context)
	{
		statusBarDrawable = context.getApplicationInfo().icon;
	}
}
