// Stand-in for the Lelink cast SDK: the base of its listener interfaces.
package unnamed;

public interface ListenerBase {
}
