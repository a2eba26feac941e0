/*
 * Maps font sizes between sp and dp through a pair of parallel tables. spToDp searches
 * fromSpValues and reads the same position in toDpValues, while dpToSp swaps the tables. The
 * shared lookup works on the magnitude and reapplies the sign, hands the neighbor entries around
 * the value to RangeInterpolator, and past the table's end scales by the last pair's ratio.
 */
package font.scale;

import java.util.Arrays;

import z8.k_2;
import z8.t_2;

public final class FontScaleConverter implements ScaleConverter {
    public static final Companion Companion = new Companion(null);
    public static final int stableBits;

    private final float[] fromSpValues;
    private final float[] toDpValues;

    static {
        stableBits = 8;
    }

    /**
     * Only equal, nonzero lengths are checked here; the lookup's binary search also needs each
     * table sorted ascending, since dpToSp searches toDpValues. The arrays are stored as given,
     * not copied.
     */
    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public float spToDp(float sp) {
        return Companion.interpolate(Companion, sp, fromSpValues, toDpValues);
    }

    @Override
    public float dpToSp(float dp) {
        return Companion.interpolate(Companion, dp, toDpValues, fromSpValues);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof FontScaleConverter)) {
            return false;
        }
        // Equality and the hash below use array contents, so two converters built from equal
        // tables are equal.
        return Arrays.equals(fromSpValues, ((FontScaleConverter) other).fromSpValues)
            && Arrays.equals(toDpValues, ((FontScaleConverter) other).toDpValues);
    }

    @Override
    public int hashCode() {
        return (Arrays.hashCode(fromSpValues) * 31) + Arrays.hashCode(toDpValues);
    }

    @Override
    public String toString() {
        String fromString = Arrays.toString(fromSpValues);
        t_2.e(fromString, "toString(...)");
        String toString = Arrays.toString(toDpValues);
        t_2.e(toString, "toString(...)");
        return "FontScaleConverter{fromSpValues=" + fromString + ", toDpValues=" + toString + "}";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(k_2 defaultConstructorMarker) {
            this();
        }

        // Piecewise-linear lookup in the sorted table; values beyond the last entry scale by its ratio.
        private final float interpolateSorted(float valueToInterpolate, float[] fromValues, float[] toValues) {
            float absoluteValue = Math.abs(valueToInterpolate);
            float sign = Math.signum(valueToInterpolate);
            // Example with fromValues 8, 10, 12 and toValues 8, 12, 16: input -10 matches index 1
            // and returns -12.
            int exactMatchIndex = Arrays.binarySearch(fromValues, absoluteValue);
            if (exactMatchIndex >= 0) {
                return toValues[exactMatchIndex] * sign;
            }

            // binarySearch returns -(insertionPoint + 1) on a miss, so 11 gives -3, insertionPoint
            // 2 and leftIndex 1, choosing neighbors 10 and 12.
            int insertionPoint = -(exactMatchIndex + 1);
            int leftIndex = insertionPoint - 1;
            // Past the last entry the last pair's ratio scales the signed input: 20 gives 20 * 16
            // / 12, about 26.67.
            if (leftIndex >= fromValues.length - 1) {
                float lastFrom = fromValues[fromValues.length - 1];
                float lastTo = toValues[fromValues.length - 1];
                // A last from-value of 0 would divide by zero, so 0 is returned.
                if (lastFrom == 0.0f) {
                    return 0.0f;
                }
                return valueToInterpolate * (lastTo / lastFrom);
            }

            float leftFrom;
            float rightFrom;
            float leftTo;
            float rightTo;
            // Below the first entry the left neighbor is the origin: 4 pairs (0, 0) with (8, 8).
            if (leftIndex == -1) {
                leftFrom = 0.0f;
                rightFrom = fromValues[0];
                leftTo = 0.0f;
                rightTo = toValues[0];
            } else {
                leftFrom = fromValues[leftIndex];
                rightFrom = fromValues[insertionPoint];
                leftTo = toValues[leftIndex];
                rightTo = toValues[insertionPoint];
            }
            return RangeInterpolator.INSTANCE
                .interpolate(leftTo, rightTo, leftFrom, rightFrom, absoluteValue) * sign;
        }

        public static final float interpolate(Companion companion, float valueToInterpolate, float[] fromValues, float[] toValues) {
            return companion.interpolateSorted(valueToInterpolate, fromValues, toValues);
        }
    }
}
