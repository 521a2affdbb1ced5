/*
 * Tests the screen shown after a flash feature is turned on, and the demo call it can open. The
 * screen is opened with an "install_success" extra naming its source: "sms", "call" or "notify".
 * That source decides the message, the result and which screen comes next. Frame callbacks are
 * paused and time advances only through the main looper shadow. This lets the demo call's torch be
 * checked on and off at exact millisecond steps through Torch.isOn().
 */
package com.valledex.flashalerts.ui.component.installsuccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.democall.DemoCallActivity;
import com.valledex.flashalerts.ui.component.home.HomeActivity;
import com.valledex.flashalerts.ui.component.settingdetail.SmsSettingDetailActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import ui.Torch;

@RunWith(RobolectricTestRunner.class)
public class InstallSuccessAndDemoCallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A single looper shadow is shared by the setup, the helpers and the timing assertions, so all
     * of them move the same clock.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // The screens run endless hint animations; frames then come only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        // Torch is installed before any screen is built, so the demo call's flashing can be read
        // back with Torch.isOn().
        Torch.install();
        prefs = app.getSharedPreferences("app_prefs", 0);
    }

    private InstallSucessActivity open(String source) {
        Intent intent = new Intent(app, InstallSucessActivity.class).putExtra("install_success", source);
        return Robolectric.buildActivity(InstallSucessActivity.class, intent).setup().get();
    }

    private Intent nextStarted(Activity activity) {
        // One second lets a delayed navigation run. The null check then fails here with a clear
        // message instead of a later null dereference.
        main.idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void successScreenShowsItsSourceAndReportsOkHoweverItCloses() {
        InstallSucessActivity sms = open("sms");
        TextView msg = sms.findViewById(R.id.tvMsgTop);
        assertEquals(sms.getString(R.string.turn_for_sms_successful), msg.getText().toString());
        // The "Try it" entry is hidden for the SMS source but used for the call source below.
        assertEquals(View.GONE, sms.findViewById(R.id.tvTryIt).getVisibility());
        sms.findViewById(R.id.ivCancel).performClick();
        assertTrue(sms.isFinishing());
        // Both closing paths must report RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(sms).getResultCode());

        InstallSucessActivity call = open("call");
        call.getOnBackPressedDispatcher().onBackPressed();
        // Back needs up to three seconds of clock time before the screen is finishing.
        main.idleFor(Duration.ofSeconds(3));
        assertTrue(call.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(call).getResultCode());
    }

    @Test
    public void nextActionFollowsTheScreenThatWasTurnedOn() {
        InstallSucessActivity call = open("call");
        call.findViewById(R.id.tvTurnOnNext).performClick();
        // After calls, the next step is SMS. Going there also clears first_recommend, so home
        // shows no tip later.
        assertEquals(SmsSettingDetailActivity.class.getName(), nextStarted(call).getComponent().getClassName());
        assertFalse(prefs.getBoolean("first_recommend", true));

        InstallSucessActivity sms = open("sms");
        sms.findViewById(R.id.tvTurnOnNext).performClick();
        Intent home = nextStarted(sms);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // After SMS, home opens on tab 1, the text-flash page.
        assertEquals(1, home.getIntExtra("set_home_tab", -1));

        InstallSucessActivity notify = open("notify");
        notify.findViewById(R.id.tvTurnOnNext).performClick();
        // After notifications, home is asked for tab 3. The flash-light flag set here makes home
        // open page 0 instead, and is_finish is stored.
        assertEquals(3, nextStarted(notify).getIntExtra("set_home_tab", -1));
        assertTrue(prefs.getBoolean("is_finish", false));
        assertTrue(prefs.getBoolean("next_action_flash_light", false));
        assertTrue(notify.isFinishing());
    }

    @Test
    public void tryItOpensTheDemoCallWhichFlashesWithTheCallTimingsUntilItEnds() {
        InstallSucessActivity call = open("call");
        call.findViewById(R.id.tvTryIt).performClick();
        assertEquals(DemoCallActivity.class.getName(), nextStarted(call).getComponent().getClassName());

        // Robolectric does not start activities from intents, so the demo screen is built
        // directly.
        ActivityController<DemoCallActivity> demo = Robolectric.buildActivity(DemoCallActivity.class).setup();
        main.idle();
        // The torch is on at 0 ms and still on at 999 ms, off at 1000 ms and on again at 2000 ms.
        // That is one second on and one second off.
        assertTrue(Torch.isOn());
        main.idleFor(Duration.ofMillis(999));
        assertTrue(Torch.isOn());
        main.idleFor(Duration.ofMillis(1));
        assertFalse(Torch.isOn());
        main.idleFor(Duration.ofMillis(1000));
        assertTrue(Torch.isOn());

        demo.get().findViewById(R.id.ivCancel).performClick();
        assertTrue(demo.get().isFinishing());
        // Finishing alone does not stop the flash; pausing the screen must turn the torch off.
        demo.pause();
        assertFalse(Torch.isOn());
    }
}
