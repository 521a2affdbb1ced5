/*
 * Reacts to a page request that carries an activity result code. On RESULT_OK it moves
 * HomeActivity's pager and tab bar to index 2 together. The class is both a Kotlin Function1 and
 * an Observer, and onChanged forwards to invoke, so either registration runs the same check.
 */
package app.home;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.valledex.flashalerts.ui.component.home.HomeActivity;

/** Switches to the third page when the result code is RESULT_OK (-1). */
public final class PageRequestObserver extends Lambda implements Function1, Observer {
    public final HomeActivity activity;

    public PageRequestObserver(HomeActivity activity) {
        // Arity 1 for Lambda, matching the single argument of invoke.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object input) {
        // A value that is not an Integer throws ClassCastException here.
        Integer resultCode = (Integer) input;
        // A null result or any other code, such as 0 for cancel, leaves the pager and tabs
        // unchanged.
        if (resultCode != null && resultCode == -1) {
            // The same index 2 goes to the pager and to selectTab, keeping page and tab in step.
            activity.getBinding().viewPager.setCurrentItem(2, false);
            activity.selectTab(2);
        }
        return Unit.INSTANCE;
    }

    /** Observed on the page-request LiveData: each value goes to invoke. */
    @Override
    public void onChanged(Object value) {
        invoke(value);
    }
}
