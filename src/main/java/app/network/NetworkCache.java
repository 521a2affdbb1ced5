/*
 * Names and writes files in a cache folder for downloaded content. buildCacheFileName turns a URL
 * into word characters plus the type's extension, and replaces an over-long name with an MD5 hex
 * string. getCacheDir resolves the folder under the Context's cache directory and creates it when
 * absent. writeToCache copies a stream into that folder under the temporary name.
 */
package app.network;

import android.content.Context;

import androidx.activity.result.NumberPrefs;
import androidx.fragment.app.FragmentPrefs;

import app.dispatch.ActionDispatcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class NetworkCache {
    /**
     * holder.target must be a Context, because getCacheDir casts it on every call.
     */
    public final ActionDispatcher holder;

    public NetworkCache(final ActionDispatcher holder) {
        this.holder = holder;
    }

    /**
     * Characters outside \w are removed from url before the length check. So "a/b?c" and "abc" give
     * the same name.
     */
    public static String buildCacheFileName(final String url, final CacheFileType cacheFileType, final boolean temp) {
        String extension = cacheFileType.extension;
        if (temp) {
            extension = FragmentPrefs.concat(".temp", extension);
        }
        String name = url.replaceAll("\\W+", "");
        // The name and extension together stay within 242 characters. For ".json", maxNameLength = 237.
        final int maxNameLength = 242 - extension.length();
        // Names that are too long are replaced by their MD5 hash, or cut if MD5 is unavailable.
        if (name.length() > maxNameLength) {
            MessageDigest messageDigest;
            try {
                messageDigest = MessageDigest.getInstance("MD5");
            }
            catch (NoSuchAlgorithmException ex) {
                // Without MD5 the name is cut to exactly maxNameLength characters, so 300 word
                // characters with .json keep the first 237.
                name = name.substring(0, maxNameLength);
                return NumberPrefs.concat("lottie_cache_", name, extension);
            }
            // MD5 yields 16 bytes, each written as two hex digits, so the name becomes 32
            // characters, well below the limit.
            final byte[] digest = messageDigest.digest(name.getBytes());
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; ++i) {
                sb.append(String.format("%02x", digest[i]));
            }
            name = sb.toString();
        }
        return NumberPrefs.concat("lottie_cache_", name, extension);
    }

    public final File getCacheDir() {
        final File file = new File(((Context) this.holder.target).getCacheDir(), "lottie_network_cache");
        // A plain file holding the folder's name would block mkdirs, so it is deleted first.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final File writeToCache(final String url, final InputStream inputStream, final CacheFileType cacheFileType) throws IOException {
        // temp is always true here, so the returned file carries the temporary name.
        final String fileName = buildCacheFileName(url, cacheFileType, true);
        final File file = new File(this.getCacheDir(), fileName);
        try {
            final OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                final byte[] buffer = new byte[1024];
                while (true) {
                    final int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            }
            finally {
                fileOutputStream.close();
            }
        }
        finally {
            // The input stream is closed here even when copying fails, so the caller must not
            // reuse it. An existing file of the same name is overwritten, since FileOutputStream
            // truncates.
            inputStream.close();
        }
        return file;
    }
}
