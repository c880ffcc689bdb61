// Stand-in for the Lelink cast SDK: the player an UpdateListener reports on.
package unnamed;

public interface Player {
}
