package unnamed;

import android.content.Context;

import java.io.InputStream;

/**
 * A simple model loader for loading {@link InputStream}s using {@link StreamFetcher}s that obtain
 * an {@link InputStream} from a {@link SourceModel}.
 */
public class StreamModelLoader implements ModelLoader<SourceModel, InputStream> {
    private final ModelCache<SourceModel, SourceModel> modelCache;

    /**
     * Factory for producing {@link StreamModelLoader}s that share one model cache.
     */
    public static class Factory implements ModelLoaderFactory<SourceModel, InputStream> {
        /**
         * One cache of 500 entries is shared by every loader this factory builds, so equal models
         * map to one stored instance across loaders.
         */
        private final ModelCache<SourceModel, SourceModel> cache = new ModelCache<SourceModel, SourceModel>(500);

        @Override
        public ModelLoader<SourceModel, InputStream> build(Context context, LoaderFactories factories) {
            return new StreamModelLoader(cache);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public StreamModelLoader() {
        // Without a cache, every request uses the model exactly as passed in.
        this(null);
    }

    public StreamModelLoader(ModelCache<SourceModel, SourceModel> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(SourceModel model, int width, int height) {
        SourceModel resolvedModel = model;
        if (modelCache != null) {
            // The lookup always uses 0x0, so one entry serves every width and height. The first
            // equal model seen is stored and reused for later requests.
            resolvedModel = modelCache.get(model, 0, 0);
            if (resolvedModel == null) {
                modelCache.put(model, 0, 0, model);
                resolvedModel = model;
            }
        }

        return new StreamFetcher(resolvedModel);
    }
}
