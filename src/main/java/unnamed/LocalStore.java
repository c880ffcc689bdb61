/*
 * Contract for the app's persisted local state. Most entries pair a save or set method with a get
 * or is method. Some pairs are overloads of one name, where the form with an argument writes and
 * the form without reads. The user, search history and deeplink also have clear methods.
 */
package unnamed;

import com.fenroto.core.entity.CustomerEntity;
import com.fenroto.core.entity.DeeplinkEntity;
import com.fenroto.core.entity.User;

import java.util.List;

/**
 * The app's local state: policy consent, legal links, login flag and user, goal tree, question settings and the rest.
 */
public interface LocalStore {
    String getChildrenPrivacyPolicy();
    void saveChildrenPrivacyPolicy(String privacyPolicy);
    String getPrivacyPolicy();
    void savePrivacyPolicy(String privacyPolicy);
    String getUserAgreement();
    void saveUserAgreement(String userAgreement);
    boolean isAgreeShowPolicy();
    void setAgreeShowPolicyValue(boolean agreeShowPolicyValue);
    String getBiztree();
    void saveBiztree(String str);
    /**
     * advanceCourseMin, questionCount and questionPattern use that overload pattern.
     */
    void advanceCourseMin(int advance);
    int advanceCourseMin();
    void questionCount(int count);
    void questionPattern(int pattern);
    int questionCount();
    int questionPattern();
    void setLogin(boolean isLogin);
    boolean isLogin();
    void setBiz(boolean isBiz);
    boolean isBiz();
    void saveUser(User user);
    User getUser();
    void clearUser();
    void saveSysUserId(String sysUserId);
    String getSysUserId();
    void saveSearchHistory(List<String> keywords);
    List<String> getSearchHistory();
    void clearSearchHistory();
    void saveCustomer(CustomerEntity customerEntity);
    CustomerEntity getCustomer();
    void saveDeeplink(DeeplinkEntity deeplink);
    DeeplinkEntity getDeeplink();
    void clearDeeplink();
}
