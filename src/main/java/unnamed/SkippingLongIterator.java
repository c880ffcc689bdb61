package unnamed;

import unnamed.PrimitiveIterators.LongIterator;

public class SkippingLongIterator extends LongIterator {

    private final LongIterator iterator;

    private final int skipCount;

    public SkippingLongIterator(@NonNullParam LongIterator iterator, int skipCount) {
        this.iterator = iterator;
        this.skipCount = skipCount;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public long nextLong() {
        long result = iterator.nextLong();
        // skip the following skipCount - 1 values
        for (int skip = 1; skip < skipCount && iterator.hasNext(); skip++) {
            iterator.nextLong();
        }
        return result;
    }
}
