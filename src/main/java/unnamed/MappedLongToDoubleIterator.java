/*
 * Wraps a long iterator and applies mapper to each value only as it is read, so hasNext and
 * exhaustion follow the source exactly. For example, source 1, 2 with mapper x/2 yields 0.5, 1.0.
 */
package unnamed;

import com.annimon.stream.function.LongToDoubleFunction;
import org.jetbrains.annotations.NotNull;
import com.annimon.stream.iterator.PrimitiveIterator;

public class MappedLongToDoubleIterator extends PrimitiveIterator.OfDouble {
    private final PrimitiveIterator.OfLong source;
    private final LongToDoubleFunction mapper;

    public MappedLongToDoubleIterator(final @NotNull PrimitiveIterator.OfLong source, final @NotNull LongToDoubleFunction mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public double nextDouble() {
        return mapper.applyAsDouble(source.nextLong());
    }
}
