package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;

/**
 * Transforms the stream
 */
public interface StreamTransformer<Upstream, Downstream> {

    /**
     * Transforms the upstream instance when applied.
     *
     * @param upstream the value to be transformed
     * @return the transformed value
     */
    @NonNull
    ObservableSource<Downstream> apply(@NonNull Observable<Upstream> upstream);
}
