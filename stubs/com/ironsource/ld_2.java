package com.ironsource;

import android.webkit.WebView;

/** Stand-in for an ironSource web controller: its web view and its ready flag. */
public class ld_2 {
    public WebView c;
    public boolean f_3;
}
