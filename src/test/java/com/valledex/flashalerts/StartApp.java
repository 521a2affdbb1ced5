/*
 * Starts the app the way a launcher would and reports what the user sees first. The launch intent
 * from the package manager builds the splash activity. The main looper's virtual clock is then
 * stepped until the splash records a started activity, and that intent is built into the first
 * screen. After two more virtual seconds, the texts the screen shows are printed in view-tree
 * order, and its decor view is drawn into target/first-screen.png. Each step needs the one before
 * it: the decor view has a size only after setup() has laid the screen out.
 */
package com.valledex.flashalerts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not part of the test suite; run it by name): starts the app from the
 * manifest's MAIN/LAUNCHER intent as the system would, runs the splash until it opens the next
 * screen, starts that screen, then prints its activity and visible texts and writes
 * target/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns the manifest's MAIN/LAUNCHER entry, or null when there
        // is none; in that case start() fails on getComponent().
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch);
        System.out.println("Launcher: " + splash.getClass().getName());
        Intent next = null;
        // The loop stops at the first recorded intent; 300 steps of 100 ms give the 30 s of
        // virtual time named in the error below.
        for (int i = 0; i < 300 && next == null; i++) {
            // idleFor moves the paused main looper's clock forward and runs every post that falls
            // due, such as a splash timer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Robolectric only records the intent and does not launch the activity, which is why
            // the screen is built by hand below; getNextStartedActivity also removes the intent it
            // returns.
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("the splash opened no screen within 30 s");
        }
        Activity screen = start(next);
        // Two virtual seconds let delayed work that the new screen posted run before its texts and
        // picture are taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        System.out.println("First screen: " + screen.getClass().getName());
        List<String> texts = new ArrayList<>();
        // Starting from the decor view takes in every view of the window, not just the content
        // layout.
        collectTexts(screen.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("  " + text);
        }
        View decor = screen.getWindow().getDecorView();
        // The size comes from the layout done by setup(); Bitmap.createBitmap throws if either
        // side is zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode (see the class annotation) makes this draw real pixels into the
        // bitmap.
        decor.draw(new Canvas(bitmap));
        File png = new File("target/first-screen.png");
        // The path is relative to the working directory; mkdirs' result is ignored, so a failure
        // shows up only when the stream opens.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /** Creates, starts and resumes the activity the intent names, as the system does. */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; asSubclass throws ClassCastException if the
        // named class is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and makes the window visible, so the
        // activity ends in the resumed state.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Walks the tree depth first in child order. isShown() also checks ancestors, so a hidden view
     * cuts off its whole subtree. Any TextView, which includes buttons and edit fields, adds its
     * text only when the text is non-empty.
     */
    private static void collectTexts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
