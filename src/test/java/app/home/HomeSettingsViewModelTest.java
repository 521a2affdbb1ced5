/*
 * Builds HomeSettingsViewModel with the test application and checks its LiveData. There are two
 * colour palettes with only the first entry selected, selection replaces the list with a new one,
 * and the font list has one entry per file in the "fonts" asset folder.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import model.ColorText;
import model.Font;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeSettingsViewModelTest {

    @Test
    public void palettesStartWithWhiteTextOnBlackAndSelectOneColour() {
        HomeSettingsViewModel vm = new HomeSettingsViewModel(RuntimeEnvironment.getApplication());
        List<ColorText> text = vm.textColors.getValue();
        // The text palette has six entries and starts with white, selected. The background palette
        // starts with black, selected.
        assertEquals(6, text.size());
        assertEquals(new ColorText("#FFFFFF", true), text.get(0));
        assertEquals(new ColorText("#000000", true), vm.backgroundColors.getValue().get(0));

        // Selecting index 2 publishes a new list in which only that entry is selected.
        vm.selectTextColor(2);
        List<ColorText> after = vm.textColors.getValue();
        assertEquals("#FDE926", after.get(2).hex);
        assertTrue(after.get(2).selected);
        assertFalse(after.get(0).selected);
        // The earlier list is left as it was.
        assertTrue(text.get(0).selected);

        // An index that matches no entry, here -1, leaves every background colour unselected.
        vm.selectBackgroundColor(-1);
        for (ColorText c : vm.backgroundColors.getValue()) {
            assertFalse(c.selected);
        }
    }

    @Test
    public void fontsAreEveryFileInAssetsFonts() throws Exception {
        String[] files = RuntimeEnvironment.getApplication().getAssets().list("fonts");
        assertTrue(files.length > 0);
        List<Font> fonts = new HomeSettingsViewModel(RuntimeEnvironment.getApplication()).fonts.getValue();
        // Fonts follow the order of the asset listing, each has a loaded typeface and none starts
        // selected.
        assertEquals(files.length, fonts.size());
        for (int i = 0; i < files.length; i++) {
            assertEquals(files[i], fonts.get(i).name);
            assertNotNull(fonts.get(i).typeface);
            assertFalse(fonts.get(i).selected);
        }
    }
}
