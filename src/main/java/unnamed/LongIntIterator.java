/*
 * An int iterator that lazily converts a long iterator, applying mapper to each value as it is
 * pulled and ending when the source ends.
 */
package unnamed;

import com.annimon.stream.function.LongToIntFunction;
import org.jetbrains.annotations.NotNull;
import com.annimon.stream.iterator.PrimitiveIterator;

public class LongIntIterator extends PrimitiveIterator.OfInt {
  private final PrimitiveIterator.OfLong source;
  private final LongToIntFunction mapper;

  public LongIntIterator(@NotNull PrimitiveIterator.OfLong source, @NotNull LongToIntFunction mapper) {
    this.source = source;
    this.mapper = mapper;
  }

  @Override
  public boolean hasNext() {
    return source.hasNext();
  }

  @Override
  public int nextInt() {
    // Consumes exactly one source element per call, so exhaustion errors come from the source.
    return mapper.applyAsInt(source.nextLong());
  }
}
