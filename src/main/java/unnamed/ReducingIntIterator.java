/*
 * Wraps an int iterator to emit a running reduction: the first element passes through unchanged,
 * and each later element is combined with the previous result by the function. Because isInit is
 * false on the first step, inputs 1, 2, 3 under addition yield 1, 3, 6.
 */
package unnamed;

import com.annimon.stream.function.IntBinaryOperator;
import org.jetbrains.annotations.NotNull;
import com.annimon.stream.iterator.PrimitiveIterator;
import com.annimon.stream.iterator.PrimitiveExtIterator;

public class ReducingIntIterator extends PrimitiveExtIterator.OfInt {
    private final PrimitiveIterator.OfInt iterator;
    private final IntBinaryOperator function;

    public ReducingIntIterator(@NotNull PrimitiveIterator.OfInt iterator, @NotNull IntBinaryOperator function) {
        this.iterator = iterator;
        this.function = function;
    }

    @Override
    protected void nextIteration() {
        // The assignment stores the source's state in hasNext; when the source is exhausted, next
        // keeps its last value.
        if (hasNext = iterator.hasNext()) {
            final int nextInt = iterator.nextInt();
            if (isInit) {
                next = function.applyAsInt(next, nextInt);
            } else {
                next = nextInt;
            }
        }
    }
}
