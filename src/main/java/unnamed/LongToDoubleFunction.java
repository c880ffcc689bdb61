package unnamed;

/**
 * A single abstract method, so a lambda or method reference can implement it.
 */
public interface LongToDoubleFunction {

    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     */
    double applyAsDouble(long value);
}
