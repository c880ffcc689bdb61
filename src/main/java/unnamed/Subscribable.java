/*
 * Lets a source hand its single optional result to an RxJava MaybeObserver.
 */
package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.MaybeObserver;

public interface Subscribable<T> {
	void subscribe(@NonNull MaybeObserver<? super T> observer);
}
