/*
 * Runs a list of request handlers one after another as a single RxJava chain. Each handler's
 * request is subscribed only after the previous result lets the chain continue. The handler sees
 * each result or error. Its shouldContinue or shouldContinueOnError answer decides whether the
 * next index runs, the chain stops quietly, or the error reaches onError.
 */
package unnamed;

import com.module.framework.http.ResultEntity;

import java.util.List;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Action;

public class RequestChain {

    private RequestChain() {

    }

    @SuppressWarnings("unchecked")
    public static Disposable executeChain(List<RequestResultHandler<?, ?>> handles, Consumer<Throwable> onError,
                                          Action onComplete) {
        // Emitted items are discarded, so the caller learns only of completion or failure; an
        // empty list completes at once.
        return executeRecursive(handles, 0)
                .ignoreElements()
                .subscribe(onComplete, onError);
    }

    @SuppressWarnings("unchecked")
    private static Observable<Object> executeRecursive(final List<RequestResultHandler<?, ?>> handles, final int index) {
        // Past the last handler the chain ends by completing.
        if (index >= handles.size()) {
            return Observable.empty();
        }
        final RequestResultHandler handler = handles.get(index);
        return handler.getRequest()
                .compose(RxTransformers.<ResultEntity>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity>exceptionTransformer())
                .doOnNext(new Consumer<ResultEntity<?, ?>>() {
                    @Override
                    public void accept(ResultEntity<?, ?> entity) throws Exception {
                        handleResult(handler, entity);
                    }
                })
                .flatMap(new Function<ResultEntity<?,?>, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(ResultEntity<?, ?> entity) throws Exception {
                        if (shouldContinue(handler, entity)) {
                            return executeRecursive(handles, index + 1);
                        } else {
                            return Observable.empty();
                        }
                    }
                    // Only this handler's own request or result failing comes here: an error from
                    // the handlers after it passes on to onError.
                }, new Function<Throwable, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(Throwable throwable) throws Exception {
                        handleError(handler, throwable);
                        // A handler that tolerates the error lets the next handler run; otherwise
                        // the same throwable is passed on toward onError.
                        if (shouldContinueOnError(handler, throwable)) {
                            return executeRecursive(handles, index + 1);
                        } else {
                            return Observable.error(throwable);
                        }
                    }
                }, Observable::empty);
    }

    private static boolean shouldContinueOnError(RequestResultHandler<?, ?> handler, Throwable throwable) {
        return handler.shouldContinueOnError(throwable);
    }

    /**
     * Generic helpers called with the raw handler and entity; each only forwards to the handler
     * method of the same name.
     */
    private static <D, R> boolean shouldContinue(RequestResultHandler<D, R> handler, ResultEntity<D, R> result) {
        return handler.shouldContinue(result);
    }

    private static <D, R> void handleResult(RequestResultHandler<D, R> handler, ResultEntity<D, R> result) {
        handler.handleResult(result);
    }

    private static void handleError(RequestResultHandler<?, ?> handler, Throwable throwable) {
        handler.handleError(throwable);
    }
}
