/*
 * Yields longs from a source iterator only while the predicate accepts them, and ends at the first
 * rejected value. hasNext pulls the next source value and tests it, while nextLong only returns
 * the value hasNext last fetched. Callers must therefore call hasNext exactly once before each
 * nextLong.
 */
package unnamed;

import java.util.NoSuchElementException;
import com.annimon.stream.function.LongPredicate;
import io.reactivex.annotations.NonNull;
import com.annimon.stream.iterator.PrimitiveIterator;

public class FilteringLongIterator extends PrimitiveIterator.OfLong {

    private final PrimitiveIterator.OfLong source;
    private final LongPredicate filter;
    private long currentValue;
    private boolean started;
    private boolean hasCurrent;

    public FilteringLongIterator(@NonNull PrimitiveIterator.OfLong source, @NonNull LongPredicate filter) {
        this.source = source;
        this.filter = filter;
        this.started = false;
        this.hasCurrent = true;
    }

    @Override
    public boolean hasNext() {
        // Once a value has been rejected or the source has run out, the iterator stays finished.
        if (started && !hasCurrent) {
            return false;
        }
        started = true;
        hasCurrent = source.hasNext();
        while (hasCurrent) {
            currentValue = source.nextLong();
            hasCurrent = filter.test(currentValue);
            if (hasCurrent) {
                return true;
            }
        }
        return false;
    }

    @Override
    public long nextLong() {
        if (started && !hasCurrent) {
            throw new NoSuchElementException();
        }
        return currentValue;
    }
}
