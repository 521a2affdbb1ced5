/*
 * Tests the screen-light activities: colour pickers, brightness, timed blink patterns, and car
 * patterns locked behind a reward ad or premium. Each activity is built through open() and reached
 * through its binding. Virtual time on the main looper is stepped to check colour and visibility
 * changes at exact moments. Picks are stored in "app_prefs", and the premium state is stored in
 * PremiumPrefs.shared, so a later activity opens with what an earlier one saved.
 */
package com.valledex.flashalerts.ui.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.valledex.flashalerts.R;
import com.valledex.flashalerts.ui.component.carflashing.CarFlashingActivity;
import com.valledex.flashalerts.ui.component.customlights.CustomLightsActivity;
import com.valledex.flashalerts.ui.component.glitterlights.GlitterLightsActivity;
import com.valledex.flashalerts.ui.component.lightbulbs.LightBulbsActivity;
import com.valledex.flashalerts.ui.component.premium.PremiumActivity;
import com.valledex.flashalerts.ui.component.sosflashs.SosFlashsActivity;
import com.valledex.flashalerts.ui.component.warninglights.WarningLightsActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ads.PremiumPrefs;
import app.ads.RewardedAdManager;
import app.ads.RewardedFullScreenCallback;
import app.carflashing.CarFlashingListener;
import app.databinding.ControlPanelBinding;
import app.databinding.GlitterLightsBinding;
import databinding.ActivitySosFlashsBinding;
import databinding.ActivityWarningLightsBinding;
import databinding.CarFlashingBinding;
import databinding.LightBulbsBinding;

@RunWith(RobolectricTestRunner.class)
public class ScreenLightsTest {
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0);
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Casting to ColorDrawable means the test expects a flat colour background; any other drawable
     * throws ClassCastException.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private void clickColor(RecyclerView grid, int position) {
        // The grid is given a fixed 1000×5000 px layout so the RecyclerView binds holders down to
        // the position clicked. findViewHolderForAdapterPosition returns null for a position that
        // was not laid out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 5000);
        // The click must land on the item's ivIcon view, and idle() then runs whatever the click
        // posted.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivIcon).performClick();
        main.idle();
    }

    @Test
    public void glitterPaintsThePickedColourAndOpensWithItNextTime() {
        GlitterLightsActivity activity = open(GlitterLightsActivity.class);
        GlitterLightsBinding views = (GlitterLightsBinding) activity.binding.getValue();
        // With no saved pick, the background starts as red_dark.
        assertEquals(activity.getColor(R.color.red_dark), background(views.root));
        clickColor(views.rvColors, 19);
        // The pick is stored as the grid position under selected_color_sos; position 19 is
        // expected to give a white background with a black title.
        assertEquals(19, prefs.getInt("selected_color_sos", -1));
        assertEquals(Color.WHITE, background(views.root));
        assertEquals(Color.BLACK, views.tvTitle.getCurrentTextColor());

        // A new activity must read the stored position and open white.
        GlitterLightsActivity again = open(GlitterLightsActivity.class);
        assertEquals(Color.WHITE, background(((GlitterLightsBinding) again.binding.getValue()).root));
    }

    @Test
    public void lightBulbsFirstOpenAtTheDeviceBrightness() {
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, 153);
        LightBulbsActivity activity = open(LightBulbsActivity.class);
        assertEquals(60, ((LightBulbsBinding) activity.bindingLazy.getValue()).sbFlashLight.getProgress());
        assertEquals(0.6f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void lightBulbsKeepTheUsersBrightnessAcrossAColourPick() {
        LightBulbsActivity activity = open(LightBulbsActivity.class);
        LightBulbsBinding views = (LightBulbsBinding) activity.bindingLazy.getValue();
        SeekBar bar = views.sbFlashLight;
        bar.setProgress(40);
        // setProgress from code does not count as a user change, so the listener is called
        // directly with fromUser true, as a drag would call it. Progress 40 is expected to be
        // stored and to give brightness 0.4.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 40, true);
        assertEquals(40, prefs.getInt("bright_light", -1));
        assertEquals(0.4f, activity.getWindow().getAttributes().screenBrightness, 0.001f);

        // This grid stores its pick under selected_color, not the key the glitter screen uses.
        clickColor(views.rvColors, 19);
        assertEquals(19, prefs.getInt("selected_color", -1));
        assertEquals(Color.WHITE, background(views.root));
        assertEquals(Color.BLACK, views.tvTitle.getCurrentTextColor());
        // Picking a colour must leave the user's brightness of 40 and 0.4 as they were.
        assertEquals(40, bar.getProgress());
        assertEquals(0.4f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void warningLightsSwapTheirIconsEverySecond() {
        WarningLightsActivity activity = open(WarningLightsActivity.class);
        ActivityWarningLightsBinding views = (ActivityWarningLightsBinding) activity.bindingLazy.getValue();
        // idle() runs the first posted swap. After that the two icons differ in visibility, and
        // one second later they have traded.
        main.idle();
        int top = views.ivTop.getVisibility();
        assertNotEquals(top, views.ivBottom.getVisibility());
        main.idleFor(Duration.ofSeconds(1));
        assertNotEquals(top, views.ivTop.getVisibility());
        assertEquals(top, views.ivBottom.getVisibility());
    }

    @Test
    public void sosPreviewBlinksOneCycleWhenRepeatIsOff() {
        SosFlashsActivity activity = open(SosFlashsActivity.class);
        ActivitySosFlashsBinding views = activity.getBinding();
        // Repeat starts on, and one click turns it off.
        assertTrue(views.ivRadio.isSelected());
        views.ivRadio.performClick();
        assertFalse(views.ivRadio.isSelected());

        views.tvPreview.performClick();
        main.idle();
        // While the preview runs, the button reads "stop" and the controls are hidden. The screen
        // is white at once and black after 200 ms.
        assertEquals(activity.getString(R.string.stop), views.tvPreview.getText().toString());
        assertEquals(View.INVISIBLE, views.groupLight.getVisibility());
        assertEquals(Color.WHITE, background(views.rootView));
        main.idleFor(Duration.ofMillis(200));
        assertEquals(Color.BLACK, background(views.rootView));

        // Fifteen seconds cover the single cycle, after which the button and controls are back.
        main.idleFor(Duration.ofSeconds(15));
        assertEquals(activity.getString(R.string.preview), views.tvPreview.getText().toString());
        assertEquals(View.VISIBLE, views.groupLight.getVisibility());
    }

    @Test
    public void sosRepeatsUntilTheScreenIsTapped() {
        SosFlashsActivity activity = open(SosFlashsActivity.class);
        ActivitySosFlashsBinding views = activity.getBinding();
        views.tvPreview.performClick();
        // With repeat on, the pattern is still running after the same 15 s.
        main.idleFor(Duration.ofSeconds(15));
        assertEquals(activity.getString(R.string.stop), views.tvPreview.getText().toString());

        views.rootView.performClick();
        // Tapping the root stops it; the 30 s idle shows no pending step starts it again.
        main.idleFor(Duration.ofSeconds(30));
        assertEquals(activity.getString(R.string.preview), views.tvPreview.getText().toString());
        assertEquals(View.VISIBLE, views.groupLight.getVisibility());
    }

    @Test
    public void customLightsBlinkWithTheSeekBarTimesUntilTapped() {
        CustomLightsActivity activity = open(CustomLightsActivity.class);
        ControlPanelBinding views = activity.getBinding();
        // The bars hold 300 ms on and 700 ms off: white at once, black at 300 ms, white again at
        // 1000 ms.
        views.sbOn.setProgress(300);
        views.sbOff.setProgress(700);
        views.ivListener.performClick();
        assertTrue(activity.isActive);
        assertEquals(View.INVISIBLE, views.groupLight.getVisibility());
        main.idle();
        assertEquals(Color.WHITE, background(views.rootView));
        main.idleFor(Duration.ofMillis(300));
        assertEquals(Color.BLACK, background(views.rootView));
        main.idleFor(Duration.ofMillis(700));
        assertEquals(Color.WHITE, background(views.rootView));

        // A tap stops the blinking and shows the controls. Three seconds later the screen is still
        // black, so no blink is left queued.
        views.rootView.performClick();
        assertFalse(activity.isActive);
        assertEquals(View.VISIBLE, views.groupLight.getVisibility());
        main.idleFor(Duration.ofSeconds(3));
        assertEquals(Color.BLACK, background(views.rootView));
    }

    @Test
    public void premiumUsersStartCarPatternsAtOnce() {
        // With the premium key set, the police pattern shows the no-ads icon and starts without a
        // dialog: green_dark at once, red_dark 70 ms later.
        PremiumPrefs.shared.edit().putBoolean("prefs_premium_key", true).commit();
        CarFlashingActivity activity = open(CarFlashingActivity.class);
        CarFlashingBinding views = activity.getBinding();
        assertEquals(R.drawable.ic_police_no_ads, shadowOf(views.tvPolice.getCompoundDrawables()[1]).getCreatedFromResId());
        views.tvPolice.performClick();
        main.idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(activity.getColor(R.color.green_dark), background(views.getRoot()));
        main.idleFor(Duration.ofMillis(70));
        assertEquals(activity.getColor(R.color.red_dark), background(views.getRoot()));
    }

    @Test
    public void lockedCarPatternsGoThroughTheRewardDialog() {
        PremiumPrefs.shared.edit().putBoolean("prefs_premium_key", false).commit();
        CarFlashingActivity activity = open(CarFlashingActivity.class);
        CarFlashingBinding views = activity.getBinding();
        // Without premium, the pattern opens the reward dialog. Clicking vReward in it is expected
        // to start the fire-truck colours, red_dark.
        views.tvFiretruck.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.vReward).performClick();
        main.idle();
        assertEquals(activity.getColor(R.color.red_dark), background(views.getRoot()));

        views.tvParty.performClick();
        // The dialog's vPremium button is expected to open PremiumActivity instead.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.vPremium).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RewardedAdManager manager = RewardedAdManager.InstanceHolder.INSTANCE;
        // Installs a CarFlashingListener for this activity with argument 2. Dismissing the
        // rewarded ad through its callback is then expected to start the pattern in pink_dark.
        manager.listener = new CarFlashingListener(activity, 2);
        new RewardedFullScreenCallback(manager, activity).onAdDismissedFullScreenContent();
        main.idle();
        assertEquals(activity.getColor(R.color.pink_dark), background(views.getRoot()));
    }

    @Test
    public void lockedCarPatternsNeedANetwork() {
        PremiumPrefs.shared.edit().putBoolean("prefs_premium_key", false).commit();
        // With no active default network, a locked pattern shows a toast and no dialog.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        CarFlashingActivity activity = open(CarFlashingActivity.class);
        CarFlashingBinding views = activity.getBinding();
        views.tvPolice.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(activity.getString(R.string.check_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBackIconOfEachScreenLightClosesIt() {
        Class<?>[] screens = {CarFlashingActivity.class, CustomLightsActivity.class, GlitterLightsActivity.class,
                LightBulbsActivity.class, SosFlashsActivity.class, WarningLightsActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = open(screen.asSubclass(Activity.class));
            activity.findViewById(R.id.ivBack).performClick();
            // Three virtual seconds allow a finish that is posted with a delay; the screen's
            // simple name labels any failure.
            main.idleFor(Duration.ofSeconds(3));
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
