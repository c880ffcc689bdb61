package unnamed;

/**
 * Subscribers are handed over as an array in a single call.
 */
public interface SubscribableSource<T> {

    void subscribe(Subscriber2<? super T>[] mVideoObservers);
}
