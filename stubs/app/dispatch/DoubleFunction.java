package app.dispatch;

/** Stand-in for the Compose colour-space DoubleFunction: one double-to-double transfer function. */
public interface DoubleFunction {
    double invoke(double d);
}
