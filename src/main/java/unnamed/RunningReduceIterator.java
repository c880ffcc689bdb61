/*
 * Produces a running fold of a double iterator: first the initial value, then each accumulated
 * result after combining it with the next source element.
 */
package unnamed;

import com.annimon.stream.function.DoubleBinaryOperator;
import androidx.annotation.NonNull;
import com.annimon.stream.iterator.PrimitiveIterator;
import com.annimon.stream.iterator.PrimitiveExtIterator;

public class RunningReduceIterator extends PrimitiveExtIterator.OfDouble {
    private final PrimitiveIterator.OfDouble source;
    private final double initialValue;
    private final DoubleBinaryOperator operator;
    public RunningReduceIterator(@NonNull PrimitiveIterator.OfDouble source, double initialValue,
                                 @NonNull DoubleBinaryOperator operator) {
        this.source = source;
        this.initialValue = initialValue;
        this.operator = operator;
    }

    @Override
    protected void nextIteration() {
        // On the first step the initial value is emitted without reading the source, so an empty
        // source still yields exactly one value.
        if (!isInit) {
            // first iteration
            hasNext = true;
            next = initialValue;
        }
        else if (hasNext = source.hasNext()) {
            final double operand = source.nextDouble();
            next = operator.applyAsDouble(next, operand);
        }
    }
}
