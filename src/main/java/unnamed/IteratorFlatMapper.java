package unnamed;

import java.util.Iterator;

/**
 * Lazily concatenates the streams the mapper returns for each source element. Each stream is
 * closed once it is exhausted.
 */
public class IteratorFlatMapper<T, R> extends LazyIterator<R> {

    private final Iterator<? extends T> sourceIterator;
    private Iterator<? extends R> currentIterator;
    private StreamHelper<? extends R> currentCloseable;
    private final Mapper2<? super T, ? extends StreamHelper<? extends R>> mapper;

    public IteratorFlatMapper(
            @NonNull2 Iterator<? extends T> sourceIterator,
            @NonNull2 Mapper2<? super T, ? extends StreamHelper<? extends R>> mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override
    protected void computeNext() {
        if (currentIterator != null && currentIterator.hasNext()) {
            nextElement = currentIterator.next();
            hasNextElement = true;
            return;
        }

        while (sourceIterator.hasNext()) {
            // Pull the next source element only once the current stream has no more items.
            if (currentIterator == null || !currentIterator.hasNext()) {
                // Close previous obtained stream before getting new one
                if (currentCloseable != null) {
                    currentCloseable.close();
                    currentCloseable = null;
                }
                T curElem = sourceIterator.next();
                StreamHelper<? extends R> streamResult = mapper.apply(curElem);
                // A null mapper result contributes nothing, and the loop moves on.
                if (streamResult != null) {
                    currentIterator = streamResult.iterator();
                    currentCloseable = streamResult;
                }
            }

            if (currentIterator != null && currentIterator.hasNext()) {
                nextElement = currentIterator.next();
                hasNextElement = true;
                return;
            }
        }

        // Source exhausted: close the last stream so none stays open.
        hasNextElement = false;
        if (currentCloseable != null) {
            currentCloseable.close();
            currentCloseable = null;
        }
    }
}
