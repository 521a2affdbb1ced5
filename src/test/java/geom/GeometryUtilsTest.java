/*
 * Tests GeometryUtils in two parts: floorModulo and clamp on signed and fractional inputs, then
 * collectMatching against fake KeyPathElementContent objects. In the fakes only the name does
 * anything, so any match has to come from comparing names with the key path.
 */
package geom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeometryUtilsTest {

    @Test
    public void floorModuloTakesTheSignOfTheDivisorAndClampKeepsTheRange() {
        // -7 mod 5: floor(-7 / 5) is -2, and -7 - (-2 * 5) gives 3, so the result takes the
        // divisor's positive sign.
        assertEquals(3, GeometryUtils.floorModulo(-7f, 5f));
        // 7 mod -5: floor(7 / -5) is -2, and 7 - (-2 * -5) gives -3, the divisor's sign again.
        assertEquals(-3, GeometryUtils.floorModulo(7f, -5f));
        // 7.9 mod 5 is expected as the whole number 2, so the fractional part is dropped.
        assertEquals(2, GeometryUtils.floorModulo(7.9f, 5f));
        assertEquals(0f, GeometryUtils.clamp(-1f, 0f, 1f), 0f);
        assertEquals(0.5f, GeometryUtils.clamp(0.5f, 0f, 1f), 0f);
    }

    /**
     * The other overrides do nothing, so collectMatching can only tell these contents apart by
     * getName.
     */
    private static KeyPathElementContent content(final String name) {
        return new KeyPathElementContent() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
            }

            @Override
            public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
            }

            @Override
            public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
            }
        };
    }

    @Test
    public void aContentWhoseNameResolvesTheKeyPathIsCollectedOnceWithItsKey() {
        ArrayList<KeyPath> results = new ArrayList<>();
        KeyPath search = new KeyPath("Layer", "Fill");
        KeyPath parent = new KeyPath("Layer");
        KeyPathElementContent fill = content("Fill");

        // Depth 1 points at the second key, Fill, so a content named Stroke does not match and
        // nothing is added.
        GeometryUtils.collectMatching(search, 1, results, parent, content("Stroke"));
        assertTrue(results.isEmpty());
        GeometryUtils.collectMatching(search, 1, results, parent, fill);
        assertEquals(1, results.size());
        // The collected path is the parent extended by the matched name and resolved to the
        // content itself.
        assertEquals("[Layer, Fill]", results.get(0).keysToString());
        assertSame(fill, results.get(0).getResolvedElement());
        // The parent still holds one key, so the match is added to a copy and the partial path
        // passed in stays unchanged.
        assertEquals("[Layer]", parent.keysToString());
    }
}
