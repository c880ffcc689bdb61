package unnamed;

/**
 * Maps each long from the source to a double on demand, ending exactly when the source ends.
 */
public class MappedLongToDoubleIterator extends PrimitiveIterators.DoubleIteratorBase {
    private final PrimitiveIterators.LongIterator source;
    private final LongToDoubleFunction mapper;

    public MappedLongToDoubleIterator(final @NonNullArg PrimitiveIterators.LongIterator source, final @NonNullArg LongToDoubleFunction mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public double nextDouble() {
        // Each call consumes one element from the source.
        return mapper.applyAsDouble(source.nextLong());
    }
}
