/*
 * Stand-in for the promotion SDK's entry point. What it shows comes from that SDK's server, which
 * can't be had here, so both calls show nothing.
 */
package screen.show;

import android.app.Activity;

public class ShowHelper
{
	public static void Createshow(Activity activity)
	{
	}

	public static void Resumeshow(Activity activity)
	{
	}
}
