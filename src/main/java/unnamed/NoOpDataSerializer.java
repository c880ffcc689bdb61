/*
 * Supplies a DataLoadProvider whose cache decoder, source decoder, source encoder and encoder are
 * all null; get() returns one shared instance cast to the requested type pair.
 */
package unnamed;

import java.io.File;

public class NoOpDataSerializer<T, Z> implements DataLoadProvider<T, Z> {
    /**
     * One instance can serve every T and Z because it holds no state.
     */
    private static final DataLoadProvider<?, ?> EMPTY_DATA_LOAD_PROVIDER = new NoOpDataSerializer<>();

    public static <T, Z> DataLoadProvider<T, Z> get() {
        //noinspection unchecked
        return (DataLoadProvider<T, Z>) EMPTY_DATA_LOAD_PROVIDER;
    }

    @Override
    public ResourceDecoder<File, Z> getCacheDecoder() {
        return null;
    }

    @Override
    public ResourceDecoder<T, Z> getSourceDecoder() {
        return null;
    }

    @Override
    public Encoder<T> getSourceEncoder() {
        return null;
    }

    @Override
    public ResourceEncoder<Z> getEncoder() {
        return null;
    }
}
