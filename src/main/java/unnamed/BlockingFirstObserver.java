/*
 * Keeps only the first value, then disposes the upstream and counts down; an error is recorded
 * only when no value has arrived.
 */
package unnamed;

public final class BlockingFirstObserver<T> extends BlockingBaseObserver<T> {

    @Override
    public void onNext(T value) {
        if (this.value == null) {
            this.value = value;
            upstream.dispose();
            countDown();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (value == null) {
            error = t;
        }
        countDown();
    }

}
