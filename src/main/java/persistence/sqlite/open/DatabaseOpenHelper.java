/*
 * Opens the SDK's one local database and creates the tables that DatabaseHelper names: download
 * records keyed by package name, push records keyed by push id, and named interval times. Each table
 * has a "reserve" column, which DatabaseHelper.insert sets to NULL for an empty row.
 */
package persistence.sqlite.open;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.download.keys.DownloadKeys;

public class DatabaseOpenHelper extends SQLiteOpenHelper
{

    private static final String DATABASE_NAME = "sdk.db";

    private static final int DATABASE_VERSION = 1;

    public DatabaseOpenHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL("CREATE TABLE downloads ("
                + DownloadKeys.PACKAGE_NAME + " TEXT UNIQUE, "
                + DownloadKeys.PUSH_ID + " TEXT, "
                + DownloadKeys.APK_NAME + " TEXT, "
                + DownloadKeys.URL + " TEXT, "
                + DownloadKeys.DESTINATION_PATH + " TEXT, "
                + DownloadKeys.DOWN_FROM + " TEXT, "
                + DownloadKeys.STATE + " INTEGER, "
                + DownloadKeys.COMPLETED_TIME + " INTEGER, "
                + DownloadKeys.START_TIME + " INTEGER, "
                + DownloadKeys.TOTAL_BYTES + " INTEGER, "
                + DownloadKeys.CURRENT_BYTES + " INTEGER, "
                + DownloadKeys.ICON_URL + " TEXT, "
                + DownloadKeys.TRY_COUNT + " INTEGER, "
                + "reserve TEXT)");
        db.execSQL("CREATE TABLE push (" + DownloadKeys.PUSH_ID + " TEXT UNIQUE, reserve TEXT)");
        db.execSQL("CREATE TABLE interval_time (name TEXT UNIQUE, time INTEGER, reserve TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
