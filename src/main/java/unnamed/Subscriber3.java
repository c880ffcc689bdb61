package unnamed;

import io.reactivex.disposables.Disposable;
import androidx.annotation.NonNull;

/**
 * Completion-only subscriber: no item callback, just completion, error and the cancel handle.
 */
public interface Subscriber3
{
    /**
     * Se llama una vez que el emisor completa la emisión con éxito
     */
    void onComplete();

    /**
     * Se invoca para enviar el posible error que ocurrió durante la emisión
     * @param e Error ocurrido durante la emisión de los componentes
     */
    void onError(@NonNull Throwable e);

    /**
     * Recibe el Disposable con el que se puede cancelar la suscripción.
     */
    void onSubscribe(@NonNull Disposable d);
}
