/*
 * Wraps a long iterator to return every skipCount-th value, starting with the first.
 */
package unnamed;

import com.annimon.stream.iterator.PrimitiveIterator;
import org.jetbrains.annotations.NotNull;

public class SkippingLongIterator extends PrimitiveIterator.OfLong {

    private final PrimitiveIterator.OfLong iterator;

    private final int skipCount;

    public SkippingLongIterator(@NotNull PrimitiveIterator.OfLong iterator, int skipCount) {
        this.iterator = iterator;
        this.skipCount = skipCount;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public long nextLong() {
        // With skipCount 3 over 1 to 7 this yields 1, 4, 7; a skipCount of 0 or 1 skips nothing,
        // and skipping stops early at the source's end.
        long result = iterator.nextLong();
        // skip the following skipCount - 1 values
        for (int skip = 1; skip < skipCount && iterator.hasNext(); skip++) {
            iterator.nextLong();
        }
        return result;
    }
}
