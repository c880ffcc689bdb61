package unnamed;

/**
 * Up to started, each element seeds value; after that, it is folded into the running value with
 * function.
 */
public class ReducingIntIterator extends PrimitiveExtIterator.AbstractIntIterator {
    private final PrimitiveIterator.OfInt iterator;
    private final IntBinaryOperator function;

    public ReducingIntIterator(@NotNull PrimitiveIterator.OfInt iterator, @NotNull IntBinaryOperator function) {
        this.iterator = iterator;
        this.function = function;
    }

    @Override
    protected void nextIteration() {
        if (hasNext = iterator.hasNext()) {
            final int nextInt = iterator.nextInt();
            if (started) {
                value = function.applyAsInt(value, nextInt);
            } else {
                value = nextInt;
            }
        }
    }
}
