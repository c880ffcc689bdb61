/*
 * Loads InputStreams for String models by handing them to a Uri-to-InputStream loader passed to
 * the StringLoader parent. That loader comes either from a factory registry or from ImageLoader
 * for a given Context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * 将字符串类型 URI 均视为 uri 来加载的 {@link ModelLoader}。
 */
public class StringUriLoader extends StringLoader<InputStream> implements StreamModelLoader<String> {
  /**
   * Factory for loading {@link InputStream}s from Strings.
   */
  public static class UriLoaderFactory implements ModelLoaderFactory<String, InputStream> {

    @Override
    public ModelLoader<String, InputStream> build(Context context, LoaderFactoryRegistry multiFactory) {
      // Each build call makes a new StringUriLoader around the registry's Uri-to-InputStream
      // loader.
      return new StringUriLoader(multiFactory.buildModelLoader(Uri.class, InputStream.class));
    }

    /**
     * Nothing to release, since build keeps no state in the factory.
     */
    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public StringUriLoader(Context context) {
    this(ImageLoader.buildStreamModelLoader(Uri.class, context));
  }

  public StringUriLoader(ModelLoader<Uri, InputStream> uriLoader) {
    super(uriLoader);
  }
}
