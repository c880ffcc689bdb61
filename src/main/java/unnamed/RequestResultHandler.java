/*
 * Pairs an observable request with handlers for its result or error, each with a check on whether
 * to continue.
 */
package unnamed;

import com.module.framework.http.ResultEntity;
import io.reactivex.Observable;

public interface RequestResultHandler<D,R> {

    Observable<ResultEntity<D, R>>  getRequest();

    void handleResult(ResultEntity<D, R> result);

    void handleError(Throwable throwable);

    boolean shouldContinue(ResultEntity<D, R> result);

    boolean shouldContinueOnError(Throwable throwable);
}
