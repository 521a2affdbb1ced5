/*
 * Path helpers that trim a path to a fraction of its length, measure how far a matrix scales
 * distances, and close resources without propagating checked exceptions. trimPath and measureScale
 * reuse per-thread cached PathMeasure, Path and float[] instances instead of creating new ones.
 * Each thread gets its own instances, so concurrent callers never share them.
 */
package geom;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public final class PathUtils {
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0d) / 2.0d);
    public static final ThreadLocal<PathMeasure> measureCache = new ThreadLocal<PathMeasure>() {
        @Override
        public final PathMeasure initialValue() {
            return new PathMeasure();
        }
    };
    public static final ThreadLocal<Path> segmentCache = new ThreadLocal<Path>() {
        @Override
        public final Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<Path> copyCache = new ThreadLocal<Path>() {
        @Override
        public final Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<float[]> matrixPointsCache = new ThreadLocal<float[]>() {
        @Override
        public final float[] initialValue() {
            return new float[4];
        }
    };

    // Cuts the path down to the [start, end] fraction of its length, shifted by offset and wrapped around the end.
    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure pathMeasure = measureCache.get();
        Path segmentPath = segmentCache.get();
        Path wrapPath = copyCache.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // The path is left untouched when start is 1 and end is 0. It is also left untouched when
        // it is shorter than one unit, or when the range covers the whole length to within 0.01.
        if (start == 1.0f && end == 0.0f) {
            return;
        }
        if (length < 1.0f || Math.abs((end - start) - 1.0f) < 0.01d) {
            return;
        }
        float startLength = start * length;
        float endLength = end * length;
        // Start and end may arrive in either order, and the smaller one becomes the segment start.
        float min = Math.min(startLength, endLength);
        float max = Math.max(startLength, endLength);
        float offsetLength = offset * length;
        float newStart = min + offsetLength;
        float newEnd = max + offsetLength;
        // When both ends lie past the end of the path, both wrap back into [0, length), and
        // floorModulo truncates them to whole units. Example: length 100, start 0.2, end 0.5,
        // offset 0.9 gives 110 and 140, which wrap to 10 and 40.
        if (newStart >= length && newEnd >= length) {
            newStart = GeometryUtils.floorModulo(newStart, length);
            newEnd = GeometryUtils.floorModulo(newEnd, length);
        }
        if (newStart < 0.0f) {
            newStart = GeometryUtils.floorModulo(newStart, length);
        }
        if (newEnd < 0.0f) {
            newEnd = GeometryUtils.floorModulo(newEnd, length);
        }
        // An empty range after wrapping clears the path.
        if (newStart == newEnd) {
            path.reset();
            return;
        }
        // A start at or past the end means the range crosses the path's end. Making start negative
        // lets the first getSegment take 0 to newEnd, and the branch below adds the tail from
        // newStart + length to length.
        if (newStart >= newEnd) {
            newStart -= length;
        }
        segmentPath.reset();
        pathMeasure.getSegment(newStart, newEnd, segmentPath, true);
        // Only one side can overflow. An end past length appends the wrapped piece from 0, and a
        // negative start appends the tail. Example: start 90 and end 120 on length 100 yields
        // 90..100 plus 0..20.
        if (newEnd > length) {
            wrapPath.reset();
            pathMeasure.getSegment(0.0f, newEnd % length, wrapPath, true);
            segmentPath.addPath(wrapPath);
        } else if (newStart < 0.0f) {
            wrapPath.reset();
            pathMeasure.getSegment(newStart + length, length, wrapPath, true);
            segmentPath.addPath(wrapPath);
        }
        // The result overwrites the caller's path in place.
        path.set(segmentPath);
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is ignored. Runtime exceptions from close still propagate, while checked exceptions
        // are dropped.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    // Length of a unit diagonal vector after mapping it through the matrix.
    public static float measureScale(Matrix matrix) {
        float[] points = matrixPointsCache.get();
        float half = HALF_SQRT2;
        points[0] = 0.0f;
        points[1] = 0.0f;
        // The vector from (0,0) to (√2/2, √2/2) has length 1, so the identity matrix gives 1 and a
        // uniform scale of 2 gives 2. Mapping both endpoints and subtracting cancels any
        // translation.
        points[3] = half;
        points[2] = half;
        matrix.mapPoints(points);
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    public static float getDisplayDensity() {
        // Reads system-wide display metrics rather than any activity's configuration.
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
