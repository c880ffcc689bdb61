/*
 * Groups the four codecs for one load path: decoding T or a cached File into Z, and encoding T and
 * Z.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.Encoder;

public interface DataLoadProvider<T, Z> {
  ResourceDecoder<File, Z> getCacheDecoder();

  ResourceDecoder<T, Z> getSourceDecoder();

  Encoder<T> getSourceEncoder();

  ResourceEncoder<Z> getEncoder();
}
