package unnamed;

import io.reactivex.Observable;

/**
 * An {@link ObservableSource2} associated with a {@link #getKey() key}.
 *
 * @param <K> the key type
 * @param <T> the value type
 */
public abstract class KeyedValue<K, T> extends Observable<T> {

    final K key;

    protected KeyedValue(K key) {
        this.key = key;
    }

    /**
     * Returns the key associated with this value.
     *
     * @return the key associated with this value
     */
    public K getKey() {
        return key;
    }

}
