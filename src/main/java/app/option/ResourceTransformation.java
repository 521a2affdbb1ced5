/*
 * Transforms a Glide resource to the requested output size. As a CacheKey, it also feeds the disk
 * cache key.
 */
package app.option;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation<T> extends CacheKey {
	Resource transform(android.content.Context context, Resource resource, int outWidth, int outHeight);
}
