/*
 * Loads the native library "megjb" first, then runs the base application startup.
 */
package com.valmerix.armorherocaptor.and;

import host.core.app.BaseApplication;

public class CmgameApplication extends BaseApplication
{
	@Override
	public void onCreate()
	{
		System.loadLibrary("megjb");
		super.onCreate();
	}
	
}
