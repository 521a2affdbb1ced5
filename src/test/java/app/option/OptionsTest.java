/*
 * Checks Options lookup and the disk cache key. get returns the stored value if the option has an
 * entry, even when that value is null, and the default otherwise. updateDiskCacheKey feeds each
 * stored option to its updater, so an option's bytes depend on its updater.
 */
package app.option;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.security.MessageDigest;

import org.junit.Test;

public class OptionsTest {

    @Test
    public void aStoredValueEvenNullWinsOverTheDefaultAndFeedsTheCacheKey() throws Exception {
        // The updater writes the key bytes and then the value's low byte, so a value of 3 adds the
        // single byte 3.
        Option<Integer> size = new Option<>("size", 7, new Option.Updater<Integer>() {
            @Override
            public void update(byte[] keyBytes, Integer value, MessageDigest digest) {
                digest.update(keyBytes);
                digest.update(value.byteValue());
            }
        });
        // This option is created by Option.of with no updater passed, and the expected digest
        // below shows it adds no bytes.
        Option<String> name = Option.of("none", "name");
        Options options = new Options();
        assertEquals(Integer.valueOf(7), options.get(size));
        options.values.put(size, 3);
        options.values.put(name, null);
        assertEquals(Integer.valueOf(3), options.get(size));
        // An entry that exists but holds null wins over the default "none".
        assertNull(options.get(name));

        MessageDigest actual = MessageDigest.getInstance("SHA-256");
        options.updateDiskCacheKey(actual);
        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        // The expected digest is just the UTF-8 bytes of "size" followed by the byte 3 from the
        // size option.
        expected.update("size".getBytes("UTF-8"));
        expected.update((byte) 3);
        assertArrayEquals(expected.digest(), actual.digest());
    }
}
