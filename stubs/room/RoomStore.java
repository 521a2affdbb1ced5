package room;

import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for the Room database internals the dispatcher reaches: the open helper, the
 * invalidation tracker's trigger sync and the main-thread check.
 */
public class RoomStore {
    public final SupportSQLiteOpenHelper openHelper;
    public final Invalidation invalidation;

    public RoomStore(SupportSQLiteOpenHelper openHelper, Invalidation invalidation) {
        this.openHelper = openHelper;
        this.invalidation = invalidation;
    }

    public void checkNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public interface Invalidation {
        void syncTriggers(SupportSQLiteDatabase database);
    }
}
