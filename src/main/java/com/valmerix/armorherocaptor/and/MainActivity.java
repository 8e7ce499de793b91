/*
 * Hosts the Unity game in a full-screen, always-on window and links it to Umeng game analytics and
 * JPush. onCreate initialises both services and ShowHelper, and onResume and onPause forward each
 * lifecycle change to them. The public methods ShowNotice, onEvent and exitapp take no Android
 * callbacks of their own, so they serve as entry points that other code calls directly.
 */
package com.valmerix.armorherocaptor.and;

import android.app.Notification;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayerActivity;

import screen.show.ShowHelper;

public class MainActivity extends UnityPlayerActivity
{	

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Window features must be requested before any content is added, so this runs ahead of
		// super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		UMGameAgent.init(this);
		JPushInterface.setDebugMode(false);
		JPushInterface.init(this);
		ShowHelper.Createshow(this);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		UMGameAgent.onResume(this);
		JPushInterface.onResume(this);
		System.out.println("test_resume");
		ShowHelper.Resumeshow(this);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		UMGameAgent.onPause(this);
		JPushInterface.onPause(this);
		System.out.println("test_pause");
	}
	
    public void ShowNotice(long m ) // 毫秒
	{
    	// Pushes arriving between 22:30 and 8:30 are silenced, with hours given on a 0–23 clock.
    	JPushInterface.setSilenceTime(getApplicationContext(), 22, 30, 8, 30);	//0----23
		JPushLocalNotification ln = new JPushLocalNotification();
		ln.setBuilderId(0);
		ln.setContent("您的体力已经充满，可以继续战斗了");
		ln.setTitle("铠甲勇士");
		ln.setNotificationId(11111111);
		// m is a delay in milliseconds from now, so m = 600000 shows the notice ten minutes later.
		ln.setBroadcastTime(System.currentTimeMillis() + m);
		BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
		builder.statusBarDrawable = R.drawable.jpush_notification_icon;
		builder.notificationFlags = Notification.FLAG_AUTO_CANCEL
				 | Notification.FLAG_SHOW_LIGHTS; // 设置为自动消失
		builder.notificationDefaults = Notification.DEFAULT_SOUND
				 | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS; 
		JPushInterface.setPushNotificationBuilder(1, builder);
		JPushInterface.addLocalNotification(getApplicationContext(), ln);
	}
	
	public void onEvent(String str)
	{
		UMGameAgent.onEvent(this,str);
		System.out.println(str);
	}
	/**
	 * Only tells Umeng the process is ending; the activity itself is neither finished nor killed
	 * here.
	 */
	public void exitapp()
	{
		Log.d("um", "------exitapp");
		UMGameAgent.onKillProcess(this);
	}
}
