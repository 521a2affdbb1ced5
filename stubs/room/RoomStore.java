package room;

import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for the Room database internals the dispatcher reaches: the open helper, the
 * invalidation tracker's trigger sync and the main-thread check.
 */
public class RoomStore {
    public SupportSQLiteOpenHelper openHelper;
    public Invalidation invalidation;

    public void checkNotMainThread() {
        // Unlike Room, this is never skipped when main-thread queries are allowed.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("No database work on the main thread");
        }
    }

    public interface Invalidation {
        void syncTriggers(SupportSQLiteDatabase database);
    }
}
