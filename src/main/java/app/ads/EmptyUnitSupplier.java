/*
 * A shared zero-argument Kotlin function that does nothing and returns Unit, for places that need
 * a Function0 but no action.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitSupplier extends Lambda implements Function0 {
    public static final EmptyUnitSupplier INSTANCE = new EmptyUnitSupplier();

    public EmptyUnitSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
