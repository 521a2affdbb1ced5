/*
 * Gives a compiled SQLiteStatement the SupportSQLiteStatement interface. The bind methods come
 * from FrameworkSQLiteProgram, which is built on the same statement. Each execute and simple-query
 * method calls the matching method on the statement field, so values bound earlier apply to the
 * next execution.
 */
package db;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class SqliteStatementWrapper extends FrameworkSQLiteProgram implements SupportSQLiteStatement {

    public SqliteStatementWrapper(SQLiteStatement delegate) {
        super(delegate);
        // Kept as SQLiteStatement so executeUpdateDelete() and executeInsert() can call its execute methods.
        this.statement = delegate;
    }

    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        return this.statement.executeInsert();
    }

    public final SQLiteStatement statement;

    @Override
    public final void execute() {
        this.statement.execute();
    }

    @Override
    public final long simpleQueryForLong() {
        // Returns the first column of the first result row; with no rows the platform throws
        // SQLiteDoneException.
        return this.statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }
}
