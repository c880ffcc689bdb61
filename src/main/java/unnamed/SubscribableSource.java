/*
 * Declares a source that receives an array of Reactive Streams subscribers in one call.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public interface SubscribableSource<T> {

    void subscribe(Subscriber<? super T>[] mVideoObservers);
}
