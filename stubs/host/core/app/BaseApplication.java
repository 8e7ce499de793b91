/*
 * Stand-in for the billing SDK's base Application, which can't be had here: a plain Application
 * that runs the ordinary startup.
 */
package host.core.app;

import android.app.Application;

public class BaseApplication extends Application
{
}
