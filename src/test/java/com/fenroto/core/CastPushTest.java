/*
 * Covers screen casting, push, the update prompt, the WeChat entry and deep links, on top of the
 * JobsWithBackend base. The tests set the shared singletons they depend on, such as LelinkSdk,
 * UsbSettings, AppPreferences and AppManager, themselves. Results that arrive later are waited for
 * with await(). Activities the app starts are read from the application's started-activity queue
 * through nextStarted(). The one test that changes LPConstants.leLinkAppId restores it in a
 * finally block.
 */
package com.fenroto.core;

import static com.fenroto.core.MineJobsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.live.ui.LiveRoomActivity;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorDialog;
import com.fenroto.core.entity.DeeplinkEntity;
import com.fenroto.core.receiver.PushMessageReceiver;
import com.fenroto.core.ui.login.password.PasswordLoginViewModel;
import com.fenroto.core.ui.tab.TabBarViewModel;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.usb.UsbNotifyActivity;
import com.jalsanor.dk.android.StartActivity;
import com.jalsanor.dk.android.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import cn.jpush.android.api.NotificationMessage;
import unnamed.AppManager;
import unnamed.AppPreferences;
import unnamed.DialogUpdateNotifier;
import unnamed.LelinkSdk;
import unnamed.LiveRoomLauncher;
import unnamed.LoginManager;
import unnamed.RepositoryProvider;
import unnamed.UsbMirror;
import unnamed.UsbSettings;

/** Screen cast (X1, X2), push (P1, P2), update prompt (P3), WeChat entry (P5) and deep link (P6). */
@RunWith(RobolectricTestRunner.class)
public class CastPushTest extends JobsWithBackend {

    /**
     * Waits until the application records a started activity and returns its intent.
     * getNextStartedActivity removes what it returns, so the next[0] != null check keeps an intent
     * already taken from being lost when the condition is polled again; the one-element array lets
     * the lambda store it.
     */
    private static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    // X1: the live room's 投屏 lists a receiver on the network, mirrors to it (the entry shows 投屏中) and disconnects;
    // a failed auth only toasts.
    @Test
    public void mirrorDialogListsMirrorsAndDisconnects() throws Exception {
        LelinkServiceInfo tv = new LelinkServiceInfo("客厅电视", "Lelink,DLNA");
        // The device is added before the room opens, so the dialog's device list holds exactly
        // this one receiver.
        LelinkSdk.getInstance().addDevice("8264", tv);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
        LiveRoomLauncher.enterLiveroom("1001", "u1", "Tom", "", null, "sign", null);
        // Only the intent started through the host is needed, so the host is removed from
        // AppManager right after the launch call.
        AppManager.getAppManager().removeActivity(host);
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView cast = (TextView) find(room.getWindow().getDecorView(), "投屏");
        cast.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ScreenMirrorDialog dialog = (ScreenMirrorDialog) room.getSupportFragmentManager().findFragmentByTag(ScreenMirrorDialog.TAG);
        RecyclerView list = dialog.getView().findViewById(com.baijiayun.livebase.R.id.recyclerView);
        // The device list fills later, so the test waits for one item instead of asserting at
        // once.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(dialog.isCancelable());
        assertEquals(View.GONE, dialog.getView().findViewById(com.baijiayun.livebase.R.id.emptyDeviceTv).getVisibility());

        // Measuring and laying out the RecyclerView gives it a size, so it creates the row views
        // that getChildAt(0) returns.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        // The entry's text changing to 投屏中 marks mirroring as started; disconnecting must change
        // it back to 投屏.
        await(() -> "投屏中".contentEquals(cast.getText()));
        View disconnect = dialog.getView().findViewById(com.baijiayun.livebase.R.id.disconnectTv);
        assertEquals(View.VISIBLE, disconnect.getVisibility());
        disconnect.performClick();
        await(() -> "投屏".contentEquals(cast.getText()));
        assertFalse(LelinkSdk.getInstance().isMirroring());

        String appId = LPConstants.leLinkAppId;
        // With an empty app id, authentication fails and only the toast appears; finally restores
        // the id so later tests see the original value.
        LPConstants.leLinkAppId = "";
        try {
            cast.performClick();
            await(() -> "认证失败关闭后重试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            LPConstants.leLinkAppId = appId;
        }
    }

    // X2: the notification starts USB mirroring only when it is configured; the screen always closes.
    @Test
    public void usbNotifyStartsMirrorOnlyWhenConfigured() {
        // A null mirrorConfig is the unconfigured case; the activity finishes during create()
        // either way, and startedByNotify turns true only once a config is set.
        UsbSettings.getInstance().mirrorConfig = null;
        assertTrue(Robolectric.buildActivity(UsbNotifyActivity.class).create().get().isFinishing());
        assertFalse(UsbMirror.getInstance().startedByNotify);

        UsbSettings.getInstance().mirrorConfig = new Object();
        assertTrue(Robolectric.buildActivity(UsbNotifyActivity.class).create().get().isFinishing());
        assertTrue(UsbMirror.getInstance().startedByNotify);
    }

    // P1: after a login the user id is set as the push alias, answered to the manifest's push receiver.
    @Test
    public void loginSetsPushAliasForTheReceiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PasswordLoginViewModel login = new PasswordLoginViewModel(app, RepositoryProvider.provideDataRepository());
        login.phoneField.set("13800000001");
        login.pwField.set("123456");
        login.pwlogin();
        Intent[] alias = new Intent[1];
        // peek stores the matching broadcast while count drives the stream, so polling goes on
        // until a broadcast with an alias extra appears; the alias must be 10001.
        await(() -> shadowOf(app).getBroadcastIntents().stream().filter(i -> i.hasExtra("alias")).peek(i -> alias[0] = i).count() > 0);
        assertEquals("10001", alias[0].getStringExtra("alias"));
        assertEquals(PushMessageReceiver.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(alias[0], 0).get(0).activityInfo.name);
    }

    // P2: an opened notification reaches the launcher declared for com.fenroto.ACTION_OPEN, with its extras.
    @Test
    public void openedPushOpensTheLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"courseId\":\"5\"}";
        // The receiver method is called directly; the started intent must carry the notification
        // extras unchanged under jpush_extras.
        new PushMessageReceiver().onNotifyMessageOpened(app, message);
        Intent open = nextStarted();
        assertEquals("{\"courseId\":\"5\"}", open.getStringExtra("jpush_extras"));
        // resolveActivity shows that the manifest sends the opened intent to StartActivity.
        assertEquals(StartActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
    }

    // P3: the update dialog shows when the server's version is newer than the installed one, not otherwise.
    @Test
    public void updatePromptOnlyForANewerVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginManager.getInstance().setAgreeShowPolicyValue(true);
        ((AppApplication) app).initApp();
        Robolectric.buildActivity(FragmentActivity.class).setup();
        TabBarViewModel tab = new TabBarViewModel(app, RepositoryProvider.provideDataRepository());

        // With the installed versionCode at 0, the server's version counts as newer, so the prompt
        // appears, and its title names 1.0.0.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        DialogUpdateNotifier.begin();
        // Each versions() call follows begin() and onPopupSkipped(), in the same order for both
        // runs.
        DialogUpdateNotifier.onPopupSkipped();
        tab.versions();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(prompt).getTitle().toString().contains("1.0.0"));
        prompt.dismiss();

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 1;
        DialogUpdateNotifier.begin();
        DialogUpdateNotifier.onPopupSkipped();
        tab.versions();
        // No prompt is expected, so there is nothing to await; the looper is drained twenty times,
        // 50 ms apart, so that a late dialog would have appeared, and the latest dialog must still
        // be the first one.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    // P5: a WeChat message's extInfo is kept as the deep link and the app opens at the splash screen.
    @Test
    public void wechatMessageSavesTheDeepLinkAndOpensTheApp() throws Exception {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        WXAppExtendObject ext = new WXAppExtendObject();
        ext.extInfo = "{\"sysUserId\":\"77\",\"courseId\":\"5\"}";
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage(ext);
        // onReq reads extInfo as JSON: sysUserId is stored on its own, and courseId ends up in the
        // stored deep link's query parameters.
        entry.onReq(req);

        assertEquals("77", AppPreferences.getInstance().sysUserId());
        assertEquals("5", AppPreferences.getInstance().deeplink().getQuery_params().get("courseId"));
        assertEquals(StartActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After handing off to StartActivity, the entry activity finishes itself.
        assertTrue(entry.isFinishing());
    }

    // P6: a stored link with a courseId opens the course once; one without is dropped.
    @Test
    public void deepLinkOpensTheCourseOnceAndOthersAreDropped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TabBarViewModel tab = new TabBarViewModel(app, RepositoryProvider.provideDataRepository());
        DeeplinkEntity link = new DeeplinkEntity();
        // Map.of returns an immutable map, so it is copied into a HashMap before it is set as the
        // link's parameters.
        link.setQuery_params(new HashMap<>(java.util.Map.of("courseId", "5")));
        AppPreferences.getInstance().deeplink(link);
        tab.checkDeeplink();
        assertEquals("com.fenroto.core.ui.coursedetail.CourseDetailActivity", nextStarted().getComponent().getClassName());
        // checkDeeplink clears the stored link after opening the course, which is why the course
        // opens only once.
        assertNull(AppPreferences.getInstance().deeplink());

        // The same entity is stored again with only bookId; with no courseId nothing is started,
        // yet the link is still cleared.
        link.setQuery_params(new HashMap<>(java.util.Map.of("bookId", "3")));
        AppPreferences.getInstance().deeplink(link);
        tab.checkDeeplink();
        // Idling first lets any posted start run before the test asserts that none happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(AppPreferences.getInstance().deeplink());
    }
}
