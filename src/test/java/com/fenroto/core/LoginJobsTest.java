/*
 * Drives the onboarding, login and account-security screens end to end against a backend the tests
 * can inspect through server and repository(), inherited with start, vm, await and login from
 * JobsWithBackend. Each test starts an activity, takes its view model, sets fields directly or
 * taps labelled views through MineJobsTest.tap, then waits for the asynchronous result: a toast, a
 * started activity read by nextStarted, the activity finishing, or state read back from the
 * repository or server. Tests that need a user call login first, and each uses its own phone
 * number so SMS codes and accounts on the server do not collide between tests.
 */
package com.fenroto.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.ui.guide.GuideFirstActivity;
import com.fenroto.core.ui.guide.GuideFirstViewModel;
import com.fenroto.core.ui.guide.GuideSecondActivity;
import com.fenroto.core.ui.guide.GuideSecondViewModel;
import com.fenroto.core.ui.login.code.CodeLoginActivity;
import com.fenroto.core.ui.login.code.CodeLoginViewModel;
import com.fenroto.core.ui.login.code.CodePhoneActivity;
import com.fenroto.core.ui.login.code.CodePhoneViewModel;
import com.fenroto.core.ui.login.password.PasswordLoginActivity;
import com.fenroto.core.ui.login.password.PasswordLoginViewModel;
import com.fenroto.core.ui.mineaccount.MineAccountActivity;
import com.fenroto.core.ui.minechangepassword.MineChangePasswordStep2Activity;
import com.fenroto.core.ui.minechangepassword.MineChangePasswordStep2ViewModel;
import com.fenroto.core.ui.minechangepassword.MineChangePasswordStep3Activity;
import com.fenroto.core.ui.minechangepassword.MineChangePasswordStep3ViewModel;
import com.fenroto.core.ui.minechangephone.MineChangePhoneStep1Activity;
import com.fenroto.core.ui.minechangephone.MineChangePhoneStep1ViewModel;
import com.fenroto.core.ui.minechangephone.MineChangePhoneStep2Activity;
import com.fenroto.core.ui.minechangephone.MineChangePhoneStep2ViewModel;
import com.fenroto.core.ui.minenikename.MineNikeNameActivity;
import com.fenroto.core.ui.minesecurity.MineSecurityActivity;
import com.fenroto.core.ui.minesecurity.MineSecurityViewModel;
import com.fenroto.core.ui.minesetting.MineSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.GuideFirstItemViewModel;
import unnamed.GuideSecondBodyViewModel;
import unnamed.GuideSecondItemViewModel;
import unnamed.LoginEvent;
import unnamed.LoginManager;
import unnamed.RxBus;
import unnamed.WeakDataCache;

/** Onboarding, login and account security jobs (S4-S8, A3-A7, A10) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends JobsWithBackend {

    /**
     * Waits until an activity start is queued on the application, then removes it and returns its
     * class name. The wait only peeks, so the intent is not consumed before it is returned; each
     * call consumes one intent, so two starts need two calls.
     */
    private static String nextStarted() throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        await(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Depth-first search for a TextView with exactly this text; unlike tap it ignores visibility
     * and size, so it only proves the text is somewhere in the tree.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Searches from the window's decor view, so labels anywhere in the activity are found;
     * MineJobsTest.tap waits for the label to show and spaces repeat taps on one view by over a
     * second.
     */
    private static void tap(Activity activity, String label) throws InterruptedException {
        MineJobsTest.tap(activity.getWindow().getDecorView(), label);
    }

    // S4: Next with no target picked is refused; a picked target goes on to step 2.
    @Test
    public void guideFirstNeedsATarget() throws Exception {
        GuideFirstActivity activity = start(GuideFirstActivity.class, null);
        GuideFirstViewModel vm = vm(activity, GuideFirstViewModel.class);
        // Waits for both targets to load, so the first Next is tested with nothing picked rather
        // than racing the load.
        await(() -> vm.items.size() == 2);
        tap(activity, "下一步");
        assertEquals("请选择一个目标", ShadowToast.getTextOfLatestToast());
        // Picking a target by its label, then Next again, must move on to the second step.
        tap(activity, "考研");
        tap(activity, "下一步");
        assertEquals(GuideSecondActivity.class.getName(), nextStarted());
    }

    // S5: the picked keyword is saved locally as the goal tree, then the tab bar opens.
    @Test
    public void guideSecondSavesGoalTree() throws Exception {
        // the first step caches its map weakly: hold it from the first poll on, so a collection can't empty it
        Object[] held = new Object[1];
        GuideFirstViewModel first = vm(start(GuideFirstActivity.class, null), GuideFirstViewModel.class);
        // The assignment inside the condition keeps a strong reference from the first non-null
        // poll, so the weakly cached map cannot be collected before the second step reads it; the
        // item count shows the first step has finished loading.
        await(() -> (held[0] = WeakDataCache.getInstance().getData("bizmap")) != null && first.items.size() == 2);
        Object bizmap = held[0];
        // The second step is opened for target id "1", the same key the saved tree is checked
        // under below.
        Intent intent = new Intent().putStringArrayListExtra("bizIds", new ArrayList<>(Arrays.asList("1")));
        GuideSecondActivity second = start(GuideSecondActivity.class, intent);
        GuideSecondViewModel vm = vm(second, GuideSecondViewModel.class);
        // The keyword to tap is read from the first item of body row 1, so the test does not
        // hard-code its text.
        GuideSecondBodyViewModel row = (GuideSecondBodyViewModel) vm.items.get(1);
        tap(second, ((GuideSecondItemViewModel) row.items.get(0)).keyword.get());
        tap(second, "保存");
        assertEquals("com.fenroto.core.ui.tab.TabBarActivity", nextStarted());
        // getBiztree returns the saved JSON string: categories, then key "1", then children, whose
        // named entry holds a JSON array string of the picked keywords, here with one element.
        JSONObject tree = JSONObject.parseObject(repository().getBiztree());
        assertEquals("[\"数学\"]", tree.getJSONObject("categories").getJSONObject("1").getJSONObject("children").getString("公共课"));
        // Using bizmap here keeps the held map reachable until the end of the test.
        assertNotNull(bizmap);
    }

    // S6: empty phone, then an unticked agreement, are refused; then the code page opens.
    @Test
    public void phoneEntryChecksPhoneAndAgreement() throws Exception {
        CodePhoneActivity activity = start(CodePhoneActivity.class, null);
        CodePhoneViewModel vm = vm(activity, CodePhoneViewModel.class);
        // First tap with an empty phone; the agreement is checked only once a phone is present.
        tap(activity, "获取验证码");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The phone is set on the view model's observable field, bypassing typing into the view.
        vm.phone.set("13900000011");
        tap(activity, "获取验证码");
        assertEquals("请勾选同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        tap(activity, "我已阅读并同意");
        tap(activity, "获取验证码");
        assertEquals(CodeLoginActivity.class.getName(), nextStarted());
    }

    // S7: the code is sent on open; a wrong code shows the server message; the right one stores the
    // token, uploads the stored goal tree, posts LoginEvent and closes.
    @Test
    public void smsLoginStoresTokenAndUploadsTree() throws Exception {
        String phone = "13900000012";
        // A stored tree whose bizIds is itself a JSON-encoded string; a successful login must
        // upload it and clear the local copy, which getBiztree being null confirms at the end.
        repository().saveBiztree("{\"bizIds\":\"[\\\"1\\\"]\",\"categories\":{}}");
        boolean[] event = new boolean[1];
        // Subscribed before the activity starts, so the event posted on a successful login is not
        // missed.
        RxBus.getDefault().toObservable(LoginEvent.class).subscribe(e -> event[0] = true);
        CodeLoginActivity activity = start(CodeLoginActivity.class, new Intent().putExtra("phone", phone));
        CodeLoginViewModel vm = vm(activity, CodeLoginViewModel.class);
        // A recorded code for this phone plus a countdown below 60 shows the code was sent as soon
        // as the page opened.
        await(() -> server.smsCode(phone) != null && vm.countdownSeconds.get() < 60);
        String code = server.smsCode(phone);
        // the six cells draw what is typed into the field they hold
        TextView cells = (TextView) ((ViewGroup) activity.findViewById(R.id.et_verify_code)).getChildAt(0);
        // The wrong code is picked to differ from the real one: if the real code is 000000, 111111
        // is typed, otherwise 000000.
        cells.setText(code.equals("000000") ? "111111" : "000000");
        // The field is emptied after a wrong code, so waiting for length 0 makes the next setText
        // a fresh entry rather than appended text.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()) && cells.getText().length() == 0);
        cells.setText(code);
        await(activity::isFinishing);
        // The stored token carries the "Bearer " prefix.
        assertTrue(LoginManager.getInstance().token().startsWith("Bearer "));
        assertTrue(repository().isLogin());
        assertNull(repository().getBiztree());
        assertTrue(event[0]);
    }

    // S8: a wrong password shows the server message; the right one logs in and closes.
    @Test
    public void passwordLogin() throws Exception {
        PasswordLoginActivity activity = start(PasswordLoginActivity.class, null);
        PasswordLoginViewModel vm = vm(activity, PasswordLoginViewModel.class);
        // Fields are set on the view model directly; the agreement must still be ticked through
        // the view before logging in.
        vm.phoneField.set("13800000001");
        vm.pwField.set("000000");
        tap(activity, "我已阅读并同意");
        tap(activity, "登录");
        // Awaited because the server reply arrives asynchronously.
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        vm.pwField.set("123456");
        tap(activity, "登录");
        await(activity::isFinishing);
        // The logged-in user's phone is read back from the repository.
        assertEquals("13800000001", repository().getUser().getPhone());
    }

    // A3: an empty nickname is refused; a new one is saved on the server and locally.
    @Test
    public void changeNickname() throws Exception {
        login("13900000013");
        MineNikeNameActivity activity = start(MineNikeNameActivity.class, null);
        TextView edit = activity.findViewById(R.id.nicknameEdit);
        // A single space is refused like an empty name.
        edit.setText(" ");
        tap(activity, "保存");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        edit.setText("新昵称");
        tap(activity, "保存");
        await(activity::isFinishing);
        assertEquals("新昵称", repository().getUser().getNickName());
        // Reading back through userinfo shows the change reached the server, not only the local
        // user copy.
        assertEquals("新昵称", repository().userinfo().blockingFirst().getData().getNickName());
    }

    // A4: the hub refreshes the user and leads to the password change.
    @Test
    public void securityHub() throws Exception {
        login("13900000014");
        MineSecurityActivity activity = start(MineSecurityActivity.class, null);
        MineSecurityViewModel vm = vm(activity, MineSecurityViewModel.class);
        // Waits until the hub's refresh has filled in the user logged in above.
        await(() -> vm.user.get() != null && "13900000014".equals(vm.user.get().getPhone()));
        tap(activity, "修改密码");
        // Compared by class-name string; that step's class is not referenced in this file.
        assertEquals("com.fenroto.core.ui.minechangepassword.MineChangePasswordStep1Activity", nextStarted());
    }

    // A5: verify by SMS, then a new password typed twice; it then logs in.
    @Test
    public void changePassword() throws Exception {
        String phone = "13900000015";
        login(phone);
        // Step 2 is started directly after login; step 1 is not exercised here.
        MineChangePasswordStep2Activity verify = start(MineChangePasswordStep2Activity.class, null);
        MineChangePasswordStep2ViewModel step2 = vm(verify, MineChangePasswordStep2ViewModel.class);
        tap(verify, "获取验证码");
        await(() -> server.smsCode(phone) != null);
        // The SMS code read from the server is written into the view model's account field.
        step2.account.set(server.smsCode(phone));
        tap(verify, "下一步");
        assertEquals(MineChangePasswordStep3Activity.class.getName(), nextStarted());
        // nextStarted only checks the intent; step 3 is then started fresh, with no extras.
        MineChangePasswordStep3Activity change = start(MineChangePasswordStep3Activity.class, null);
        MineChangePasswordStep3ViewModel step3 = vm(change, MineChangePasswordStep3ViewModel.class);
        step3.newPassword.set("abc12345");
        // The confirmation differs by one character, which must be refused before any server call.
        step3.confirmPassword.set("abc1234");
        tap(change, "确定");
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        step3.confirmPassword.set("abc12345");
        tap(change, "确定");
        await(() -> "修改密码成功".equals(ShadowToast.getTextOfLatestToast()));
        // Logging in with the new password through the repository proves the server stored it.
        assertTrue(repository().pwlogin(phone, "abc12345", null).blockingFirst().isOk());
    }

    // A6: verify the current phone, then bind a new one with the code sent to it.
    @Test
    public void changePhone() throws Exception {
        String phone = "13900000016";
        String newPhone = "13900000026";
        login(phone);
        MineChangePhoneStep1Activity verify = start(MineChangePhoneStep1Activity.class, null);
        MineChangePhoneStep1ViewModel step1 = vm(verify, MineChangePhoneStep1ViewModel.class);
        tap(verify, "获取验证码");
        await(() -> server.smsCode(phone) != null);
        step1.code.set(server.smsCode(phone));
        tap(verify, "下一步");
        assertEquals(MineChangePhoneStep2Activity.class.getName(), nextStarted());
        // Step 2 is started fresh, with no extras from step 1.
        MineChangePhoneStep2Activity change = start(MineChangePhoneStep2Activity.class, null);
        MineChangePhoneStep2ViewModel step2 = vm(change, MineChangePhoneStep2ViewModel.class);
        step2.newPhone.set(newPhone);
        tap(change, "获取验证码");
        await(() -> server.smsCode(newPhone) != null);
        step2.code.set(server.smsCode(newPhone));
        tap(change, "确定");
        await(() -> "修改手机号成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's user record must now hold the new phone.
        assertEquals(newPhone, repository().userinfo().blockingFirst().getData().getPhone());
    }

    // A7: log out clears the token and login flag and reopens the tab bar.
    @Test
    public void logout() throws Exception {
        login("13900000017");
        // The same label is tapped twice: first the settings row, then the confirm button in the
        // dialog it opens.
        tap(start(MineSettingActivity.class, null), "退出登录");
        MineJobsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出登录");
        assertEquals("com.fenroto.core.ui.tab.TabBarActivity", nextStarted());
        // Logging out leaves the token as an empty string.
        assertEquals("", LoginManager.getInstance().token());
        assertFalse(repository().isLogin());
    }

    // A10: the account page shows the nickname and leads to its change.
    @Test
    public void accountPage() throws Exception {
        login("13900000018");
        MineAccountActivity activity = start(MineAccountActivity.class, null);
        // The expected nickname ends in 0018, the last four digits of the phone logged in above.
        await(() -> shows(activity.getWindow().getDecorView(), "学员0018"));
        // Tapping the nickname text must open the nickname page.
        tap(activity, "学员0018");
        assertEquals(MineNikeNameActivity.class.getName(), nextStarted());
    }
}
