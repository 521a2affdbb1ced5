package com.ironsource;

import android.view.View;
import android.view.ViewGroup;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import java.lang.ref.WeakReference;

/** Stand-in for the ironSource test-suite overlay: its activity, its group and its inner view. */
public class yc_2 {
    public WeakReference<TestSuiteActivity> a;
    public ViewGroup c;
    public View d;
}
