package unnamed;

public class MappedIntIterator<R> extends NextIteratorBase<R> {
    private final PrimitiveIterator.OfInt source;
    private final IntMapper<? extends R> mapper;

    public MappedIntIterator(@NonNull2 PrimitiveIterator.OfInt source,
                             @NonNull2 IntMapper<? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        // Emptiness follows the source exactly.
        return source.hasNext();
    }

    @Override
    public R nextIteration() {
        // Each element consumes one source int and is mapped only when it is fetched.
        return mapper.apply(source.nextInt());
    }
}
