/*
 * A no-argument callback that switches the held HomeActivity to tab index 2 and then hides the
 * keyboard. It returns Unit for Kotlin callers.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.valledex.flashalerts.ui.component.home.HomeActivity;

/** Selects the third tab. */
public final class SelectThirdTabAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public SelectThirdTabAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.selectTab(2);
        ne.KeyboardHelper.hideKeyboard(activity);
        return Unit.INSTANCE;
    }
}
