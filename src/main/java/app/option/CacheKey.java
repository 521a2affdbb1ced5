/*
 * Contract for values used as cache keys: equals and hashCode must agree, and each key writes its
 * bytes into a digest.
 */
package app.option;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
	/**
	 * Options uses this charset to turn option keys into bytes.
	 */
	Charset CHARSET = Charset.forName("UTF-8");

	@Override
	boolean equals(Object o);

	@Override
	int hashCode();

	void updateDiskCacheKey(MessageDigest messageDigest);
}
