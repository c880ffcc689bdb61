package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;

/**
 * Shared singleton with a private constructor, so use INSTANCE.
 */
public final class EmptyObservable extends Flowable<Object> {
    public static final Flowable<Object> INSTANCE = new EmptyObservable();

    private EmptyObservable() {
    }

    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        // onSubscribe is called, followed immediately by onComplete; no item or onError follows.
        EmptySubscription.complete(s);
    }
}
