/*
 * Callback that receives non-null values, an error, or completion.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultObserver<T> {

    void onComplete();

    void onError(@NonNull Throwable throwable);

    void onNext(@NonNull T t);
}
