/*
 * Receives the status code of a finished PixelCopy request and passes it unchanged to ra_2.a,
 * together with the Kotlin object holder and owner given at construction.
 */
package app.dispatch2;

import android.view.PixelCopy;

import com.inmobi.media.ra_2;

import kotlin.jvm.internal.Ref;

/**
 * Hands the pixel copy result status to the owner.
 */
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final Ref.ObjectRef resultHandler;
    public final ra_2 owner;

    public PixelCopyCallback(Ref.ObjectRef resultHandler, ra_2 owner) {
        this.resultHandler = resultHandler;
        this.owner = owner;
    }

    @Override
    public void onPixelCopyFinished(int status) {
        ra_2.a (resultHandler, owner, status);
    }
}
