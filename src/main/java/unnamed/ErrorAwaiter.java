/*
 * A latch with count one that opens either on completion through run or on failure through accept,
 * which records the throwable first. A caller awaits it, then checks error for null to tell the
 * two outcomes apart.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class ErrorAwaiter extends CountDownLatch
        implements Consumer<Throwable>, Action {
    public Throwable error;

    public ErrorAwaiter() {
        super(1);
    }

    @Override
    public void run() {
        countDown();
    }

    @Override
    public void accept(Throwable error) {
        this.error = error;
        countDown();
    }
}
