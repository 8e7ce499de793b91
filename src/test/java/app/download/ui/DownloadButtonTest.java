/*
 * Checks that a new DownloadButton has a NinePatchDrawable background whose paint gains a colour
 * filter while pressed and loses it when released.
 */
package app.download.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.NinePatchDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadButtonTest
{
	@Test
	public void backgroundIsANinePatchDarkenedWhilePressed()
	{
		DownloadButton button = new DownloadButton(RuntimeEnvironment.getApplication());
		// The cast throws ClassCastException if the background is any other kind of drawable.
		NinePatchDrawable background = (NinePatchDrawable) button.getBackground();
		button.setPressed(true);
		assertNotNull(background.getPaint().getColorFilter());
		button.setPressed(false);
		assertNull(background.getPaint().getColorFilter());
	}
}
