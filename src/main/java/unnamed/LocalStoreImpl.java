/*
 * Implementation of LocalStore that only delegates. Policy texts, the business tree, the system
 * user id, search history and the deeplink go to AppPreferences. Policy consent and the login flag
 * go to LoginManager, and the user goes to UserCache. The three int settings, the business flag
 * and the customer entity are kept in one MMKV store with id "app". The int settings there are
 * written as decimal strings and parsed back on read.
 */
package unnamed;

import com.fenroto.core.entity.CustomerEntity;
import com.fenroto.core.entity.DeeplinkEntity;
import com.fenroto.core.entity.User;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * LocalStore over the app's stores: AppPreferences, LoginManager, UserCache, and the same MMKV store "app" for the
 * question settings, the business flag and the customer-service entity.
 */
public class LocalStoreImpl implements LocalStore {

    /**
     * Looks the store up by id with mode flag 4 on every call, so all methods here read and write
     * the same MMKV store.
     */
    private MMKV store() {
        return MMKV.mmkvWithID("app", 4);
    }

    @Override
    public String getChildrenPrivacyPolicy() {
        return AppPreferences.getInstance().childrenPrivacyPolicy();
    }

    @Override
    public void saveChildrenPrivacyPolicy(String privacyPolicy) {
        AppPreferences.getInstance().childrenPrivacyPolicy(privacyPolicy);
    }

    @Override
    public String getPrivacyPolicy() {
        return AppPreferences.getInstance().privacyPolicy();
    }

    @Override
    public void savePrivacyPolicy(String privacyPolicy) {
        AppPreferences.getInstance().privacyPolicy(privacyPolicy);
    }

    @Override
    public String getUserAgreement() {
        return AppPreferences.getInstance().userAgreement();
    }

    @Override
    public void saveUserAgreement(String userAgreement) {
        AppPreferences.getInstance().userAgreement(userAgreement);
    }

    @Override
    public boolean isAgreeShowPolicy() {
        return LoginManager.getInstance().isAgreeShowPolicy();
    }

    @Override
    public void setAgreeShowPolicyValue(boolean agreeShowPolicyValue) {
        LoginManager.getInstance().setAgreeShowPolicyValue(agreeShowPolicyValue);
    }

    @Override
    public String getBiztree() {
        return AppPreferences.getInstance().biztree();
    }

    @Override
    public void saveBiztree(String str) {
        AppPreferences.getInstance().biztree(str);
    }

    @Override
    public void advanceCourseMin(int advance) {
        // Stored as text rather than an int, so every read must parse it back.
        store().encode("advanceCourseMin", String.valueOf(advance));
    }

    @Override
    public int advanceCourseMin() {
        // With nothing saved, the default "0" gives 0. A stored value that is not a number makes
        // Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(store().decodeString("advanceCourseMin", "0"));
    }

    @Override
    public void questionCount(int count) {
        store().encode("questionCount", String.valueOf(count));
    }

    @Override
    public void questionPattern(int pattern) {
        store().encode("questionPattern", String.valueOf(pattern));
    }

    @Override
    public int questionCount() {
        // Defaults to 10 when nothing has been saved.
        return Integer.parseInt(store().decodeString("questionCount", "10"));
    }

    @Override
    public int questionPattern() {
        // Defaults to 1 when nothing has been saved.
        return Integer.parseInt(store().decodeString("questionPattern", "1"));
    }

    @Override
    public void setLogin(boolean isLogin) {
        // The login flag is kept by LoginManager rather than the MMKV store.
        LoginManager.getInstance().login(isLogin);
    }

    @Override
    public boolean isLogin() {
        return LoginManager.getInstance().login();
    }

    @Override
    public void setBiz(boolean isBiz) {
        // Stored as a native boolean, unlike the int settings, and read back with default false.
        store().encode("biz", isBiz);
    }

    @Override
    public boolean isBiz() {
        return store().decodeBool("biz", false);
    }

    @Override
    public void saveUser(User user) {
        UserCache.getInstance().user(user);
    }

    @Override
    public User getUser() {
        return UserCache.getInstance().user();
    }

    @Override
    public void clearUser() {
        UserCache.getInstance().clearuser();
    }

    @Override
    public void saveSysUserId(String sysUserId) {
        AppPreferences.getInstance().sysUserId(sysUserId);
    }

    @Override
    public String getSysUserId() {
        return AppPreferences.getInstance().sysUserId();
    }

    @Override
    public void saveSearchHistory(List<String> keywords) {
        AppPreferences.getInstance().searchHistory(keywords);
    }

    @Override
    public List<String> getSearchHistory() {
        return AppPreferences.getInstance().searchHistory();
    }

    @Override
    public void clearSearchHistory() {
        AppPreferences.getInstance().clearSearchHistory();
    }

    @Override
    public void saveCustomer(CustomerEntity customerEntity) {
        // Uses MMKV's Parcelable overload, so CustomerEntity is written as a Parcelable.
        store().encode("customer", customerEntity);
    }

    @Override
    public CustomerEntity getCustomer() {
        // Reads back the Parcelable written by saveCustomer under the same "customer" key.
        return store().decodeParcelable("customer", CustomerEntity.class);
    }

    @Override
    public void saveDeeplink(DeeplinkEntity deeplink) {
        AppPreferences.getInstance().deeplink(deeplink);
    }

    @Override
    public DeeplinkEntity getDeeplink() {
        return AppPreferences.getInstance().deeplink();
    }

    @Override
    public void clearDeeplink() {
        AppPreferences.getInstance().clearDeeplink();
    }
}
