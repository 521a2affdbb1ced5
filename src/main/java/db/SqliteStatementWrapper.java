package db;

import android.database.sqlite.SQLiteStatement;

import d3.f;

import z2.m_2;

public final class SqliteStatementWrapper extends m_2 implements f {

    public SqliteStatementWrapper(SQLiteStatement delegate) {
        super(delegate);
        // Kept as SQLiteStatement so D() and O() can call its execute methods.
        this.statement = delegate;
    }

    @Override
    public final int D() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long O() {
        // Returns the new row ID, or -1 if the insert failed.
        return this.statement.executeInsert();
    }

    public final SQLiteStatement statement;
}
