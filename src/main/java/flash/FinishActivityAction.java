/*
 * A no-argument Kotlin function, passed on by FlashlightBackPressCallback, that first hands the
 * flashlight activity to ActivityHooks.onFinishing and then finishes it, returning Unit; super(0)
 * sets its arity to zero.
 */
package flash;

import com.valledex.flashalerts.ui.component.flashlightlight.FlashlightLightActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import runtime.ActivityHooks;

public final class FinishActivityAction extends Lambda implements Function0 {
    public FinishActivityAction(FlashlightLightActivity flashlightLightActivity) {
        super(0);
        this.activity = flashlightLightActivity;
    }

    @Override
    public final Object invoke() {
        ActivityHooks.onFinishing(this.activity);
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public final FlashlightLightActivity activity;
}
