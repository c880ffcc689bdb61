package unnamed;

import com.module.framework.http.ResultEntity;

import java.util.List;

/**
 * Runs handlers in list order. Each request starts only after the previous result has been
 * handled.
 */
public class RequestChain {

    private RequestChain() {

    }

    /**
     * Emitted items are discarded; only completion or the error reach the callbacks.
     */
    @SuppressWarnings("unchecked")
    public static e61 executeChain(List<RequestResultHandler<?, ?>> handles, Consumer2<Throwable> onError,
                                          r2 onComplete) {
        return executeRecursive(handles, 0)
                .ignoreElements()
                .subscribe(onComplete, onError);
    }

    @SuppressWarnings("unchecked")
    private static Observable3<Object> executeRecursive(final List<RequestResultHandler<?, ?>> handles, final int index) {
        // Past the end the chain completes, so an empty list completes at once.
        if (index >= handles.size()) {
            return Observable3.empty();
        }
        final RequestResultHandler handler = handles.get(index);
        return handler.getRequest()
                .compose(RxTransformers.<ResultEntity>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity>exceptionTransformer())
                .flatMap(new kp1<ResultEntity<?,?>, rt3<Object>>() {
                    @Override
                    public rt3<Object> apply(ResultEntity<?, ?> entity) throws Exception {
                        handleResult(handler, entity);
                        // When shouldContinue is false the chain completes normally and the
                        // remaining handlers are skipped.
                        if (shouldContinue(handler, entity)) {
                            return executeRecursive(handles, index + 1);
                        } else {
                            return Observable3.empty();
                        }
                    }
                })
                .onErrorResumeNext(new kp1<Throwable, rt3<Object>>() {
                    @Override
                    public rt3<Object> apply(Throwable throwable) throws Exception {
                        handleError(handler, throwable);
                        // If the handler allows it, the chain moves on to the next handler.
                        // Otherwise the error goes to onError.
                        if (shouldContinueOnError(handler, throwable)) {
                            return executeRecursive(handles, index + 1);
                        } else {
                            return Observable3.error(throwable);
                        }
                    }
                });
    }

    private static boolean shouldContinueOnError(RequestResultHandler<?, ?> handler, Throwable throwable) {
        return handler.shouldContinueOnError(throwable);
    }

    private static boolean shouldContinue(RequestResultHandler<?, ?> handler, ResultEntity<?, ?> result) {
        return handler.shouldContinue(result);
    }

    private static void handleResult(RequestResultHandler<?, ?> handler, ResultEntity<?, ?> result) {
        handler.handleResult(result);
    }

    private static void handleError(RequestResultHandler<?, ?> handler, Throwable throwable) {
        handler.handleError(throwable);
    }
}
