/*
 * Evaluates a piecewise curve over TransferParams: a linear segment below a threshold and a
 * power-law segment above it. Tag 0 selects the inverse mapping and any other tag selects the
 * forward one. The params are read on each call, not copied at construction.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

public final class TransferFunction implements DoubleFunction {
    public final TransferParams function;
    public final int tag;

    public TransferFunction(TransferParams function, int tag) {
        this.tag = tag;
        this.function = function;
    }

    @Override
    public final double invoke(double d) {
        int tag = this.tag;
        TransferParams function = this.function;
        switch (tag) {
            // Inverts the default branch when powerOffset and linearOffset are zero, with the
            // breakpoint moved to threshold * linearScale.
            case 0: {
                // A null function passes the constructor and only fails here, on the first invoke.
                Intrinsics.checkNotNullParameter(function, "$function");
                double threshold = function.threshold;
                double linearScale = function.linearScale;
                // For example, with threshold 0.1 and linearScale 2, d = 0.15 is below 0.2 and
                // gives 0.075. With gamma 2, offset 0 and scale 1, d = 0.25 gives sqrt(0.25) =
                // 0.5.
                return d >= threshold * linearScale
                        ? (Math.pow(d, 1.0 / function.gamma) - function.offset) / function.scale
                        : d / linearScale;
            }
            // For example, with scale 1, offset 0, gamma 2 and d = 0.5 at or above threshold, the
            // result is 0.25 + powerOffset.
            default: {
                Intrinsics.checkNotNullParameter(function, "$function");
                double result;
                if (d >= function.threshold) {
                    result = Math.pow(function.scale * d + function.offset, function.gamma) + function.powerOffset;
                } else {
                    // For example, linearScale 2, linearOffset 0.01 and d = 0.05 below a threshold
                    // of 0.1 give 0.11.
                    double linear = function.linearScale * d;
                    result = function.linearOffset + linear;
                }
                return result;
            }
        }
    }
}
