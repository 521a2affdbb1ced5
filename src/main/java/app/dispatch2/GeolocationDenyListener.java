/*
 * Holds a geolocation permission callback and its origin, and on a dialog button click passes
 * both, with the dialog and the clicked button's value, to gb_2.h.b.
 */
package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.gb_2;

/**
 * Forwards a dialog button click with the geolocation callback and origin.
 */
public final class GeolocationDenyListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    /**
     * Takes origin first, though the click call passes the callback first.
     */
    public GeolocationDenyListener(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        gb_2.h.b (callback, origin, dialog, which);
    }
}
