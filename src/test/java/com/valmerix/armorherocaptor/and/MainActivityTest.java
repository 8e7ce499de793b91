package com.valmerix.armorherocaptor.and;

import static android.os.Looper.getMainLooper;
import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

	/**
	 * Umeng keeps the first context it is given for the whole process, as an app has one, while
	 * each test here gets a new Application: its records are read where it keeps them.
	 */
	static Context umengContext;

	/** Starts the activity, and waits until Umeng, on its own thread, has taken the resume. */
	MainActivity setup() throws InterruptedException
	{
		MainActivity activity = controller.setup().get();
		if (umengContext == null)
			umengContext = activity.getApplicationContext();
		waitFor(() -> umeng("a_start_time") > 0);
		return activity;
	}

	/** Each test ends paused, once Umeng has taken it, so that the next starts with Umeng idle. */
	@After
	public void pause() throws InterruptedException
	{
		if (controller.get().isResumed())
			controller.pause();
		waitFor(() -> umeng("a_start_time") == 0);
	}

	/** A value that Umeng keeps in its local config, 0 while it has none. */
	static long umeng(String key)
	{
		Object value = umengContext.getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE)
				.getAll().get(key);
		return value == null ? 0 : ((Number) value).longValue();
	}

	/** Umeng works on its own threads, so its records are polled for a while. */
	static void waitFor(BooleanSupplier done) throws InterruptedException
	{
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++)
			Thread.sleep(100);
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void startsFullScreenFromTheManifestsApplication() throws InterruptedException
	{
		MainActivity activity = setup();
		assertTrue(activity.getApplication() instanceof CmgameApplication);
		assertTrue(activity.isResumed());
		int flags = activity.getWindow().getAttributes().flags;
		assertEquals(FLAG_FULLSCREEN | FLAG_KEEP_SCREEN_ON, flags & (FLAG_FULLSCREEN | FLAG_KEEP_SCREEN_ON));
	}

	@Test
	public void resumeAndPauseStartAndEndAUmengSession() throws InterruptedException
	{
		setup();
		assertEquals(0, umeng("a_end_time"));
		controller.pause();
		waitFor(() -> umeng("a_end_time") > 0);
	}

	@Test
	public void showNoticeShowsTheStaminaNoticeAfterItsDelay() throws InterruptedException
	{
		MainActivity activity = setup();
		ShadowNotificationManager notices = shadowOf(activity.getSystemService(NotificationManager.class));
		activity.ShowNotice(60000);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals(0, notices.size());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
		Notification notice = notices.getNotification(11111111);
		assertEquals("铠甲勇士", notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("您的体力已经充满，可以继续战斗了", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}

	@Test
	public void onEventIsRecordedByUmeng() throws InterruptedException
	{
		MainActivity activity = setup();
		long before = umeng("ekvc");
		activity.onEvent("stamina_full");
		controller.pause();
		waitFor(() -> umeng("ekvc") > before);
	}

	@Test
	public void exitappEndsTheUmengSession() throws InterruptedException
	{
		MainActivity activity = setup();
		activity.exitapp();
		waitFor(() -> umeng("a_end_time") > 0);
	}

	@Test
	public void umSdkHelperCallsReachUmeng() throws InterruptedException
	{
		setup();
		long before = umeng("gkvc");
		UMSdkHelper.login();
		UMSdkHelper.umStartLevel("1");
		UMSdkHelper.umFailLevel("1");
		UMSdkHelper.umStartLevel("1");
		UMSdkHelper.umFinishLevel("1");
		UMSdkHelper.umPay(6, "gem", 60, 1, 1);
		UMSdkHelper.umBuy("sword", 1, 10);
		UMSdkHelper.umUse("sword", 1, 10);
		UMSdkHelper.umBonus("shield", 1, 5, 1);
		UMSdkHelper.umSetPlayerLevel(2);
		UMSdkHelper.logout();
		controller.pause();
		// The level, pay, buy, use and bonus calls are eight game events.
		waitFor(() -> umeng("gkvc") >= before + 8);
	}
}
