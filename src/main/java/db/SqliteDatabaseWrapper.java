package db;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Pair;

import d3.e_2;
import d3.f;

import java.io.IOException;
import java.util.List;

/**
 * Passes every d3.b_2 call straight to the wrapped SQLiteDatabase and adds no state of its own.
 */
public final class SqliteDatabaseWrapper implements d3.b_2 {

    /**
     * No selection args are passed to queries. The query object receives the compiled statement
     * through QueryCursorFactory instead.
     */
    public static final String[] EMPTY_ARGS = new String[0];
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(
            SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final void A() {
        database.beginTransaction();
    }

    @Override
    public final List<Pair<String, String>> B() {
        return database.getAttachedDbs();
    }

    @Override
    public final void C(String sql) throws SQLException {
        database.execSQL(sql);
    }

    @Override
    public final void G() {
        database.setTransactionSuccessful();
    }

    @Override
    public final void H(
            String sql,
            Object[] bindArgs)
            throws SQLException {
        database.execSQL(sql, bindArgs);
    }

    @Override
    public final void I() {
        // Begins in IMMEDIATE mode, while A() begins in EXCLUSIVE mode.
        database.beginTransactionNonExclusive();
    }

    @Override
    public final void J() {
        // Commits only if G() ran since the matching begin. Otherwise the transaction rolls back.
        database.endTransaction();
    }

    @Override
    public final f P(String sql) {
        final SQLiteStatement delegate = database.compileStatement(sql);
        // Each call compiles a new statement, and nothing is cached.
        return new SqliteStatementWrapper(delegate);
    }

    @Override
    public final boolean Y() {
        return database.inTransaction();
    }

    public final String getPath() {
        return database.getPath();
    }

    public final Cursor rawQuery(String sql) {
        // Wraps raw SQL in a query object so it goes through the same factory path as K.
        return K(
                new d3.a_2(sql));
    }

    @Override
    public final Cursor K(e_2 query) {
        // The factory hands the query the compiled statement before any cursor exists.
        QueryCursorFactory factory =
                new QueryCursorFactory(query);

        return database.rawQueryWithFactory(
                factory,
                query.a(),
                EMPTY_ARGS,
                null);
    }

    @Override
    public final boolean c0() {
        return database.isWriteAheadLoggingEnabled();
    }

    @Override
    public final void close() throws IOException {
        database.close();
    }

    @Override
    public final boolean isOpen() {
        return database.isOpen();
    }
}
