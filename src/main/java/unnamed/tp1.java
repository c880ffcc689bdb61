package unnamed;

/**
 * Combines four non-null values into one non-null result, and may throw checked exceptions.
 */
public interface tp1<T1, T2, T3, T4, R> {
    @NotNullParam
    R apply(@NotNullParam T1 t1, @NotNullParam T2 t2, @NotNullParam T3 t3, @NotNullParam T4 t4) throws Exception;
}
