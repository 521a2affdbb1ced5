package loader;

import app.option.NativeAdManager;
import app.option.Options;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Accepts every File: handles always returns true. buildLoadData ignores width, height and options
 * and just wraps the file.
 */
public final class FileLoader implements NativeAdManager {
    @Override
    public final boolean handles(Object object, Options options) throws IOException {
        File data = (File) object;
        return true;
    }

    @Override
    public final Resource buildLoadData(Object object, int width, int height, Options options) throws IOException {
        File data = (File) object;
        return new FileResource(data);
    }
}
