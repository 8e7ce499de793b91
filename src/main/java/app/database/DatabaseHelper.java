/*
 * Wraps SQLite delete, insert, query, update and bulk replace behind static methods that take a
 * Context and a table name. The DOWNLOADS, PUSH and INTERVAL_TIME constants name the tables, and
 * the getColumn helpers read typed values from returned cursors. A caller that gets a Cursor from
 * query must later release it with closeCursor.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;

import persistence.sqlite.open.DatabaseOpenHelper;

public class DatabaseHelper
{

    protected static final String DOWNLOADS = "downloads";

    protected static final String PUSH = "push";

    protected static final String INTERVAL_TIME = "interval_time";

    private static SQLiteOpenHelper openHelper;

    /**
     * One DatabaseOpenHelper, on the application context, serves every call, so its connection is
     * opened once and reused between operations.
     */
    private static synchronized SQLiteOpenHelper getOpenHelper(Context context)
    {
        if (openHelper == null)
        {
            openHelper = new DatabaseOpenHelper(context.getApplicationContext());
        }
        return openHelper;
    }

    public static int delete(Context context, String tableName, String where, String[] whereArgs)
    {
        SQLiteDatabase db = getOpenHelper(context).getWritableDatabase();
        int count = db.delete(tableName, where, whereArgs);
        return count;
    }

    public static void insert(Context context, String tableName, ContentValues initialValues)
    {
        ContentValues values;
        if (initialValues != null)
        {
            // Copies the caller's values, so the object it passes in is left untouched.
            values = new ContentValues(initialValues);
        }
        else
        {
            values = new ContentValues();
        }
        SQLiteDatabase db = getOpenHelper(context).getWritableDatabase();
        // An empty ContentValues cannot form a valid INSERT, so "reserve" is the column set to
        // NULL in that case; the new row id, or -1 on failure, is discarded.
        db.insert(tableName, "reserve", values);
    }

    public static Cursor query(Context context, String tabName, String[] projectionIn, String selection,
            String[] selectionArgs, String sort)
    {

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(tabName);
        SQLiteDatabase db = getOpenHelper(context).getReadableDatabase();
        // No GROUP BY or HAVING is applied, and the sort string is passed through as the ORDER BY
        // clause.
        Cursor ret = qb.query(db, projectionIn, selection, selectionArgs, null, null, sort);

        return ret;
    }

    public static int update(Context context, String tabName, ContentValues values, String where, String[] whereArgs)
    {

        SQLiteDatabase db = getOpenHelper(context).getWritableDatabase();
        int count = db.update(tabName, values, where, whereArgs);
        return count;
    }

    public static int bulkInsert(Context context, String tabName, ContentValues[] values)
    {
        SQLiteDatabase db = getOpenHelper(context).getWritableDatabase();
        // Every replace runs in one transaction: if any row throws, endTransaction runs without
        // setTransactionSuccessful and all rows roll back.
        db.beginTransaction();
        try
        {
            int numValues = values.length;
            for (int i = 0; i < numValues; i++)
            {
                db.replace(tabName, null, values[i]);
            }
            db.setTransactionSuccessful();
            // Returns the array length rather than a count of rows actually written, so three
            // values always yields 3.
            return numValues;
        }
        finally
        {
            db.endTransaction();
        }
    }

    public static String getColumnStr(Cursor cursor, String columnName)
    {
        String res = null;
        try
        {
            // An unknown column gives getColumnIndex -1, which makes the read throw; that is
            // caught, and null comes back.
            res = cursor.getString(cursor.getColumnIndex(columnName));
        }
        catch (Exception e)
        {
        }

        return res;
    }

    public static int getColumnInt(Cursor cursor, String columnName)
    {
        // -1 stands for a missing or unreadable column, which cannot be told apart from a stored
        // value of -1.
        int res = -1;
        try
        {
            res = cursor.getInt(cursor.getColumnIndex(columnName));
        }
        catch (Exception e)
        {
        }

        return res;
    }

    public static long getColumnLong(Cursor cursor, String columnName)
    {
        long res = -1;
        try
        {
            res = cursor.getLong(cursor.getColumnIndex(columnName));
        }
        catch (Exception e)
        {
        }

        return res;
    }

    public static void closeCursor(Cursor cursor)
    {
        // A null cursor is ignored, so this can be called even when no query produced a cursor.
        if (cursor != null)
        {
            cursor.close();
        }
    }
}
