// Stand-in for ExoPlayer's Util: the two array and range helpers its MP3 seekers call.
package common;

import java.util.Arrays;

public final class MediaUtil {
    private MediaUtil() {
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * The index of the largest element below value in a sorted array; an equal element counts when inclusive
     * (the first of equal ones). Below all elements it gives -1, or 0 when stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
