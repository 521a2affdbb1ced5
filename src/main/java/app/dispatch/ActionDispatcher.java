/*
 * Packs several unrelated callbacks into one class: each instance keeps a target object and an
 * integer tag, and each interface method casts the target to the type that its branch needs.
 * Methods with a switch choose a branch by tag, and the default branch covers every tag not
 * listed. Methods without a switch ignore the tag. The breadcrumb registration takes the same
 * AnalyticsProxy lock as the analytics-available handler in CallbackDispatcher. The database
 * branch opens a transaction and returns without closing it.
 */
package app.dispatch;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import com.valledex.flashalerts.ui.component.settingdetail.SmsSettingDetailActivity;
import com.vungle.ads.t0_2;

import analytics.AnalyticsProxy;
import app.ads.SplashInterstitialManager;
import breadcrumbs.BreadcrumbListener;
import breadcrumbs.BreadcrumbProvider;
import breadcrumbs.NoBreadcrumbProvider;
import com.google.android.datatransport.runtime.TransportContext;
import androidx.arch.core.util.Function;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import room.RoomStore;
import scheduling.ContextScheduler;
import scheduling.UploadRunner;
import androidx.sqlite.db.SupportSQLiteDatabase;
import store.EventQueue;
import store.HealthMetricsSource;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

// Shared callback object; the tag given at construction selects which behaviour runs.
public final class ActionDispatcher implements DoubleFunction, InputConnectionCompat.OnCommitContentListener, Function, androidx.activity.result.ActivityResultCallback,
        SplashInterstitialManager.SplashAdCallback, SynchronizationGuard.CriticalSection, BreadcrumbProvider, com.vungle.ads.internal.d_2.b_2 {
    /**
     * Only methods that switch on this value read it, so registerHandler, onAdClosed and
     * onCommitContent act the same for every tag.
     */
    public final int tag;
    /**
     * Each branch casts this to a fixed type, so pairing a tag with a target of another type fails
     * with ClassCastException when the callback fires.
     */
    public final Object target;

    public ActionDispatcher(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            // Only RESULT_OK is passed on to the activity's own caller and closes the screen; any
            // other result code leaves it open.
            case 6: {
                SmsSettingDetailActivity smsSettingDetailActivity = (SmsSettingDetailActivity) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                Intrinsics.checkNotNullParameter(smsSettingDetailActivity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    smsSettingDetailActivity.setResult(Activity.RESULT_OK);
                    smsSettingDetailActivity.finish();
                    return;
                }
                return;
            }
            default: {
                Function1 function1 = (Function1) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(result);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            // Runs the SQL text held as the target against the database passed in; null is
            // returned because the caller gets no value.
            case 3: {
                String sql = (String) target;
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
                database.execSQL(sql);
                return null;
            }
            // The database argument is cast but not used; the writable database comes from
            // roomStore's open helper instead.
            default: {
                RoomStore roomStore = (RoomStore) target;
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
                // The main-thread check runs before the helper opens the database, so a call on
                // the wrong thread fails before any I/O.
                roomStore.checkNotMainThread();
                SupportSQLiteDatabase writableDatabase = roomStore.openHelper.getWritableDatabase();
                // Triggers are synced before the transaction begins, so the transaction runs
                // against current trigger definitions.
                roomStore.invalidation.syncTriggers(writableDatabase);
                // With write-ahead logging a non-exclusive transaction lets readers go on during
                // the write. The transaction is still open on return, so code that runs later has
                // to end it.
                if (writableDatabase.isWriteAheadLoggingEnabled()) {
                    writableDatabase.beginTransactionNonExclusive();
                } else {
                    writableDatabase.beginTransaction();
                }
                return null;
            }
        }
    }

    @Override
    public final void registerHandler(BreadcrumbListener handler) {
        AnalyticsProxy proxy = (AnalyticsProxy) this.target;
        // CallbackDispatcher.onAvailable holds this same lock while it replays pendingHandlers and
        // swaps breadcrumbSource. A handler is therefore either queued before the swap and
        // replayed, or registered with the new source after it.
        synchronized (proxy) {

            // While the placeholder provider is installed, the handler is also queued so it can
            // reach the real provider later. The call below still registers it with the current
            // source in every case.
            if (proxy.breadcrumbSource instanceof NoBreadcrumbProvider) {
                proxy.pendingHandlers.add(handler);
            }

            proxy.breadcrumbSource.registerHandler(handler);
            return;
        }
    }

    public final void onAdClosed() {
        Function0 action = (Function0) this.target;
        Intrinsics.checkNotNullParameter(action, "$action");
        action.invoke();
    }

    /**
     * Returns true only when the view takes all of the content, because performReceiveContent
     * returns null in that case. It returns false when part of the content is left over or the
     * permission request fails.
     */
    public final boolean onCommitContent(InputContentInfoCompat inputContent, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean accepted = true;
        // The read permission is requested only on API 25 and up, and only when the IME set the
        // grant flag. If the request throws, the content is dropped and false is returned.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContent.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo contentInfo = (InputContentInfo) inputContent.unwrap();
            // The caller's bundle is copied rather than changed, and a missing bundle becomes an
            // empty one, before the content info is added to it.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        ClipData clipData = new ClipData(inputContent.getDescription(), new ClipData.Item(inputContent.getContentUri()));
        ContentInfoCompat.Builder builder;
        if (sdkInt >= Build.VERSION_CODES.S) {
            builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        } else {
            builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        }
        builder.setLinkUri(inputContent.getLinkUri());
        builder.setExtras(bundle);
        // A non-null return is the part of the content that the view did not consume.
        if (ViewCompat.performReceiveContent(view, builder.build()) != null) {
            accepted = false;
        }
        return accepted;
    }

    @Override
    public final Object execute() {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            // Tags 9, 10 and 11 each make one call on their target. Every other tag schedules
            // work.
            case 9:
                return ((EventQueue) target).cleanUp();
            case 10:
                ((UploadRunner) target).metricsStore.reset();
                return null;
            case 11:
                return ((HealthMetricsSource) target).loadMetrics();
            default: {
                ContextScheduler scheduler = (ContextScheduler) target;
                // Each context returned by the queue is passed to the work scheduler with the
                // value 1. An empty list schedules nothing.
                for (TransportContext context : scheduler.eventQueue.loadActiveContexts()) {
                    scheduler.workScheduler.schedule(context, 1);
                }
                return null;
            }
        }
    }

    @Override
    public final double invoke(double d) {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            // The input is clamped to [min, max] before the raw EOTF is applied. With min 0 and
            // max 1, an input of 1.3 is evaluated as 1.0.
            case 0: {
                RgbSpace space = (RgbSpace) target;
                Intrinsics.checkNotNullParameter(space, "this$0");
                double clamped = RangesKt.coerceIn(d, space.min, space.max);
                return space.rawEotf.invoke(clamped);
            }
            // Evaluates a two-piece inverse curve. Inputs at or above threshold×linearScale take
            // the power branch, and smaller inputs take the linear branch.
            default: {
                TransferParams params = (TransferParams) target;
                Intrinsics.checkNotNullParameter(params, "$function");
                double threshold = params.threshold;
                double linearScale = params.linearScale;
                // Example: threshold 0.5 and linearScale 2 give a cutoff of 1.0. Then d = 0.5 with
                // linearOffset 0 returns 0.25. With powerOffset 0, gamma 0.5, offset 1 and scale
                // 3, d = 4 gives (4² − 1) / 3 = 5.
                return d >= threshold * linearScale
                        ? (Math.pow(d - params.powerOffset, 1.0 / params.gamma) - params.offset) / params.scale
                        : (d - params.linearOffset) / linearScale;
            }
        }
    }

    @Override
    public final void onImpression(View view) {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            // Both branches hand the target and the view to a static helper of the target's class.
            case 14:
                com.vungle.ads.u_2.a((com.vungle.ads.u_2) target, view);
                break;
            default:
                t0_2.c((t0_2) target, view);
                break;
        }
    }
}
