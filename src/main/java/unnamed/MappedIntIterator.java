/*
 * Lazily turns a primitive int iterator into an object iterator, applying the mapper to each int
 * only when it is pulled.
 */
package unnamed;

import com.annimon.stream.function.IntFunction;
import com.annimon.stream.iterator.LsaIterator;
import androidx.annotation.NonNull;
import com.annimon.stream.iterator.PrimitiveIterator;

public class MappedIntIterator<R> extends LsaIterator<R> {
    private final PrimitiveIterator.OfInt source;
    private final IntFunction<? extends R> mapper;

    public MappedIntIterator(@NonNull PrimitiveIterator.OfInt source,
                             @NonNull IntFunction<? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public R nextIteration() {
        // Each call consumes exactly one source int, so the mapped sequence keeps the source's
        // length and order.
        return mapper.apply(source.nextInt());
    }
}
