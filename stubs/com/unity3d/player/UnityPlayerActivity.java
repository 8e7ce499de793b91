/*
 * Stand-in for the Unity engine's player activity: the engine is not rebuilt here, so a plain view
 * stands for the game's screen. onResume and onPause pass on as Activity's own.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class UnityPlayerActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(new View(this));
	}
}
