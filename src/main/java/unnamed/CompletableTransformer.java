package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.annotations.NonNull;

/**
 * Rewrites a Completable chain as one reusable step.
 */
public interface CompletableTransformer  {
    /**
     * Applies a function to the upstream Completable and returns a CompletableSource.
     *
     * @param upstream the Completable to transform
     * @return the CompletableSource that results from transforming the upstream
     */
    @NonNull
    CompletableSource apply(@NonNull Completable upstream);
}
