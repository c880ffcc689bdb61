package unnamed;

/**
 * A supplier interface that can also throw.
 *
 * @param <T> the value type
 * @param <E> the exception type
 */
public interface ThrowingSupplier<T, E extends Throwable> {

  /**
   * Returns the value this supplier provides or throws an exception deriving
   * from {@link Throwable}.
   *
   * @return the value this supplier provides
   * @throws E the exception type that can be thrown from the supplier
   */
  T get() throws E;

}
