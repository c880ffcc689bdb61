/*
 * Mirrors a single-value observer: a subscription callback plus one callback each for the value
 * and the error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import androidx.annotation.NonNull;

public interface SingleObserverCallback<T> {


    void onSuccess(@NonNull T value);

    void onError(@NonNull Throwable e);

    void onSubscribe(@NonNull Disposable d);
}
