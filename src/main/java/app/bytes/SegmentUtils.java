/*
 * Finds which segment of an okio SegmentedByteString holds a byte position by binary searching the
 * segment directory.
 */
package app.bytes;

import kotlin.jvm.internal.Intrinsics;

import okio.SegmentedByteString;

public final class SegmentUtils {
    public static final int binarySearchInts(int[] $this$binarySearch, int value, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter($this$binarySearch, "$this$binarySearch");
        int toIndex2 = toIndex - 1;
        int fromIndex2 = fromIndex;
        while (fromIndex2 <= toIndex2) {
            // The unsigned shift halves the sum without going negative on overflow. A miss returns
            // minus the insertion point minus one.
            int mid = (fromIndex2 + toIndex2) >>> 1;
            int midVal = $this$binarySearch[mid];
            if (midVal < value) {
                fromIndex2 = mid + 1;
            } else if (midVal <= value) {
                return mid;
            } else {
                toIndex2 = mid - 1;
            }
        }
        return (-fromIndex2) - 1;
    }

    public static final int segmentIndexOf(SegmentedByteString $this$segment, int pos) {
        Intrinsics.checkNotNullParameter($this$segment, "$this$segment");
        // With directory entries [3, 8], pos 2 searches 3 and finds 0. Pos 3 searches 4, gets -2,
        // and i ^ -1 turns that into 1.
        int i = binarySearchInts($this$segment.getDirectory$okio(), pos + 1, 0, $this$segment.getSegments$okio().length);
        return i >= 0 ? i : i ^ -1;
    }
}
