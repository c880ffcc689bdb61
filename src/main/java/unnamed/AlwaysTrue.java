/*
 * One private ConstantTrue instance holding Boolean.TRUE backs both public constants, so
 * CALLABLE.call() and PREDICATE.test(anything) each return true, and the class itself can never be
 * instantiated.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.concurrent.Callable;
import io.reactivex.functions.Predicate;

/**
 * 提供一个共享的、永远输出真值的实例，
 * 同时可作为 {@link Callable} 与 {@link Predicate2} 使用。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AlwaysTrue {

    /** 恒定只为真值实例 */
    private static final ConstantTrue TRUE_HOLDER = new ConstantTrue(Boolean.TRUE);
    /** 直接提供真值的 Callable */
    public static final Callable<Boolean> CALLABLE = TRUE_HOLDER;
    /** 对任何输入都返回真的断言 */
    public static final Predicate<Object> PREDICATE = TRUE_HOLDER;

    /**
     * Throwing here means even a reflective call of this constructor fails, so the class stays a
     * holder of its static constants only.
     */
    private AlwaysTrue() {
        throw new AssertionError("No instances.");
    }

    /**
     * 实际持有常量值的实现类
     */
    private static final class ConstantTrue implements Callable<Boolean>,
            Predicate<Object> {
        private final Boolean value;

        ConstantTrue(Boolean value) {
            this.value = value;
        }

        @Override
        public boolean test(Object t) throws Exception {
            // Ignores t, including null, and unboxes the stored Boolean, which is true for
            // TRUE_HOLDER.
            return value;
        }

        @Override
        public Boolean call() {
            return value;
        }
    }
}
