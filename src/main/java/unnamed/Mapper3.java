package unnamed;

import io.reactivex.Completable;
import androidx.annotation.NonNull;

/**
 * Interfaz funcional genérica que convierte un Completable en un valor
 * @param <R> El valor resultante de la transformación
 */
public interface Mapper3<R>
{
    /**
     * Aplica una función al argumento <code>source</code> y devuelve un resultado
     * @param source Parámetro de entrada
     * @return El resultado de la aplicación de la función al parámetro de entrada
     */
    @NonNull
    R apply(@NonNull Completable source);
}
