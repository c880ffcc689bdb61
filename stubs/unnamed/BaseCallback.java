// Stand-in for the Lelink cast SDK: the base of its session callbacks.
package unnamed;

public interface BaseCallback {
}
