package unnamed;

/**
 * Observer of results; onNext items and onError throwables are non-null.
 */
public interface ResultObserver<T> {

    void onComplete();

    void onError(@NotNullParam Throwable throwable);

    void onNext(@NotNullParam T t);
}
