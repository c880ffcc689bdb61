/*
 * Builds web addresses for the app, choosing production or staging hosts from
 * RetrofitClient.environment. Where a page needs it, the address also gets the logged-in user's
 * token. currentAppToken supplies the bare token that getLink appends, while getActivateUrl
 * appends the token from LoginManager as returned.
 */
package unnamed;

import com.fenroto.core.data.client.RetrofitClient;

public class UrlHelper {

    public static final String TERMS_URL = "https://www.app.example/terms-of-service-copy";
    public static final String PRIVACY_URL = "https://www.app.example/privacy-policy";
    public static final String BAIDU_URL = "https://www.baidu.com/";

    public static String currentAppToken() {
        try {
            String appToken = LoginManager.getInstance().token();
            if (appToken == null) return "";
            // Strips the Bearer prefix and surrounding spaces, so "Bearer abc " becomes "abc". Any
            // exception while getting the token yields an empty string.
            return appToken.replace("Bearer ", "").trim();
        }catch (Exception e){
            return "";
        }
    }

    public static String getLink(String originLink) {
        if (originLink == null || originLink.trim().isEmpty()) {
            return "";
        }
        String appToken = currentAppToken();
        // With no token the link comes back unchanged, so it never gains an empty app_token
        // parameter.
        if (appToken.isEmpty()) return originLink;

        // A link that already has a query string gets the token as an extra parameter joined with
        // &, so page?x=1 becomes page?x=1&app_token=abc.
        if (originLink.contains("?")) {
            return originLink + "&app_token=" + appToken ;
        } else {
            return originLink + "?app_token=" + appToken;
        }
    }

    public static String getAgreementUrl(String agreementId) {
        return agreementPrefix() + agreementId;
    }

    private static String agreementPrefix() {

        // Any environment other than PRODUCTION, null included, gets the staging address.
        if (RetrofitClient.environment == RetrofitClient.ApiEnvironment.PRODUCTION) {
            return "https://www.app.example/agreement-detail?agreementId=";
        } else {
            return "https://web.staging.example/agreement-detail?agreementId=";
        }
    }


    private static String activatePrefix() {

        if (RetrofitClient.environment == RetrofitClient.ApiEnvironment.PRODUCTION) {
            return "https://activity.app.example/activate?deviceType=3&token=";
        } else {
            return "https://activity.staging.example/activate?deviceType=3&token=";
        }
    }

    public static String getHost() {
        if (RetrofitClient.environment == RetrofitClient.ApiEnvironment.PRODUCTION) {
            return "https://www.app.example";
        } else {
            return "https://web.staging.example";
        }
    }

    public static String getActivateUrl() {
        // Uses token() unmodified, without the prefix stripping or empty fallback of
        // currentAppToken.
        return activatePrefix() + LoginManager.getInstance().token();
    }
}
