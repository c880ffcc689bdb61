/*
 * Produces seed, f(seed), f(f(seed)) and so on without end, as hasNext is always true.
 */
package unnamed;

import com.annimon.stream.iterator.LsaIterator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.annimon.stream.function.UnaryOperator;

/**
 * 以“种子值”为起点，每次用给定函数由上一个值推导出下一个值的无穷迭代器。
 *
 * @param <T>    序列元素的类型
 */
public class SeedIterator<T> extends LsaIterator<T> {

    private final UnaryOperator<T> function;
    private T current;

    public SeedIterator(final @Nullable T seed, final @NonNull UnaryOperator<T> function) {
        this.function = function;
        this.current = seed;
    }

    @Override
    public T nextIteration() {
        // The function runs one step ahead: with seed 1 and x -> x * 2, this call returns 1 and
        // stores 2 for the next call.
        T r = current;
        current = function.apply(current);
        return r;
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
