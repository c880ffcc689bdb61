/*
 * Flattens a source iterator by mapping each element to a Stream and yielding that stream's items
 * in order, one at a time on demand. The LsaExtIterator base calls nextIteration, which fills its
 * inherited next and hasNext fields. The current inner stream is kept alongside its iterator so it
 * can be closed before the next source element is mapped, and again once everything is exhausted.
 */
package unnamed;

import java.util.Iterator;
import com.annimon.stream.iterator.LsaExtIterator;
import androidx.annotation.NonNull;
import com.annimon.stream.Stream;

public class IteratorFlatMapper<T, R> extends LsaExtIterator<R> {

    private final Iterator<? extends T> sourceIterator;
    private Iterator<? extends R> currentIterator;
    private Stream<? extends R> currentCloseable;
    private final Mapper2<? super T, ? extends Stream<? extends R>> mapper;

    public IteratorFlatMapper(
            @NonNull Iterator<? extends T> sourceIterator,
            @NonNull Mapper2<? super T, ? extends Stream<? extends R>> mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override
    protected void nextIteration() {
        // Keep draining the current inner iterator before touching the source again.
        if (currentIterator != null && currentIterator.hasNext()) {
            next = currentIterator.next();
            hasNext = true;
            return;
        }

        // Elements whose mapper gives null or an empty stream are skipped; e.g. sources a, b, c
        // mapping to empty, null and [x] yield only x.
        while (sourceIterator.hasNext()) {
            if (currentIterator == null || !currentIterator.hasNext()) {
                // Close previous obtained stream before getting new one
                if (currentCloseable != null) {
                    currentCloseable.close();
                    currentCloseable = null;
                }
                T curElem = sourceIterator.next();
                Stream<? extends R> streamResult = mapper.apply(curElem);
                // A null result leaves the old exhausted iterator in place, so the loop simply
                // moves on to the next source element.
                if (streamResult != null) {
                    currentIterator = streamResult.iterator();
                    currentCloseable = streamResult;
                }
            }

            if (currentIterator != null && currentIterator.hasNext()) {
                next = currentIterator.next();
                hasNext = true;
                return;
            }
        }

        // Source and last inner stream are both exhausted, so end iteration and close that last
        // stream.
        hasNext = false;
        if (currentCloseable != null) {
            currentCloseable.close();
            currentCloseable = null;
        }
    }
}
