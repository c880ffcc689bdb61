/*
 * One-method callback interface that passes a single int argument to implementers.
 */
package unnamed;

public interface SinkCastListener {
    void onSinkNotifySourceCast(int i);
}
