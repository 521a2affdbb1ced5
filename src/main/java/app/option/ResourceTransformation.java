package app.option;

import l6.v_2;

/**
 * Extends CacheKey, so each transformation also supplies equality and digest bytes.
 */
public interface ResourceTransformation<T> extends CacheKey {
	v_2 transform(com.bumptech.glide.f context, v_2 resource, int outWidth, int outHeight);
}
