package unnamed;

import io.reactivex.parallel.ParallelFlowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Wraps multiple Publishers into a ParallelFlowable which runs them
 * in parallel and unordered.
 *
 * @param <T> the value type
 */
public final class ParallelFromArray<T> extends ParallelFlowable<T> {
	
	final Publisher<T>[] sources;

    public ParallelFromArray(Publisher<T>[] sources) {
        this.sources = sources;
    }

    /**
     * One rail per source, so parallelism equals the array length.
     */
    @Override
    public int parallelism() {
        return sources.length;
    }

    @Override
    public void subscribe(Subscriber<? super T>[] s) {
        if (!validate(s)) {
            return;
        }
        int n = s.length;

        // Subscriber i receives only source i. Each source runs on its own, so items on different
        // rails have no order between them.
        for (int i = 0; i < n; i++) {
            sources[i].subscribe(s[i]);
        }
    }
}
