package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;

/** Stand-in for the Unity Ads web-view bridge: its message handling needs the SDK itself, so here it does nothing. */
public class WebViewBridgeInterface {
    public void onHandleCallback(WebView webView, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
    }
}
