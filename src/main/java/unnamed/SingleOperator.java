package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.SingleObserver;

/**
 * Wraps the downstream observer into the observer that subscribes upstream.
 */
public interface SingleOperator<Downstream, Upstream>  {
    /**
     * Applies a function to the child {@link SingleObserver} and returns a new parent {@code SingleObserver}.
     *
     * @param observer the child {@code SingleObserver} instance
     * @return the parent {@code SingleObserver} instance
     * @throws Exception on failure
     */
    @NonNull
    SingleObserver<? super Upstream> apply(@NonNull SingleObserver<? super Downstream> observer) throws Exception;
}
