package unnamed;

/**
 * Emitter for a source that ends with completion or an error and carries no value.
 */
public interface CompletableEmitter {

    void onComplete();

    void onError(@NotNullParam Throwable t);

    void setDisposable(@Nullable3 Disposable d);

    void setCancellable(@Nullable3 Cancellable c);

    boolean isDisposed();

    boolean tryOnError(@NotNullParam Throwable t);
}
