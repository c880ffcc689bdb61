/*
 * Marker interface that adds no methods to ListenerBase.
 */
package unnamed;

public interface ExtendedListener extends ListenerBase {
}
