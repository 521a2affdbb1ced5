/*
 * A no-argument callback that switches the held HomeActivity to tab index 0 and then hides the
 * keyboard. It returns Unit for Kotlin callers.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.valledex.flashalerts.ui.component.home.HomeActivity;

/** Selects the first tab. */
public final class SelectFirstTabAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public SelectFirstTabAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.selectTab(0);
        ne.KeyboardHelper.hideKeyboard(activity);
        return Unit.INSTANCE;
    }
}
