package unnamed;

/**
 * Callback taking eight non-null arguments; it may throw any exception.
 */
public interface EightArgFunction<T1, T2, T3, T4, T5, T6, T7, T8, R> {
    @NeverNull
    R apply(@NeverNull T1 t1, @NeverNull T2 t2, @NeverNull T3 t3, @NeverNull T4 t4, @NeverNull T5 t5,
            @NeverNull T6 t6, @NeverNull T7 t7, @NeverNull T8 t8) throws Exception;
}
