/*
 * Callback receiving source data, either alone or with a long position.
 */
package unnamed;

public interface SourceCallback {

    void onSource(com.hpplay.sdk.source.bean.a sourceData);

    void onSourceAt(com.hpplay.sdk.source.bean.a sourceData, long position);
}
