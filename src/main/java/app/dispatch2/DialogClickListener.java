package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.gb_2;

/**
 * Forwards a dialog button click with the JavaScript result to one of two handlers; {@code mode} picks the handler.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final JsResult result;

    public DialogClickListener(JsResult result, int mode) {
        this.mode = mode;
        this.result = result;
    }

    /**
     * which is the clicked button id. Mode 0 goes to c and any other value to a, each receiving
     * the held JsResult.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                gb_2.h.c (result, dialog, which);
                break;
            default:
                gb_2.h.a (result, dialog, which);
                break;
        }
    }
}
