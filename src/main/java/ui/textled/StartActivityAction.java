/*
 * Wraps one startActivity call as a Kotlin Function0: invoking it launches the stored Intent from
 * the given fragment and returns Unit.
 */
package ui.textled;

import android.content.Intent;

public final class StartActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TextFlashFragment fragment;
    public final Intent intent;

    @Override
    public final Object invoke() {
        this.fragment.startActivity(this.intent);
        return kotlin.Unit.INSTANCE;
    }

    public StartActivityAction(TextFlashFragment fragment, Intent intent) {
        super(0);
        this.fragment = fragment;
        this.intent = intent;
    }
}
