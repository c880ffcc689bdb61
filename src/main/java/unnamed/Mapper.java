/*
 * Interface that turns a whole RxJava Maybe of T into a non-null R.
 */
package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.Maybe;

public interface Mapper<T, R> {
    @NonNull
    R apply(@NonNull Maybe<T> maybe);
}
