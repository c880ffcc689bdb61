/*
 * Keeps the current User under the key "user" in the MMKV store named "user": it writes the user,
 * reads it back as a Parcelable and removes it, all through one shared instance.
 */
package unnamed;

import com.fenroto.core.entity.User;
import com.tencent.mmkv.MMKV;

/**
 * The logged-in user, kept across starts.
 */
public class UserCache {
    private static volatile UserCache instance;

    private UserCache() {
    }

    /**
     * Double-checked locking: the volatile field makes the unlocked first check see only a fully
     * built instance.
     */
    public static UserCache getInstance() {
        if (instance == null) {
            synchronized (UserCache.class) {
                if (instance == null) {
                    instance = new UserCache();
                }
            }
        }
        return instance;
    }

    private MMKV store() {
        return MMKV.mmkvWithID("user", 1);
    }

    public void user(User user) {
        store().encode("user", user);
    }

    public User user() {
        return store().decodeParcelable("user", User.class);
    }

    public void clearuser() {
        store().remove("user");
    }
}
