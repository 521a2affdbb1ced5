/*
 * Abstract AndroidViewModel base that only forwards the Application to its superclass.
 */
package app.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public abstract class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(Application application) {
        super(application);
    }
}
