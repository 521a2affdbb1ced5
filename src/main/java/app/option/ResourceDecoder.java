/*
 * Decoding contract of two calls, handles and decode, and either may throw IOException. decode
 * also gets the target width and height along with the same Options.
 */
package app.option;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Decodes a model into a resource, as the image loader's decoders do, with this package's Options:
 * handles says whether the model can be decoded, decode does it at the requested size.
 */
public interface ResourceDecoder {
	boolean handles(Object model, Options options) throws IOException;

	Resource decode(Object model, int width, int height, Options options) throws IOException;
}
