/*
 * A map from Option to value that also serves as a cache key. Equality and hash come straight from
 * the map. updateDiskCacheKey walks the entries in map order and passes each key's UTF-8 bytes and
 * value to that option's updater.
 */
package app.option;

import java.security.MessageDigest;

public final class Options implements CacheKey {

	public final com.bumptech.glide.util.CachedHashCodeArrayMap values = new com.bumptech.glide.util.CachedHashCodeArrayMap<>();

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		for (int i = 0; i < this.values.size(); i++) {
			Option option = (Option) this.values.keyAt(i);
			Object value = this.values.valueAt(i);
			Option.Updater updater = option.updater;
			// Key bytes are computed lazily and cached on the option.
			if (option.keyBytes == null) {
				// The bytes are computed once per option and reused on every later digest.
				option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
			}
			updater.update(option.keyBytes, value, messageDigest);
		}
	}

	public <T> T get(Option<T> option) {
		// containsKey is checked first so that a value stored as null is returned as null rather
		// than replaced by the option's default.
		return this.values.containsKey(option) ? (T) this.values.getOrDefault(option, null)
				: option.value;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof Options) {
			Options other = (Options) o;
			return this.values.equals(other.values);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return "Options{" + "values=" + values + '}';
	}
}
