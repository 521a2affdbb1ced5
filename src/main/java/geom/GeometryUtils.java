/*
 * Static helpers for floored integer modulo, point addition, clamping, and key-path matching. The
 * matcher adds a resolved key path when a content's name fully matches the pattern at a given
 * depth. None of the methods read or write shared state.
 */
package geom;

import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;

public final class GeometryUtils {
    public static final PointF scratchPoint = new PointF();

    // Integer modulo on the truncated values whose result takes the sign of the divisor.
    public static int floorModulo(float dividend, float divisor) {
        int x = (int) dividend;
        int y = (int) divisor;
        int quotient = x / y;
        // Example: (-3, 10) gives quotient 0. The signs differ and the remainder is nonzero, so
        // the quotient drops to -1 and the result is -3 + 10 = 7.
        return x - (y * ((x ^ y) < 0 && x % y != 0 ? quotient - 1 : quotient));
    }

    public static void collectMatching(KeyPath pathParts, int index, ArrayList results, KeyPath parentKey, KeyPathElementContent content) {
        // Only a full match at this index adds a result. That result is parentKey extended by the
        // content's name, then resolved to the content.
        if (pathParts.fullyResolvesTo(content.getName(), index)) {
            String key = content.getName();
            results.add(parentKey.addKey(key).resolve(content));
        }
    }

    public static PointF addPoints(PointF point1, PointF point2) {
        return new PointF(point1.x + point2.x, point1.y + point2.y);
    }

    public static float clamp(float value, float min, float max) {
        // Max is applied first, so if min exceeds max the result is min.
        return Math.max(min, Math.min(max, value));
    }
}
