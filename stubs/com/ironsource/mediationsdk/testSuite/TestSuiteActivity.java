package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for the ironSource test-suite activity: a container the overlay is added to. */
public class TestSuiteActivity extends Activity {
    private ViewGroup container;

    public ViewGroup getContainer() {
        if (container == null) {
            container = new FrameLayout(this);
        }
        return container;
    }

    public static void c(TestSuiteActivity activity) {
    }

    public static void d(TestSuiteActivity activity) {
    }
}
