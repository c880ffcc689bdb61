/*
 * Holds build settings and HTTPS endpoint addresses as public constants, spread over several hosts
 * with variants on fixed ports and on test or UAT hosts. No code here reads or combines them, so
 * callers pick a field by name. Each String, int and boolean is a final field set to a literal, so
 * its value is copied into the code that uses it when that code is compiled, and an edit here
 * reaches a caller only once the caller is rebuilt. Several fields hold identical strings, so each
 * one must be edited on its own.
 */
package unnamed;

public final class ServerEndpoints {

    /**
     * Ends in '?', so a caller can append a query string straight after it. The other PhoneAuthor
     * fields share this path and trailing mark.
     */
    public static final String sdkAuthPhoneAuthorUrl = "https://sdkauth.primary.example/Author/PhoneAuthor/?";

    public static final String cdnAuth2SecondaryUrl = "https://cdnauth2.secondary.example";

    public static final String cdnAuth2Port82Url = "https://cdnauth2.primary.example:82";

    public static final String ssdkAuthSecondaryUrl = "https://ssdkauth.secondary.example";

    public static final String sdkAuthPort82Url = "https://sdkauth.primary.example:82";
    /**
     * An HTML page on the same host as the two image fields below.
     */
    public static final String weixinImagePageUrl = "https://image.secondary.example/release/out/weixin.html";

    /**
     * Same host as imageSecondaryUrl below but with a trailing slash, so a relative path can be
     * appended without adding one. Joining onto the other form needs its own slash.
     */
    public static final String imageSecondaryBaseUrl = "https://image.secondary.example/";

    public static final String imageSecondaryUrl = "https://image.secondary.example";

    public static final String testSaasApiUrl = "https://test01-saas.secondary.example/api";

    public static final String saasApiUrl = "https://saas.secondary.example/api";

    public static final String testPrimaryUrl = "https://test.primary.example";

    /**
     * Matches versionName with its dots removed (4.37.00 becomes 43700), so both must change
     * together.
     */
    public static final int versionCode = 43700;

    public static final String versionName = "4.37.00";

    public static final String adengUrl = "https://adeng.primary.example";
    public static final String adengPort82Url = "https://adeng.primary.example:82";

    public static final String confPort90Url = "https://conf.primary.example:90";

    public static final String confPort88Url = "https://conf.primary.example:88";

    public static final String devicemgrUrl = "https://devicemgr.primary.example";

    public static final String devicemgrPort8091Url = "https://devicemgr.primary.example:8091";

    public static final String gslbUrl = "https://gslb.primary.example";

    public static final String gslbPort83Url = "https://gslb.primary.example:83";

    public static final String vipImdnsUrl = "https://vipimdns.secondary.example";

    public static final String imdnsPort82Url = "https://imdns.primary.example:82";

    public static final String loguPort8856Url = "https://logu.primary.example:8856";

    public static final String loguPort8865Url = "https://logu.primary.example:8865";

    /**
     * Same value as loguPort8865Url and the numbered copies below. Changing one leaves the others
     * as they are.
     */
    public static final String loguPort8865Url2 = "https://logu.primary.example:8865";

    /**
     * As a constant false, any check on it is fixed when the calling code is compiled rather than
     * read at run time.
     */
    public static final boolean debugEnabled = false;

    public static final String loguPort8865Url3 = "https://logu.primary.example:8865";

    public static final String packageName = "com.example.sdk.source";
    public static final String loguUrl = "https://logu.primary.example";
    public static final String buildType = "release";
    public static final String loguPort8865Url4 = "https://logu.primary.example:8865";
    /**
     * Identical to testPhoneAuthorPort90Url and testPrimaryPhoneAuthorUrl below, each a separate
     * field.
     */
    public static final String testPhoneAuthorUrl = "https://test.primary.example:90/Author/PhoneAuthor/?";
    public static final String testLoguSecondaryUrl = "https://test01-logu.secondary.example";
    public static final String uatSecondaryPort90Url = "https://uat.secondary.example:90";
    public static final String loguPort8865Url5 = "https://logu.primary.example:8865";
    public static final String sdkAuthPort82Url2 = "https://sdkauth.primary.example:82";
    public static final String pinPrimaryUrl = "https://pin.primary.example";
    public static final String test01SdkAuthUrl = "https://test01-sdkauth.secondary.example/Author/PhoneAuthor/?";
    public static final String pinPort9998Url = "https://pin.primary.example:9998";
    public static final String test02SdkAuthUrl = "https://test02-sdkauth.secondary.example/Author/PhoneAuthor/?";
    public static final String rpsPrimaryUrl = "https://rps.primary.example";
    public static final String testPhoneAuthorPort90Url = "https://test.primary.example:90/Author/PhoneAuthor/?";
    public static final String rpPrimaryUrl = "https://rp.primary.example";
    public static final String uatSecondaryPort1001Url = "https://uat.secondary.example:1001";

    public static final String slPrimaryUrl = "https://sl.primary.example";

    public static final String cdnAuth1Port82Url = "https://cdnauth1.primary.example:82";

    public static final String slPort8998Url = "https://sl.primary.example:8998";
    public static final String testPrimaryPhoneAuthorUrl = "https://test.primary.example:90/Author/PhoneAuthor/?";
    /**
     * Ends in a slash, so names under this path are appended directly.
     */
    public static final String gslbFluxSdkUrl = "https://gslb.secondary.example/primary-flux-sdk/";

    public static final String uatSecondaryPort1002Url = "https://uat.secondary.example:1002";

    public static final String vipAuthUrl = "https://vipauth.primary.example";

    public static final String cdnAuth2Port82Url2 = "https://cdnauth2.primary.example:82";

    public static final String vipAuthPort8041Url = "https://vipauth.primary.example:8041";
    /**
     * One of five fields holding the same sdkauth port 82 address, along with sdkAuthPort82Url,
     * sdkAuthPort82Url2, sdkAuthPort82Url4 and sdkAuthPort82Url5.
     */
    public static final String sdkAuthPort82Url3 = "https://sdkauth.primary.example:82";
    public static final String misdkAuthPhoneAuthorUrl = "https://misdkauth.secondary.example/Author/PhoneAuthor/?";
    public static final String misdkAuthUrl = "https://misdkauth.secondary.example";

    public static final String sdkAuthPort82Url4 = "https://sdkauth.primary.example:82";

    public static final String sdkAuthSecondaryPhoneAuthorUrl = "https://sdkauth.secondary.example/Author/PhoneAuthor/?";

    public static final String voSdkAuthPhoneAuthorUrl = "https://vosdkauth.secondary.example/Author/PhoneAuthor/?";

    public static final String voSdkAuthUrl = "https://vosdkauth.secondary.example";

    public static final String sdkAuthPort82Url5 = "https://sdkauth.primary.example:82";
    public static final String sdkAuthPrimaryPhoneAuthorUrl = "https://sdkauth.primary.example/Author/PhoneAuthor/?";
    /**
     * Duplicates sdkAuthPrimaryPhoneAuthorUrl on the line above.
     */
    public static final String sdkAuthPrimaryPhoneAuthorUrl2 = "https://sdkauth.primary.example/Author/PhoneAuthor/?";
    public static final String cdnAuth1SecondaryUrl = "https://cdnauth1.secondary.example";

    /**
     * Same value as cdnAuth1Port82Url, just as cdnAuth2Port82Url2 repeats cdnAuth2Port82Url.
     */
    public static final String cdnAuth1Port82Url2 = "https://cdnauth1.primary.example:82";
}
