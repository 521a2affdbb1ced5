package db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import d3.e_2;

import z2.m_2;

/**
 * For each compiled query, gives the stored query a wrapped SQLiteQuery, then builds a plain
 * SQLiteCursor.
 */
public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {

    public final e_2 supportQuery;

    public QueryCursorFactory(
            e_2 query) {

        this.supportQuery = query;
    }

    @Override
    public final Cursor newCursor(
            SQLiteDatabase database,
            SQLiteCursorDriver driver,
            String sql,
            SQLiteQuery sqliteQuery) {

        m_2 wrapped =
                new m_2(sqliteQuery);

        // Must run before the cursor is created, so anything set here applies from the first
        // fetch.
        supportQuery.c(wrapped);

        return new SQLiteCursor(
                driver,
                sql,
                sqliteQuery);
    }
}
