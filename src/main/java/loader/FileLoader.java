package loader;

import app.option.ResourceDecoder;
import app.option.Options;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Accepts every File: handles always returns true. decode ignores width, height and options
 * and just wraps the file.
 */
public final class FileLoader implements ResourceDecoder {
    @Override
    public final boolean handles(Object object, Options options) throws IOException {
        File data = (File) object;
        return true;
    }

    @Override
    public final Resource decode(Object object, int width, int height, Options options) throws IOException {
        File data = (File) object;
        return new FileResource(data);
    }
}
