/*
 * Adapts a platform SQLiteDatabase to the SupportSQLiteDatabase interface. Most methods call the
 * same-named method on the database field. compileStatement returns a SqliteStatementWrapper, and
 * every query path builds a QueryCursorFactory so that arguments are bound as the cursor is made.
 * delete and update build their SQL text here and run it through compileStatement.
 */
package db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Passes every SupportSQLiteDatabase call straight to the wrapped SQLiteDatabase and adds no state of its own.
 */
public final class SqliteDatabaseWrapper implements androidx.sqlite.db.SupportSQLiteDatabase {

    /**
     * Passed as the selection arguments of every rawQueryWithFactory call, because the real
     * arguments reach the query through QueryCursorFactory, which binds them from the
     * SupportSQLiteQuery.
     */
    public static final String[] EMPTY_ARGS = new String[0];
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(
            SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public final List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    @Override
    public final void execSQL(String sql) throws SQLException {
        database.execSQL(sql);
    }

    @Override
    public final void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public final void execSQL(
            String sql,
            Object[] bindArgs)
            throws SQLException {
        database.execSQL(sql, bindArgs);
    }

    @Override
    public final void beginTransactionNonExclusive() {
        // Begins in IMMEDIATE mode, while beginTransaction() begins in EXCLUSIVE mode.
        database.beginTransactionNonExclusive();
    }

    @Override
    public final void endTransaction() {
        // Commits only if setTransactionSuccessful() ran since the matching begin. Otherwise the transaction rolls back.
        database.endTransaction();
    }

    @Override
    public final SupportSQLiteStatement compileStatement(String sql) {
        // The returned wrapper binds and executes on this same compiled statement.
        final SQLiteStatement delegate = database.compileStatement(sql);
        return new SqliteStatementWrapper(delegate);
    }

    @Override
    public final boolean inTransaction() {
        return database.inTransaction();
    }

    public final String getPath() {
        return database.getPath();
    }

    public final Cursor rawQuery(String sql) {
        // Wraps raw SQL in a query object so it goes through the same factory path as query(SupportSQLiteQuery).
        return query(
                new androidx.sqlite.db.SimpleSQLiteQuery(sql));
    }

    @Override
    public final Cursor query(SupportSQLiteQuery query) {
        QueryCursorFactory factory =
                new QueryCursorFactory(query);

        // The SQL is passed unchanged with no selection arguments and a null edit table, and
        // binding happens later in the factory's newCursor.
        return database.rawQueryWithFactory(
                factory,
                query.getSql(),
                EMPTY_ARGS,
                null);
    }

    @Override
    public final boolean isWriteAheadLoggingEnabled() {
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

    // The rest of SupportSQLiteDatabase, each passed straight to the wrapped database as well.

    @Override
    public final void beginTransactionWithListener(SQLiteTransactionListener listener) {
        database.beginTransactionWithListener(listener);
    }

    @Override
    public final void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) {
        database.beginTransactionWithListenerNonExclusive(listener);
    }

    @Override
    public final boolean isDbLockedByCurrentThread() {
        return database.isDbLockedByCurrentThread();
    }

    @Override
    public final boolean yieldIfContendedSafely() {
        return database.yieldIfContendedSafely();
    }

    @Override
    public final boolean yieldIfContendedSafely(long sleepAfterYieldDelayMillis) {
        return database.yieldIfContendedSafely(sleepAfterYieldDelayMillis);
    }

    @Override
    public final int getVersion() {
        return database.getVersion();
    }

    @Override
    public final void setVersion(int version) {
        database.setVersion(version);
    }

    @Override
    public final long getMaximumSize() {
        return database.getMaximumSize();
    }

    @Override
    public final long setMaximumSize(long numBytes) {
        return database.setMaximumSize(numBytes);
    }

    @Override
    public final long getPageSize() {
        return database.getPageSize();
    }

    @Override
    public final void setPageSize(long numBytes) {
        database.setPageSize(numBytes);
    }

    @Override
    public final Cursor query(String sql) {
        // A query object without arguments, so the factory binds nothing.
        return query(new SimpleSQLiteQuery(sql));
    }

    @Override
    public final Cursor query(String sql, Object[] bindArgs) {
        // The arguments travel inside the query object and are bound in
        // QueryCursorFactory.newCursor, not through rawQueryWithFactory's string array, so values
        // such as numbers or byte arrays keep their type.
        return query(new SimpleSQLiteQuery(sql, bindArgs));
    }

    @Override
    public final Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
        // Same path as query(SupportSQLiteQuery), with the signal passed on so that a cancel can
        // stop the running query.
        return database.rawQueryWithFactory(new QueryCursorFactory(query), query.getSql(), EMPTY_ARGS, null, cancellationSignal);
    }

    @Override
    public final long insert(String table, int conflictAlgorithm, ContentValues values) throws SQLException {
        // conflictAlgorithm is handed over unchanged, so it must be one of SQLiteDatabase's
        // CONFLICT_ constants; the platform call returns the new row ID, or -1 on error.
        return database.insertWithOnConflict(table, null, values, conflictAlgorithm);
    }

    @Override
    public final int delete(String table, String whereClause, Object[] whereArgs) {
        // A null or empty whereClause leaves out the WHERE part, so every row of the table is
        // deleted; table "t" with clause "id=?" gives "DELETE FROM t WHERE id=?".
        SupportSQLiteStatement statement = compileStatement("DELETE FROM " + table
                + (whereClause == null || whereClause.isEmpty() ? "" : " WHERE " + whereClause));
        // whereArgs fill the ? markers in order, and a null array binds nothing.
        SimpleSQLiteQuery.bind(statement, whereArgs);
        return statement.executeUpdateDelete();
    }

    /** The values and the where arguments are bound as parameters, values first. */
    @Override
    public final int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        // Checked first because an UPDATE with no SET columns is not valid SQL.
        if (values == null || values.size() == 0) {
            throw new IllegalArgumentException("Empty values");
        }
        // Indexed by conflictAlgorithm, matching SQLiteDatabase's CONFLICT_NONE (0) through
        // CONFLICT_REPLACE (5). A value outside 0 to 5 throws ArrayIndexOutOfBoundsException on
        // the next line. For example, 5 with table t gives "UPDATE  OR REPLACE t SET".
        String[] conflicts = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};
        StringBuilder sql = new StringBuilder("UPDATE ").append(conflicts[conflictAlgorithm]).append(table).append(" SET ");
        int extra = whereArgs == null ? 0 : whereArgs.length;
        // One slot per value column plus one per where argument, so the where arguments land right
        // after the values.
        Object[] bindArgs = new Object[values.size() + extra];
        int i = 0;
        // Column names and their values come from the same iteration, so each ? lines up with its
        // value. With values {a=1, b=2}, table t, clause "id=?" and whereArgs {7}, the SQL is
        // "UPDATE t SET a=?,b=? WHERE id=?" and bindArgs is [1, 2, 7]; column order follows the
        // key set.
        for (String column : values.keySet()) {
            sql.append(i > 0 ? "," : "").append(column).append("=?");
            bindArgs[i++] = values.get(column);
        }
        for (int k = 0; k < extra; k++) {
            bindArgs[i + k] = whereArgs[k];
        }
        // Without a clause, every row is updated.
        if (whereClause != null && !whereClause.isEmpty()) {
            sql.append(" WHERE ").append(whereClause);
        }
        SupportSQLiteStatement statement = compileStatement(sql.toString());
        SimpleSQLiteQuery.bind(statement, bindArgs);
        return statement.executeUpdateDelete();
    }

    @Override
    public final boolean isReadOnly() {
        return database.isReadOnly();
    }

    @Override
    public final boolean needUpgrade(int newVersion) {
        return database.needUpgrade(newVersion);
    }

    @Override
    public final void setLocale(Locale locale) {
        database.setLocale(locale);
    }

    @Override
    public final void setMaxSqlCacheSize(int cacheSize) {
        database.setMaxSqlCacheSize(cacheSize);
    }

    @Override
    public final void setForeignKeyConstraintsEnabled(boolean enable) {
        database.setForeignKeyConstraintsEnabled(enable);
    }

    @Override
    public final boolean enableWriteAheadLogging() {
        return database.enableWriteAheadLogging();
    }

    @Override
    public final void disableWriteAheadLogging() {
        database.disableWriteAheadLogging();
    }

    @Override
    public final boolean isDatabaseIntegrityOk() {
        return database.isDatabaseIntegrityOk();
    }
}
