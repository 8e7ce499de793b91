/*
 * Stand-in for JPush's Android client, which can't be had here. It does the local part itself:
 * keeps notice builders and silent hours, and shows local notices through NotificationManager at
 * their broadcast time. onResume and onPause only report to JPush's server, so they do nothing.
 */
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.data.JPushLocalNotification;

public class JPushInterface
{
	private static final String TAG = "JPush";
	private static final String CHANNEL_ID = "jpush";
	private static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();
	private static boolean debugMode;
	// Minutes of the day; -1 while no silent hours are set.
	private static int silenceStart = -1;
	private static int silenceEnd = -1;

	public static void setDebugMode(boolean debug)
	{
		debugMode = debug;
	}

	public static void init(Context context)
	{
		context.getSystemService(NotificationManager.class).createNotificationChannel(
				new NotificationChannel(CHANNEL_ID, "JPush", NotificationManager.IMPORTANCE_DEFAULT));
		if (debugMode)
			Log.d(TAG, "init");
	}

	public static void onResume(Context context)
	{
	}

	public static void onPause(Context context)
	{
	}

	public static void setSilenceTime(Context context, int startHour, int startMinute, int endHour, int endMinute)
	{
		silenceStart = startHour * 60 + startMinute;
		silenceEnd = endHour * 60 + endMinute;
	}

	public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder)
	{
		builders.put(builderId, builder);
	}

	public static void addLocalNotification(Context context, final JPushLocalNotification notification)
	{
		final Context app = context.getApplicationContext();
		long delay = Math.max(0, notification.getBroadcastTime() - System.currentTimeMillis());
		new Handler(Looper.getMainLooper()).postDelayed(() -> show(app, notification), delay);
	}

	private static void show(Context context, JPushLocalNotification ln)
	{
		BasicPushNotificationBuilder builder = builders.get((int) ln.getBuilderId());
		if (builder == null)
			builder = new BasicPushNotificationBuilder(context);
		Notification n = new Notification.Builder(context, CHANNEL_ID)
				.setSmallIcon(builder.statusBarDrawable)
				.setContentTitle(ln.getTitle())
				.setContentText(ln.getContent())
				.build();
		n.flags |= builder.notificationFlags;
		n.defaults = builder.notificationDefaults;
		if (isSilent())
			n.defaults &= ~(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
		if (debugMode)
			Log.d(TAG, "show " + ln.getNotificationId());
		context.getSystemService(NotificationManager.class).notify((int) ln.getNotificationId(), n);
	}

	private static boolean isSilent()
	{
		if (silenceStart < 0)
			return false;
		Calendar now = Calendar.getInstance();
		int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
		if (silenceStart <= silenceEnd)
			return minute >= silenceStart && minute < silenceEnd;
		// The silent hours cross midnight, as 22:30 to 8:30 does.
		return minute >= silenceStart || minute < silenceEnd;
	}
}
