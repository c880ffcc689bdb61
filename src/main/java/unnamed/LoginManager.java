/*
 * Lazily creates one shared instance with double-checked locking and keeps every value in the MMKV
 * store "login", which store() reopens on each access. Setters and getters pair up by key, and
 * each getter falls back to an empty token or false when nothing was saved.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * Login state kept across starts: the Authorization token, the login flag and the policy consent.
 */
public class LoginManager {
    /**
     * volatile so a thread reading outside the lock never sees a partly built instance.
     */
    private static volatile LoginManager instance;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    private MMKV store() {
        return MMKV.mmkvWithID("login", 1);
    }

    public void token(String token) {
        store().encode("token", token);
    }

    public String token() {
        return store().decodeString("token", "");
    }

    public void login(boolean isLogin) {
        store().encode("login", isLogin);
    }

    public boolean login() {
        return store().decodeBool("login", false);
    }

    public void setAgreeShowPolicyValue(boolean agree) {
        store().encode("agreeShowPolicy", agree);
    }

    public boolean isAgreeShowPolicy() {
        return store().decodeBool("agreeShowPolicy", false);
    }
}
