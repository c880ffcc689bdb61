package unnamed;

public interface Mapper2<T, R> {

    R apply(T t);

    class Mappers {
        private Mappers() {
        }

        /**
         * The result maps t to f2(f1(t)), so f1 always runs first.
         */
        public static <T, R, V> Mapper2<T, V> andThen(@NonNullParam final Mapper2<? super T, ? extends R> f1,
                                                   @NonNullParam final Mapper2<? super R, ? extends V> f2) {
            NullChecks.requireNonNull(f1, "f1");
            NullChecks.requireNonNull(f2, "f2");

            return new Mapper2<T, V>() {
                @Override
                public V apply(T t) {
                    return f2.apply(f1.apply(t));
                }
            };
        }

        /**
         * The argument order is the reverse of andThen. compose(f, g) maps t to f(g(t)), so f2
         * runs first.
         */
        public static <V, T, R> Mapper2<V, R> compose(@NonNullParam final Mapper2<? super T, ? extends R> f1,
                                                       @NonNullParam final Mapper2<? super V, ? extends T> f2) {
            NullChecks.requireNonNull(f1, "f1");
            NullChecks.requireNonNull(f2, "f2");

            return andThen(f2, f1);
        }

        public static <T, R> Mapper2<T, R> safe(@NonNullParam final CheckedFunction<? super T, ? extends R, Throwable> function) {
            return safe(function, null);
        }

        /**
         * Any Throwable from the function, errors included, is swallowed and the fallback is
         * returned. The one-argument overload passes null as the fallback.
         */
        public static <T, R> Mapper2<T, R> safe(@NonNullParam final CheckedFunction<? super T, ? extends R, Throwable> function, @NullableParam final R fallback) {
            NullChecks.requireNonNull(function);

            return new Mapper2<T, R>() {
                @Override
                public R apply(T t) {
                    try {
                        return function.apply(t);
                    } catch (Throwable throwable) {
                        return fallback;
                    }
                }
            };
        }
    }

}
