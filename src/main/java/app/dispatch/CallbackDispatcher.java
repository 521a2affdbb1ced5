/*
 * Routes many callback interfaces through one class that stores a target and a tag, as
 * ActionDispatcher does. It covers activity results, ad-closed events, task continuations, cursor
 * readers, dependency factories, web messages and a colour transfer function. The largest branch
 * posts a gzipped JSON upload over HttpURLConnection and turns the HTTP status into an
 * UploadBackend.Response. The analytics-available handler swaps AnalyticsProxy's breadcrumb source
 * under the proxy's lock and replays handlers that ActionDispatcher.registerHandler queued before
 * the swap. Checked exceptions thrown inside apply are rethrown unchanged through
 * rethrowUnchecked.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity;
import com.valledex.flashalerts.ui.component.intro.IntroActivity;
import com.valledex.flashalerts.ui.component.permission.PermissionActivity;
import com.valledex.flashalerts.ui.component.premium.PremiumActivity;
import com.valledex.flashalerts.ui.component.settingdetail.NotificationSettingDetailActivity;
import com.valledex.flashalerts.ui.component.settings.SettingsActivity;
import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.ironsource.q5_2;
import com.ironsource.sdk.utils.Logger;
import com.ironsource.u5_2;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;

import analytics.AnalyticsListener;
import analytics.AnalyticsProxy;
import app.ads.InterstitialManager;
import app.databinding.MultipleRequestDialogBinding;
import app.flash.listeners.SettingsClickListener;
import billing.BillingHelper;
import breadcrumbs.BreadcrumbListener;
import components.ComponentLookup;
import components.InstanceFactory;
import components.QualifiedKey;
import connector.AnalyticsBridge;
import connector.BridgeHandle;
import crashlog.CrashLogger;
import onboarding.DialogDismissListener;
import com.google.firebase.encoders.EncodingException;
import eventlog.BlockingEventLogger;
import eventlog.BreadcrumbReceiver;
import eventlog.OriginEventLogger;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import fetch.FetchedConfig;
import inject.DeferredValue;
import inject.ValueProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import logging.LogUtil;
import model.UploadResponse;
import premium.PremiumViewModel;
import com.android.billingclient.api.ProductDetails;
import reports.ReportCoordinator;
import reports.SessionReport;
import store.SqlEventQueue;
import transport.UploadBackend;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;
import androidx.webkit.JavaScriptReplyProxy;

// Shared callback object; the tag given at construction selects which behaviour runs.
public final class CallbackDispatcher implements DoubleFunction, androidx.activity.result.ActivityResultCallback, InterstitialManager.InterstitialCallback,
        com.facebook.login.p_2.c_2, IUnityAdsTokenListener, SqlEventQueue.CursorFunction,
        DeferredValue.Handler, Continuation, SuccessContinuation, u5_2,
        WebViewCompat.WebMessageListener, OnSuccessListener, BillingHelper.ProductsListener, InstanceFactory {
    /**
     * Methods that switch on this value take their default branch for any tag not listed. Methods
     * without a switch ignore it.
     */
    public final int tag;
    public final Object target;

    public CallbackDispatcher(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void a(q5_2 event) {
        com.ironsource.sdk.controller.v_2 controller = ((com.ironsource.sdk.controller.v_2) this.target);
        controller.getClass();
        // Any exception thrown by the forwarded call is caught and logged, so it never reaches the
        // caller.
        try {
            controller.M.a(event);
        } catch (Exception e) {
            String message = "handleLoadAd: " + e;
            Logger.e(controller.d, message);
        }
    }

    /**
     * The whole body sits inside one try block. Checked exceptions from the connection, the
     * response code or response parsing leave through the catch at the end, not through a declared
     * throws clause.
     */
    @Override
    public Object apply(Object obj) {
        try {
            int tag = this.tag;
            Object target = this.target;
            switch (tag) {
                case 10: {
                    // Uploads the gzipped request body and maps the HTTP outcome to a response.
                    UploadBackend backend = (UploadBackend) target;
                    UploadBackend.Request request = (UploadBackend.Request) obj;
                    backend.getClass();
                    URL url = request.url;
                    String logTag = "CctTransportBackend";
                    String requestTag = LogUtil.tagFor("CctTransportBackend");
                    if (Log.isLoggable(requestTag, Log.INFO)) {
                        Log.i(requestTag, String.format("Making request to: %s", url));
                    }
                    // The connection is not opened here. It opens at getOutputStream below, which
                    // is why connection failures surface inside the write block.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so a 301, 302 or 307 comes back
                    // below as a response carrying the new location.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API-key header is sent only when a key is present. Without one, the
                    // request goes out with no key header.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Try-with-resources closes the GZIP stream before the raw stream, so the gzip
                    // trailer is written before the response code is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        LogUtil.error(logTag, "Couldn't open connection, returning with 500", e);
                        return new UploadBackend.Response(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        LogUtil.error(logTag, "Couldn't encode request, returning with 400", e);
                        return new UploadBackend.Response(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    String statusTag = LogUtil.tagFor(logTag);
                    if (Log.isLoggable(statusTag, Log.INFO)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    LogUtil.debug(logTag, "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    LogUtil.debug(logTag, "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // The Location header is parsed into a URL. A missing or malformed value makes
                    // the URL constructor throw, and that exception leaves through the outer
                    // catch.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = httpURLConnection.getHeaderField("Location");
                        return new UploadBackend.Response(responseCode, new URL(location), 0L);
                    }
                    // Any status other than 200 and the three redirects is returned with no
                    // redirect and a wait of 0.
                    if (responseCode != 200) {
                        return new UploadBackend.Response(responseCode, null, 0L);
                    }
                    // The body is unzipped only when the server says it is gzip. Otherwise the raw
                    // stream is parsed.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream stream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        // Only the next-request wait is kept from the parsed body. For example, a
                        // 200 whose body gives 5000 returns Response(200, null, 5000).
                        long waitMillis = UploadResponse.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
                        return new UploadBackend.Response(responseCode, null, waitMillis);
                    }
                }
                // Fills the map passed as target in place, grouping metadata rows by the id in
                // column 0. The key and value of each entry come from columns 1 and 2.
                case 13: {
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        // The id is boxed to Long, so lookups only match a map whose keys are
                        // Long. The first row for an id creates its set.
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet();
                            map.put(id, set);
                        }
                        set.add(new SqlEventQueue.MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
                // Each row gives a dropped-event count in column 0 and a name in column 1, and
                // each is recorded with the max-retries reason. An empty cursor records nothing.
                default: {
                    SqlEventQueue eventQueue = (SqlEventQueue) target;
                    Cursor cursor = (Cursor) obj;
                    eventQueue.getClass();
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String name = cursor.getString(1);
                        eventQueue.recordDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, name);
                    }
                    return null;
                }
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns. The throw keyword here only lets apply end without a
            // return value.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Fills the premium view model from the billing query. An empty list leaves the stored
     * products and price as they were.
     */
    public void onProductDetailsUpdated(com.android.billingclient.api.BillingResult billingResult, ArrayList arrayList) {
        PremiumActivity premiumActivity = ((PremiumActivity) this.target);
        int initMarker = PremiumActivity.INIT_MARKER;
        Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        PremiumViewModel viewModel = premiumActivity.getViewModel();
        boolean isEmpty = arrayList.isEmpty();
        if (!isEmpty) {
            // The stored list is cleared before the new products are added, so the list only ever
            // holds the latest query.
            ArrayList products = viewModel.products;
            products.clear();
            products.addAll(arrayList);
            // Only the first product's subscription offers are examined. A null offer list posts
            // no price.
            List list = ((ProductDetails) arrayList.get(0)).getSubscriptionOfferDetails();
            if (list != null) {
                int offerCount = list.size();
                int i = 0;
                while (i < offerCount) {
                    int size = ((ProductDetails.SubscriptionOfferDetails) list.get(i)).getPricingPhases().getPricingPhaseList().size();
                    int j = 0;
                    while (j < size) {
                        String str = ((ProductDetails.SubscriptionOfferDetails) list.get(i)).getPricingPhases().getPricingPhaseList().get(j).getFormattedPrice();
                        Intrinsics.checkNotNullExpressionValue(str, "get(i).pricingPhases.pri\u2026aseList[j].formattedPrice");
                        String planId = ((ProductDetails.SubscriptionOfferDetails) list.get(i)).getBasePlanId();
                        // The hash comparison is a quick check before the exact string comparison
                        // below. Only the base plan with that exact id posts a price.
                        if (planId.hashCode() == -1039048286) {
                            // Each pricing phase of a matching offer posts its formatted price in
                            // turn, so the last phase's price is the value that remains. postValue
                            // lets this run off the main thread, and observers receive it on the
                            // main thread.
                            if (planId.equals("flash-alert-yearly-cost")) {
                                ((androidx.lifecycle.MutableLiveData) viewModel.yearlyPrice.getValue()).postValue(str);
                            }
                        }
                        j++;
                    }
                    i++;
                }
            }
        }
    }

    @Override
    public void onAvailable(ValueProvider provider) {
        // Called once the analytics bridge exists. It replaces the proxy's placeholder breadcrumb
        // source and event logger with ones backed by the bridge.
        AnalyticsProxy proxy = (AnalyticsProxy) this.target;
        proxy.getClass();
        CrashLogger logger = CrashLogger.DEFAULT;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsBridge bridge = (AnalyticsBridge) provider.get();
        OriginEventLogger originLogger = new OriginEventLogger(bridge);
        AnalyticsListener listener = new AnalyticsListener();
        BridgeHandle handle = bridge.registerListener("clx", listener);

        // If registering under the "clx" origin fails, registration is retried under "crash". A
        // success there only adds a warning log.
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = bridge.registerListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }

        // If both registrations fail, the proxy keeps its placeholder source and handlers keep
        // queuing in pendingHandlers.
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.");
            BreadcrumbReceiver receiver = new BreadcrumbReceiver();
            BlockingEventLogger blockingLogger = new BlockingEventLogger(originLogger, TimeUnit.MILLISECONDS);
            // The same lock guards ActionDispatcher.registerHandler. Replaying the queued handlers
            // and swapping the source in one block means no handler registered meanwhile is lost.
            synchronized (proxy) {
                for (BreadcrumbListener handler : proxy.pendingHandlers) {
                    receiver.registerHandler(handler);
                }
                listener.breadcrumbReceiver = receiver;
                listener.originReceiver = blockingLogger;
                proxy.breadcrumbSource = receiver;
                proxy.eventLogger = blockingLogger;
            }
            return;
        }
        logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    /**
     * Unlike ActionDispatcher's EOTF branch, this applies the raw OETF first and clamps its
     * output. With min 0, a raw result of −0.2 becomes 0.
     */
    @Override
    public double invoke(double d) {
        RgbSpace space = (RgbSpace) this.target;
        Intrinsics.checkNotNullParameter(space, "this$0");
        return RangesKt.coerceIn(space.rawOetf.invoke(d), space.min, space.max);
    }

    @Override
    public void onAdClosed() {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            // Tag 2 opens the permission screen and finishes the intro, so going back does not
            // return to it. Any other tag runs the stored action.
            case 2: {
                IntroActivity activity = (IntroActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, PermissionActivity.class));
                activity.finish();
                return;
            }
            default: {
                Function0 action = (Function0) target;
                Intrinsics.checkNotNullParameter(action, "$action");
                action.invoke();
                return;
            }
        }
    }

    @Override
    public Object then(Task task) {
        ((ReportCoordinator) this.target).getClass();
        boolean enqueued;
        if (task.isSuccessful()) {
            SessionReport report = (SessionReport) task.getResult();
            CrashLogger logger = CrashLogger.DEFAULT;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            File file = report.getReportFile();
            if (file.delete()) {
                logger.debug("Deleted report file: " + file.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return enqueued;
    }

    @Override
    public void onActivityResult(Object obj) {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            // Tags 1 and 5 pass RESULT_OK on to the activity's caller and close it. Other result
            // codes leave the screen open.
            case 1: {
                InstallSucessActivity installSucessActivity = (InstallSucessActivity) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                Intrinsics.checkNotNullParameter(installSucessActivity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    installSucessActivity.setResult(Activity.RESULT_OK);
                    installSucessActivity.finish();
                    return;
                }
                return;
            }
            // Tag 3 receives the permission grant as a Boolean. Only a denial can show the dialog.
            case 3: {
                PermissionActivity permissionActivity = (PermissionActivity) target;
                boolean granted = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                if (!granted) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastRequestTime = permissionActivity.lastRequestTime;
                    // A denial that arrives within 400 ms of lastRequestTime shows the dialog.
                    // Because of abs, a negative gap counts too. Example: a request at 1000 and a
                    // result at 1250 give 250 < 400, so the dialog shows; a result at 1500 shows
                    // nothing.
                    if (Math.abs(currentTimeMillis - lastRequestTime) < 400) {
                        MultipleRequestDialogBinding multipleRequestDialogBinding = MultipleRequestDialogBinding.inflate(permissionActivity.getLayoutInflater());
                        AlertDialog.Builder builder = new AlertDialog.Builder(permissionActivity, R.style.dialog);
                        builder.setView(multipleRequestDialogBinding.getRoot());
                        AlertDialog dialog = builder.create();
                        builder.setCancelable(true);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setGravity(Gravity.CENTER);
                        }
                        dialog.show();
                        // The close button and the OK button each get their own listener. Both
                        // listeners hold the shown dialog.
                        DialogDismissListener closeListener = new DialogDismissListener(dialog, 0);
                        multipleRequestDialogBinding.tvClose.setOnClickListener(closeListener);
                        SettingsClickListener settingsListener = new SettingsClickListener(3, permissionActivity, dialog);
                        multipleRequestDialogBinding.tvOk.setOnClickListener(settingsListener);
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                NotificationSettingDetailActivity notificationSettingDetailActivity = (NotificationSettingDetailActivity) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                Intrinsics.checkNotNullParameter(notificationSettingDetailActivity, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    notificationSettingDetailActivity.setResult(Activity.RESULT_OK);
                    notificationSettingDetailActivity.finish();
                    return;
                }
                return;
            }
            // Every tag not listed only checks that the activity is non-null and ignores the
            // result.
            default: {
                SettingsActivity settingsActivity = (SettingsActivity) target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                return;
            }
        }
    }

    @Override
    public Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 fetchResponse = (com.google.firebase.remoteconfig.internal.b_2.a_2) this.target;
        FetchedConfig config = (FetchedConfig) obj;
        return Tasks.forResult(fetchResponse);
    }

    @Override
    public Object create(ComponentLookup lookup) {
        // Tag 0 returns the stored instance itself, so every lookup gets the same object. Any
        // other tag builds one from the stored key and the lookup.
        switch (this.tag) {
            case 0:
                return this.target;
            default:
                QualifiedKey key = (QualifiedKey) this.target;
                return RemoteConfigRegistrar.a(key, lookup);
        }
    }

    /**
     * Passes every web message argument unchanged to the bridge held as target.
     */
    @Override
    public void onPostMessage(WebView webView, WebMessageCompat message, Uri uri, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
        ((WebViewBridgeInterface) this.target).onHandleCallback(webView, message, uri, isMainFrame, replyProxy);
    }

    @Override
    public void onSuccess(Object obj) {
        // Passes the target and the received app-set ID info to a static helper of the target's
        // class.
        com.vungle.ads.internal.platform.a_2.b((com.vungle.ads.internal.platform.a_2) this.target, (AppSetIdInfo) obj);
    }

    @Override
    public void onUnityAdsTokenReady(String token) {
        // Passes the target's signal callbacks and the token to the adapter's static helper. The
        // token is not checked for null here.
        UnityMediationAdapter.a((SignalCallbacks) this.target, token);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged, with
        // its own type and stack trace.
        throw (T) thrown;
    }
}
