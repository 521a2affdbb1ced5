/*
 * Static argument guards that throw on a negative int, a null reference or a false condition. A
 * helper writes a short debug label for a lifecycle owner: the class's simple name, an opening
 * brace and the identity hash in hex.
 */
package pool;

import androidx.lifecycle.LifecycleOwner;

public final class Checks {
    public static void checkNonNegative(int value) {
        if (value < 0) {
            // Zero passes. Only values below zero throw, and the exception carries no message.
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkArgument(boolean value, String message) {
        if (!value) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void appendDebugName(StringBuilder builder, LifecycleOwner object) {
        if (object == null) {
            builder.append("null");
        } else {
            String simpleName = object.getClass().getSimpleName();
            // Anonymous classes have an empty simple name; use the part after the last dot instead.
            if (simpleName.length() <= 0) {
                String fullName = object.getClass().getName();
                // The test is dot > 0, not >= 0, so a name that starts with a dot, or has no dot
                // at all, is kept whole. For example, pkg.Outer$1 becomes Outer$1.
                final int dot = fullName.lastIndexOf('.');
                if (dot > 0) {
                    simpleName = fullName.substring(dot + 1);
                } else {
                    simpleName = fullName;
                }
            }
            // The label is left open, with no closing brace written here. An object whose identity
            // hash is 255 yields Name{ff.
            builder.append(simpleName)
                    .append('{')
                    .append(Integer.toHexString(System.identityHashCode(object)));
        }
    }
}
