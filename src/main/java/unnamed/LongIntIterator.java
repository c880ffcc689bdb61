package unnamed;

/**
 * Maps lazily. It yields exactly as many values as the source.
 */
public class LongIntIterator extends PrimitiveIterators.PrimitiveIteratorBase {
  private final PrimitiveIterators.LongIteratorBase source;
  private final LongToIntMapper mapper;

  public LongIntIterator(@NonNullParam PrimitiveIterators.LongIteratorBase source, @NonNullParam LongToIntMapper mapper) {
    this.source = source;
    this.mapper = mapper;
  }

  @Override
  public boolean hasNext() {
    return source.hasNext();
  }

  @Override
  public int nextInt() {
    // The mapper runs on every call and results are not cached.
    return mapper.applyAsInt(source.nextLong());
  }
}
