/*
 * String keys naming the fields of one download record: package, push id, APK name, URL, target
 * path, source, state, times, byte counts, icon URL and retry count. Code that writes and reads
 * these fields must share these constants.
 */
package app.download.keys;

public class DownloadKeys {

	public static final String PACKAGE_NAME = "package_name";
	
	public static final String PUSH_ID = "push_id";
	public static final String APK_NAME = "apk_name";
	/**
	 * The stored key is download_url, not url.
	 */
	public static final String URL = "download_url";
	public static final String DESTINATION_PATH = "destination_path"; 
	public static final String DOWN_FROM = "down_from";//下载来源
	public static final String STATE = "state";
	public static final String COMPLETED_TIME="completed_time";
	public static final String START_TIME="start_time";
	public static final String TOTAL_BYTES = "total_bytes";
	public static final String CURRENT_BYTES = "current_bytes";
	public static final String ICON_URL = "icon_url";
	public static final String TRY_COUNT = "try_count";
}
