/*
 * Wraps a non-null File as a Glide Resource: get hands back that same file, recycle frees nothing,
 * and the reported size is always 1.
 */
package loader;

import com.bumptech.glide.util.Preconditions;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;

public final class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Class<File> getResourceClass() {
        // Returns the runtime class of the stored file object.
        Class clazz = this.file.getClass();
        return clazz;
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
