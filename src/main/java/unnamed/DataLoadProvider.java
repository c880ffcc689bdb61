package unnamed;

import java.io.File;

public interface DataLoadProvider<T, Z> {
  /**
   * Cache decoding always starts from a File. Source decoding starts from T.
   */
  ResourceDecoder<File, Z> getCacheDecoder();

  ResourceDecoder<T, Z> getSourceDecoder();

  SourceEncoder<T> getSourceEncoder();

  ResourceEncoder<Z> getEncoder();
}
