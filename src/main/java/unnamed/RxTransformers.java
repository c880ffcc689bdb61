package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for the backend calls.
 */
public class RxTransformers {
    /**
     * Runs the call on the io scheduler and delivers the result on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Logs a failed call and passes the error on to the subscriber.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable throwable) -> {
            Logger5.e("request failed: " + throwable);
            return Observable.error(throwable);
        });
    }
}
