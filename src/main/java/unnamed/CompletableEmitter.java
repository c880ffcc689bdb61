/*
 * Declares the callbacks a completion-only source uses to signal finishing or failure, attach a
 * disposable or cancel action, and check whether it was disposed.
 */
package unnamed;

import io.reactivex.functions.Cancellable;
import io.reactivex.disposables.Disposable;
import androidx.annotation.NonNull;
import io.reactivex.annotations.Nullable;

public interface CompletableEmitter {

    void onComplete();

    void onError(@NonNull Throwable t);

    void setDisposable(@Nullable Disposable d);

    void setCancellable(@Nullable Cancellable c);

    boolean isDisposed();

    boolean tryOnError(@NonNull Throwable t);
}
