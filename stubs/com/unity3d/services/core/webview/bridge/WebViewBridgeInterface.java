package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;

/** Stand-in for the Unity Ads web-view bridge: receives messages posted by its web view. */
public class WebViewBridgeInterface {
    public WebMessageCompat lastMessage;

    public void onHandleCallback(WebView webView, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
        lastMessage = message;
    }
}
