/*
 * Checks that FileLoader accepts any File and decodes it into a Resource that hands back that same
 * object with size 1. The requested width and height have no effect on the result.
 */
package loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.option.Options;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import org.junit.Test;

public class FileLoaderTest {

    @Test
    public void everyFileIsHandledAndComesBackWrappedAsIs() throws Exception {
        File file = new File("/tmp/any.json");
        FileLoader loader = new FileLoader();
        assertTrue(loader.handles(file, new Options()));
        Resource resource = loader.decode(file, 10, 10, new Options());
        assertSame(file, resource.get());
        assertEquals(File.class, resource.getResourceClass());
        // The size is 1 whatever the file's length, so a cache that weighs resources counts each
        // file as one unit.
        assertEquals(1, resource.getSize());
    }

    /**
     * decode throws NullPointerException for a null file instead of wrapping null in a resource.
     */
    @Test(expected = NullPointerException.class)
    public void aNullFileIsRefused() throws Exception {
        new FileLoader().decode(null, 1, 1, new Options());
    }
}
