/*
 * Stores the Application passed to BaseViewModel also as a plain Context field. It is the same
 * object, not a separate context.
 */
package flashing;

import android.app.Application;
import android.content.Context;

import app.base.BaseViewModel;

/**
 * View model of the car flashing screen. It gives the screen a context that outlives it for
 * resolving the pattern colours.
 */
public final class FlashViewModel extends BaseViewModel {
    public final Context context;

    public FlashViewModel(Application application) {
        super(application);
        this.context = application;
    }
}
