package unnamed;

/**
 * A functional interface that represents an operation on a double-precision
 * value to produce an integer-valued result. This is the {@code (double, int)}
 * specialization of {@link java.util.function.Function}.
 *
 * @see java.util.function.Function
 */
public interface DoubleToIntFunction {
    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     */
    int applyAsInt(double value);
}
