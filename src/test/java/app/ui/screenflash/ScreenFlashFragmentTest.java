/*
 * Hosts ScreenFlashFragment in a plain FragmentActivity and checks that its list has six cards in
 * a fixed order. Clicking each card's background image starts the matching activity. The list is
 * measured and laid out by hand so view holders exist, and the looper is advanced after each click
 * before the started activity is read.
 */
package app.ui.screenflash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valledex.flashalerts.ui.component.carflashing.CarFlashingActivity;
import com.valledex.flashalerts.ui.component.customlights.CustomLightsActivity;
import com.valledex.flashalerts.ui.component.glitterlights.GlitterLightsActivity;
import com.valledex.flashalerts.ui.component.lightbulbs.LightBulbsActivity;
import com.valledex.flashalerts.ui.component.sosflashs.SosFlashsActivity;
import com.valledex.flashalerts.ui.component.warninglights.WarningLightsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.ItemScreenFlashBinding;

@RunWith(RobolectricTestRunner.class)
public class ScreenFlashFragmentTest {

    @Test
    public void eachCardOpensItsScreen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScreenFlashFragment fragment = new ScreenFlashFragment();
        // commitNow attaches the fragment at once, so its view and list exist on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(com.valledex.flashalerts.R.id.rvScreenFlash);
        // The order of this array is the adapter's order of positions.
        Class<?>[] screens = {LightBulbsActivity.class, CarFlashingActivity.class, SosFlashsActivity.class,
                CustomLightsActivity.class, GlitterLightsActivity.class, WarningLightsActivity.class};
        assertEquals(screens.length, list.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // findViewHolderForAdapterPosition returns null for a position that has not been laid
            // out, so a tall exact layout is forced before each lookup.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 5000);
            ItemScreenFlashBinding card = ((ScreenFlashAdapter.ScreenFlashViewHolder) list.findViewHolderForAdapterPosition(i)).binding;
            card.ivBackground.performClick();
            // Three seconds of looper time let any delayed start run before the started activity
            // is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(screens[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
