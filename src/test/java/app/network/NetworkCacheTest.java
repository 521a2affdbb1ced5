/*
 * Checks how NetworkCache names and places its files. buildCacheFileName puts a fixed prefix
 * before the key with its non-word characters removed, adds the type's extension, and inserts
 * ".temp" when the last argument is true. A very long key is replaced by 32 hex digits.
 * getCacheDir returns a folder inside the context's cache directory.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.dispatch.ActionDispatcher;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkCacheTest {

    @Test
    public void fileNamesDropNonWordCharactersAndLongOnesAreHashed() {
        // Removing ":", "/" and "." turns the address into "httpsexamplecomajson", and the JSON
        // type adds ".json".
        assertEquals("lottie_cache_httpsexamplecomajson.json",
                NetworkCache.buildCacheFileName("https://example.com/a.json", CacheFileType.JSON, false));
        // Here "a/b" becomes "ab", and the true flag gives ".temp.zip" instead of ".zip".
        assertEquals("lottie_cache_ab.temp.zip", NetworkCache.buildCacheFileName("a/b", CacheFileType.ZIP, true));
        StringBuilder longName = new StringBuilder();
        for (int i = 0; i < 300; i++) {
            longName.append('x');
        }
        // A key of 300 characters is not used as it is, and 32 lowercase hex digits take its
        // place.
        String hashed = NetworkCache.buildCacheFileName(longName.toString(), CacheFileType.JSON, false);
        assertTrue(hashed.matches("lottie_cache_[0-9a-f]{32}\\.json"));
    }

    @Test
    public void theCacheDirectoryLivesInTheContextCacheAndReplacesAPlainFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File path = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file is placed where the folder should be, to check that getCacheDir replaces it
        // with a folder.
        assertTrue(path.createNewFile());
        File dir = new NetworkCache(new ActionDispatcher(context, 0)).getCacheDir();
        assertEquals(path, dir);
        assertTrue(dir.isDirectory());
    }
}
