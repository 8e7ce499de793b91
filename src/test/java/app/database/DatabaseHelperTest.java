/*
 * Checks DatabaseHelper's static calls against a real SQLite database under Robolectric. Rows go
 * in through insert, bulkInsert and update, come back through query, and are read with the column
 * readers. Since DatabaseHelper holds its open helper in a static field while each test gets a new
 * application, that helper is closed and cleared after every test.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.download.keys.DownloadKeys;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest
{
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a downloads row. The total of 5,000,000,000 bytes is above Integer.MAX_VALUE
     * (2,147,483,647), so reading it back checks that getColumnLong keeps the full long.
     */
    private static ContentValues download(String packageName, int state)
    {
        ContentValues values = new ContentValues();
        values.put(DownloadKeys.PACKAGE_NAME, packageName);
        values.put(DownloadKeys.STATE, state);
        values.put(DownloadKeys.TOTAL_BYTES, 5000000000L);
        return values;
    }

    private Cursor downloads()
    {
        // Orders by package name, so in the bulk test a.game is the first row.
        return DatabaseHelper.query(context, DatabaseHelper.DOWNLOADS, null, null, null, DownloadKeys.PACKAGE_NAME);
    }

    @After
    public void closeTheSharedHelper() throws Exception
    {
        // DatabaseHelper keeps one helper for the process; each test gets its own app and files.
        Field field = DatabaseHelper.class.getDeclaredField("openHelper");
        // The field is private and static, so access is opened first, and get(null) and set(null,
        // null) need no instance.
        field.setAccessible(true);
        ((SQLiteOpenHelper) field.get(null)).close();
        field.set(null, null);
    }

    @Test
    public void insertedRecordIsQueriedAndRead()
    {
        DatabaseHelper.insert(context, DatabaseHelper.DOWNLOADS, download("a.game", 2));
        Cursor cursor = downloads();
        assertTrue(cursor.moveToFirst());
        assertEquals("a.game", DatabaseHelper.getColumnStr(cursor, DownloadKeys.PACKAGE_NAME));
        assertEquals(2, DatabaseHelper.getColumnInt(cursor, DownloadKeys.STATE));
        assertEquals(5000000000L, DatabaseHelper.getColumnLong(cursor, DownloadKeys.TOTAL_BYTES));
        DatabaseHelper.closeCursor(cursor);
        assertTrue(cursor.isClosed());
    }

    @Test
    public void updateAndDeleteCountTheirRows()
    {
        ContentValues interval = new ContentValues();
        interval.put("name", "push");
        interval.put("time", 60);
        DatabaseHelper.insert(context, DatabaseHelper.INTERVAL_TIME, interval);
        interval.put("time", 120);
        String[] name = { "push" };
        // update returns the number of rows changed, and only one row has the name push.
        assertEquals(1, DatabaseHelper.update(context, DatabaseHelper.INTERVAL_TIME, interval, "name=?", name));
        Cursor cursor = DatabaseHelper.query(context, DatabaseHelper.INTERVAL_TIME, null, "name=?", name, null);
        cursor.moveToFirst();
        assertEquals(120, DatabaseHelper.getColumnLong(cursor, "time"));
        DatabaseHelper.closeCursor(cursor);
        assertEquals(1, DatabaseHelper.delete(context, DatabaseHelper.INTERVAL_TIME, "name=?", name));
        // The second delete finds no row, so it returns 0 rather than failing.
        assertEquals(0, DatabaseHelper.delete(context, DatabaseHelper.INTERVAL_TIME, "name=?", name));
    }

    @Test
    public void callsShareOneDatabaseConnection()
    {
        Cursor first = downloads();
        Cursor second = downloads();
        // Two cursors that report the same SQLiteDatabase object show that both queries went
        // through one connection.
        assertSame(((SQLiteCursor) first).getDatabase(), ((SQLiteCursor) second).getDatabase());
        DatabaseHelper.closeCursor(first);
        DatabaseHelper.closeCursor(second);
    }

    @Test
    public void bulkInsertReplacesTheRecordOfTheSamePackage()
    {
        // Package name is UNIQUE in the downloads table, so the third row (a.game, state 3)
        // clashes with the first. bulkInsert still counts 3, yet two rows remain and a.game holds
        // state 3, so the later row replaced the earlier one.
        ContentValues[] values = { download("a.game", 1), download("b.game", 1), download("a.game", 3) };
        assertEquals(3, DatabaseHelper.bulkInsert(context, DatabaseHelper.DOWNLOADS, values));
        Cursor cursor = downloads();
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(3, DatabaseHelper.getColumnInt(cursor, DownloadKeys.STATE));
        DatabaseHelper.closeCursor(cursor);
    }

    @Test
    public void insertWithNoValuesAddsAnEmptyRow()
    {
        // Null values still add one row to the push table.
        DatabaseHelper.insert(context, DatabaseHelper.PUSH, null);
        Cursor cursor = DatabaseHelper.query(context, DatabaseHelper.PUSH, null, null, null, null);
        assertEquals(1, cursor.getCount());
        DatabaseHelper.closeCursor(cursor);
    }

    @Test
    public void columnReadersGiveNullAndMinusOneForAMissingColumn()
    {
        DatabaseHelper.insert(context, DatabaseHelper.DOWNLOADS, download("a.game", 2));
        Cursor cursor = downloads();
        cursor.moveToFirst();
        // A column the cursor lacks gives null from the string reader and -1 from both number
        // readers.
        assertNull(DatabaseHelper.getColumnStr(cursor, "missing"));
        assertEquals(-1, DatabaseHelper.getColumnInt(cursor, "missing"));
        assertEquals(-1, DatabaseHelper.getColumnLong(cursor, "missing"));
        DatabaseHelper.closeCursor(cursor);
        // closeCursor takes a null cursor without throwing.
        DatabaseHelper.closeCursor(null);
    }
}
