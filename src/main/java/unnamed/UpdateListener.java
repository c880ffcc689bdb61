/*
 * A callback receiving a Player, two integer codes and a message string.
 */
package unnamed;

public interface UpdateListener {
    void onUpdate(Player player, int code, int extra, String msg);
}
