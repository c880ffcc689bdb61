/*
 * Single-method function type with static helpers: two chain functions together, and two wrap a
 * throwing function so that it yields a fallback value instead of an exception.
 */
package unnamed;

import com.annimon.stream.function.ThrowableFunction;
import org.jetbrains.annotations.NotNull;
import com.annimon.stream.Objects;
import org.jetbrains.annotations.Nullable;

public interface Mapper2<T, R> {

    R apply(T t);

    class Mappers {
        private Mappers() {
        }

        /**
         * Runs f1 first and passes its result to f2: with f1 = x+1 and f2 = x*2, input 3 gives 8.
         */
        public static <T, R, V> Mapper2<T, V> andThen(@NotNull final Mapper2<? super T, ? extends R> f1,
                                                   @NotNull final Mapper2<? super R, ? extends V> f2) {
            Objects.requireNonNull(f1, "f1");
            Objects.requireNonNull(f2, "f2");

            return new Mapper2<T, V>() {
                @Override
                public V apply(T t) {
                    return f2.apply(f1.apply(t));
                }
            };
        }

        /**
         * Applies f2 first and then f1, the reverse of the argument order, by delegating to
         * andThen(f2, f1); with f1 = x*2 and f2 = x+1, input 3 gives 8.
         */
        public static <V, T, R> Mapper2<V, R> compose(@NotNull final Mapper2<? super T, ? extends R> f1,
                                                       @NotNull final Mapper2<? super V, ? extends T> f2) {
            Objects.requireNonNull(f1, "f1");
            Objects.requireNonNull(f2, "f2");

            return andThen(f2, f1);
        }

        public static <T, R> Mapper2<T, R> safe(@NotNull final ThrowableFunction<? super T, ? extends R, Throwable> function) {
            return safe(function, null);
        }

        public static <T, R> Mapper2<T, R> safe(@NotNull final ThrowableFunction<? super T, ? extends R, Throwable> function, @Nullable final R fallback) {
            Objects.requireNonNull(function);

            return new Mapper2<T, R>() {
                @Override
                public R apply(T t) {
                    try {
                        return function.apply(t);
                    } catch (Throwable throwable) {
                        // Any Throwable yields the fallback, which is null when the one-argument
                        // safe was used.
                        return fallback;
                    }
                }
            };
        }
    }

}
