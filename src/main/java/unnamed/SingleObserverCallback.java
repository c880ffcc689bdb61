package unnamed;

/**
 * SingleAmb calls onSubscribe first, then at most one of onSuccess or onError.
 */
public interface SingleObserverCallback<T> {


    void onSuccess(@NotNullParam T value);

    void onError(@NotNullParam Throwable e);

    void onSubscribe(@NotNullParam Disposable d);
}
