/*
 * Supplies SQLiteDatabase.rawQueryWithFactory with cursors for a SupportSQLiteQuery. After the
 * database compiles the SQL into a SQLiteQuery, newCursor wraps that query as a
 * FrameworkSQLiteProgram and lets the support query bind its arguments onto it. It then returns an
 * SQLiteCursor over the bound query, which is why callers pass no selection arguments.
 */
package db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {

    public final SupportSQLiteQuery supportQuery;

    public QueryCursorFactory(
            SupportSQLiteQuery query) {

        this.supportQuery = query;
    }

    @Override
    public final Cursor newCursor(
            SQLiteDatabase database,
            SQLiteCursorDriver driver,
            String sql,
            SQLiteQuery sqliteQuery) {

        FrameworkSQLiteProgram wrapped =
                new FrameworkSQLiteProgram(sqliteQuery);

        supportQuery.bindTo(wrapped);

        return new SQLiteCursor(
                driver,
                sql,
                sqliteQuery);
    }
}
