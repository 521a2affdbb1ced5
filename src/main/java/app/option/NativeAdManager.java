package app.option;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Decodes a model into a resource, as the image loader's decoders do, with this package's Options:
 * handles says whether the model can be decoded, buildLoadData decodes it at the requested size.
 */
public interface NativeAdManager {
	boolean handles(Object model, Options options) throws IOException;

	Resource buildLoadData(Object model, int width, int height, Options options) throws IOException;
}
