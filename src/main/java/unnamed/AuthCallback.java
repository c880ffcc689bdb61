/*
 * Callback pair for an authorization attempt: token and video on success, code and message
 * otherwise.
 */
package unnamed;

/**
 * 授权回调
 */

public interface AuthCallback {

    void onAuthSuccess(String token, String video);

    void onAuthFailed(int code, String msg);
}
