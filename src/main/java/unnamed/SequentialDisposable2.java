package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.Nullable;

public final class SequentialDisposable2 implements Disposable {

    final AtomicReference<Disposable> current;

    /**
     * Construct an empty SequentialDisposable2.
     */
    public SequentialDisposable2() {
        this.current = new AtomicReference<>();
    }

    /**
     * Construct a SequentialDisposable2 with the initial resource.
     * @param initialDisposable the first resource to use, nullable
     */
    public SequentialDisposable2(@Nullable Disposable initialDisposable) {
        this.current = new AtomicReference<>(initialDisposable);
    }

    @Override
    public void dispose() {
        // Marks this holder disposed and disposes the held resource; later set or replace calls
        // dispose their argument.
        DisposableHelper.dispose(current);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(current.get());
    }

    /**
     * Replaces the contained resource with the next one.
     * @param next the next resource or null
     */
    public boolean replace(@Nullable Disposable next) {
        // Swaps in next without disposing the previous resource; if already disposed, next is
        // disposed and false is returned.
        return DisposableHelper.replace(current, next);
    }
    /**
     * Sets the contained resource to the next one.
     * @param next the next resource or null
     */
    public boolean set(@Nullable Disposable next) {
        // Like replace, but the previous resource is disposed.
        return DisposableHelper.set(current, next);
    }

    /**
     * Returns the currently contained resource; once disposed, a disposed instance is returned.
     * @return the current contained resource or null if not set yet
     */
    @Nullable
    public Disposable get() {
        Disposable d = current.get();
        // Hides the internal DISPOSED marker behind a public disposed instance.
        return d == DisposableHelper.DISPOSED ? io.reactivex.disposables.Disposables.disposed() : d;
    }
}
