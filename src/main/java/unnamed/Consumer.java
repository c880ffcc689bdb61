/*
 * Single-method callback type with static helpers that build consumers: one chains two consumers
 * on the same value, and the safe variants wrap a throwing action so that any Throwable is caught
 * and passed to an optional fallback instead of propagating.
 */
package unnamed;

import com.annimon.stream.function.ThrowableConsumer;
import org.jetbrains.annotations.NotNull;
import com.annimon.stream.Objects;
import org.jetbrains.annotations.Nullable;

public interface Consumer<T> {

    void accept(T t);

    class Consumers {
        private Consumers() {
        }

        /**
         * Both consumers are checked when the chain is built; the result calls c1 and then c2 with
         * the same value, so if c1 throws, c2 never runs.
         */
        public static <T> Consumer<T> andThen(@NotNull final Consumer<? super T> c1, @NotNull final Consumer<? super T> c2) {
            Objects.requireNonNull(c1, "c1");
            Objects.requireNonNull(c2, "c2");

            return new Consumer<T>() {
                @Override
                public void accept(T o) {
                    c1.accept(o);
                    c2.accept(o);
                }
            };
        }

        public static <T> Consumer<T> safe(@NotNull final ThrowableConsumer<? super T, Throwable> action) {
            return safe(action, null);
        }

        public static <T> Consumer<T> safe(@NotNull final ThrowableConsumer<? super T, Throwable> action, @Nullable final Consumer<? super T> fallback) {
            Objects.requireNonNull(action);

            return new Consumer<T>() {
                @Override
                public void accept(T t) {
                    Objects.requireNonNull(action);
                    try {
                        action.accept(t);
                    } catch (Throwable e) {
                        // With no fallback, the failure is swallowed and accept returns normally.
                        final Consumer<? super T> a = fallback;
                        if (a != null)
                            a.accept(t);
                    }
                }
            };
        }

    }

}
