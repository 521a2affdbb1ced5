/*
 * Cache file kinds, each carrying the file-name extension that toString also returns.
 */
package app.network;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    private CacheFileType(final String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
