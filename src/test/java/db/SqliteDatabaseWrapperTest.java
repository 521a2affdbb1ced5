/*
 * Tests of SqliteDatabaseWrapper over a memory-only SQLiteDatabase, each run on a fresh table t
 * with an integer key and a name. They cover compiled insert and update statements, execSQL with
 * bound arguments, SimpleSQLiteQuery and raw queries. They also check that a transaction commits
 * only after setTransactionSuccessful.
 */
package db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqliteDatabaseWrapperTest {
    private SqliteDatabaseWrapper db;

    @Before
    public void open() {
        // SQLiteDatabase.create(null) gives an in-memory database, so each test starts empty and
        // nothing outlives close.
        db = new SqliteDatabaseWrapper(SQLiteDatabase.create(null));
        db.execSQL("CREATE TABLE t (id INTEGER PRIMARY KEY, name TEXT)");
    }

    @After
    public void close() throws Exception {
        db.close();
    }

    @Test
    public void statementsWriteAndQueriesBindTheirArgumentsThroughTheCursorFactory() {
        SupportSQLiteStatement insert = db.compileStatement("INSERT INTO t (name) VALUES (?)");
        insert.bindString(1, "torch");
        // The first row in an empty table gets rowid 1. The second, added by execSQL, gets 2, and
        // that is the row the update then renames.
        assertEquals(1L, insert.executeInsert());
        db.execSQL("INSERT INTO t (name) VALUES (?)", new Object[]{"screen"});
        SupportSQLiteStatement rename = db.compileStatement("UPDATE t SET name = 'sos' WHERE id = 2");
        assertEquals(1, rename.executeUpdateDelete());

        // The argument 2 is bound into the query, so only the renamed row comes back.
        Cursor cursor = db.query(new SimpleSQLiteQuery("SELECT name FROM t WHERE id = ?", new Object[]{2}));
        assertTrue(cursor.moveToFirst());
        assertEquals("sos", cursor.getString(0));
        assertEquals(1, cursor.getCount());
        cursor.close();
        Cursor all = db.rawQuery("SELECT * FROM t");
        assertEquals(2, all.getCount());
        all.close();
    }

    @Test
    public void aTransactionCommitsOnlyWhenMarkedSuccessful() {
        db.beginTransaction();
        assertTrue(db.inTransaction());
        db.execSQL("INSERT INTO t (name) VALUES ('dropped')");
        // Ending without setTransactionSuccessful rolls back the dropped row, so only kept
        // remains.
        db.endTransaction();
        db.beginTransactionNonExclusive();
        db.execSQL("INSERT INTO t (name) VALUES ('kept')");
        db.setTransactionSuccessful();
        db.endTransaction();
        assertFalse(db.inTransaction());

        Cursor cursor = db.rawQuery("SELECT name FROM t");
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("kept", cursor.getString(0));
        cursor.close();
    }
}
