/*
 * Holds a value together with a time amount and its TimeUnit, and converts that amount to other
 * units. Equality, hashing and toString use all three fields. The constructor checks only the unit
 * for null, not the content.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import org.jetbrains.annotations.NotNull;
import io.reactivex.internal.functions.ObjectHelper;

public final class TimedValue<T> {

    final T content;

    final long delay;

    final TimeUnit timeUnit;

    public TimedValue(@NotNull T content, long delay, @NotNull TimeUnit unit) {
        ObjectHelper.requireNonNull(unit, "unit is null");
        this.content = content;
        this.delay = delay;
        this.timeUnit = unit;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof TimedValue) {
            TimedValue other = (TimedValue)o;
            if (ObjectHelper.equals(this.content, other.content) && this.delay == other.delay && ObjectHelper.equals(this.timeUnit, other.timeUnit)) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        T c = this.content;
        // A null content hashes as 0, so hashCode still works when no content was given.
        int h1 = c != null ? c.hashCode() : 0;
        long d = this.delay;
        int h2 = (int)(d ^ d >>> 31);
        return (h1 * 31 + h2) * 31 + this.timeUnit.hashCode();
    }

    public long time() {
        return this.delay;
    }

    @Override
    public String toString() {
        return "Timed[time=" + this.delay + ", unit=" + this.timeUnit + ", value=" + this.content + "]";
    }

    @NotNull
    public TimeUnit unit() {
        return this.timeUnit;
    }

    @NotNull
    public T value() {
        return this.content;
    }

    public long time(@NotNull TimeUnit unit) {
        // TimeUnit.convert truncates toward zero and saturates at the long bounds, so 1500
        // MILLISECONDS asked for in SECONDS gives 1.
        return unit.convert(this.delay, this.timeUnit);
    }
}
