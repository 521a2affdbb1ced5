/*
 * A named option with a default value and an updater that writes the option into a cache-key
 * digest. Equality and hashing use only the key, so two options with the same key but different
 * defaults are treated as the same map key. Options computes keyBytes lazily and caches it.
 */
package app.option;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
	/**
	 * This updater writes nothing, so options built with it never change the digest.
	 */
	public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
		@Override
		public void update(byte[] keyBytes, Object value,
						   MessageDigest messageDigest) {
		}
	};
	public final String key;
	public final T value;
	public final Updater<T> updater;
	/**
	 * Volatile makes bytes cached by one thread visible to the others. If two threads race, both
	 * just compute the same array.
	 */
	public volatile byte[] keyBytes;

	public Option(String key, T value, Updater<T> updater) {
		// Both null and "" are rejected.
		if (TextUtils.isEmpty(key)) {
			throw new IllegalArgumentException("Must not be null or empty");
		}
		this.key = key;
		this.value = value;
		this.updater = updater;
	}

	/**
	 * The argument order here is value first, then key, which is the reverse of the constructor.
	 */
	public static Option of(Object value, String key) {
		return new Option<>(key, value, EMPTY_UPDATER);
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof Option) {
			Option<?> other = (Option<?>) o;
			return this.key.equals(other.key);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public String toString() {
		return "Option{" + "key='" + key + '\'' + '}';
	}

	public interface Updater<T> {
		void update(byte[] keyBytes, T value,
					MessageDigest messageDigest);
	}
}
