/*
 * Factory contract that produces a RequestBuilder2 from cacheable and offline flags.
 */
package unnamed;

public interface ConfigBuilderFactory<R> {

    RequestBuilder2<R> build(boolean cacheable, boolean offline);

}
