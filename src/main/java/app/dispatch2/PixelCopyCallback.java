package app.dispatch2;

import android.view.PixelCopy;

import com.inmobi.media.ra_2;

import ne.u_2;

/**
 * Hands the pixel copy result status to the owner.
 */
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final u_2 resultHandler;
    public final ra_2 owner;

    public PixelCopyCallback(u_2 resultHandler, ra_2 owner) {
        this.resultHandler = resultHandler;
        this.owner = owner;
    }

    /**
     * Called on the handler given to PixelCopy.request. status is PixelCopy.SUCCESS or one of its
     * error codes and is passed on unchanged.
     */
    @Override
    public void onPixelCopyFinished(int status) {
        ra_2.a (resultHandler, owner, status);
    }
}
