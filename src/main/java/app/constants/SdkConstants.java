/*
 * Holds shared constants: an SDK level string and an integer build number, several layout name
 * strings, the header name "X-Client-Event", and TRY_COUNT, set to 3.
 */
package app.constants;

public class SdkConstants
{
	public final static String SDK_INT = "3.0";

	public final static int SDK_VERSION = 20170221;

	public final static String CC_CRACK = "cc_crack";

	public final static String LAYOUT_LION_CRACK_SDK_COMMON_ICON = "sdk_common_icon";

	public final static String LAYOUT_LION_CRACK_SDK_COMMON = "sdk_common";

	public final static String LAYOUT_LION_CRACK_SDK_BIG = "sdk_big";

	public final static String LAYOUT_LION_CRACK_SDK_BIG_ICON = "sdk_big_icon";

	public static final String HEADER_EVENT = "X-Client-Event";

	public static final int TRY_COUNT = 3;
}
