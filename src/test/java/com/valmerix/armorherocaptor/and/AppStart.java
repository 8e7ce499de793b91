/*
 * Starts the app as Android does: the Application that the manifest names, then the launcher
 * activity through create, start and resume. Run with `mvn -q test -Dtest=AppStart`.
 */
package com.valmerix.armorherocaptor.and;

import android.view.ViewGroup;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStart
{
	@Test
	public void start()
	{
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		int flags = activity.getWindow().getAttributes().flags;
		System.out.println("application: " + activity.getApplication().getClass().getName());
		System.out.println("activity: " + activity.getClass().getName() + ", resumed: " + activity.isResumed());
		System.out.println("full screen: " + ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0));
		System.out.println("keeps screen on: " + ((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0));
		System.out.println("content view: " + ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
	}
}
