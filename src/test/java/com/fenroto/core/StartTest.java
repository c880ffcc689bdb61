/*
 * Robolectric tests that start the app from its launcher intent against a local BackendServer and
 * check what the start screen does. The server starts once for the class, and its URL goes into
 * the api.base.url system property before any activity is built. The paths covered are the first
 * start with the consent dialog, declining consent, a later start, an incoming link, the request
 * chain's error path and an unreachable server. Background work is waited for with await, which
 * keeps running the main looper. ARouter is torn down after each test because every test gets a
 * new Application.
 */
package com.fenroto.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.entity.DeeplinkEntity;
import com.fenroto.core.ui.guide.GuideFirstActivity;
import com.fenroto.core.ui.tab.TabBarActivity;
import com.fenroto.server.BackendServer;
import com.jalsanor.dk.android.StartActivity;
import com.module.framework.http.ResultEntity;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.AppPreferences;
import unnamed.LoginManager;
import unnamed.RequestChain;
import unnamed.RequestResultHandler;
import unnamed.SpeedDialog;

/** S1, S2 and S3: the app started from the manifest's launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Shared by all tests. The network-failure test stops it and starts it again on the same port,
     * so the URL stored in the system property stays valid.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 is passed here, and the port actually in use is read back from url() where a test
        // needs it.
        server = BackendServer.start(0);
        System.setProperty("api.base.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** ARouter keeps its first Application for the JVM's life; each test here has a new one. */
    @After
    public void releaseRouter() {
        // ARouter only destroys itself in debug mode, so debug is switched on first. Without this,
        // the next test would still route through the previous test's Application.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Builds StartActivity from the launch intent the package manager resolves, so the test also
     * proves the manifest's launcher is StartActivity. setup() takes the activity through create,
     * start and resume.
     */
    private static StartActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // If no launcher activity is declared, the intent is null and this line throws instead of
        // failing the assertion.
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
    }

    /**
     * Polls up to 100 times, and each round idles the main looper and then sleeps 50 ms, which is
     * about 5 seconds at most. The sleep lets network and Rx threads finish, and the next idle
     * runs what they posted back. If the condition is already true after 3 rounds, this returns
     * after about 150 ms. If it is still false after all rounds, the assertion fails.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Null until the dialog fragment has been added under this tag.
     */
    private static Fragment policyDialog(StartActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("PolicyAndServiceDialog");
    }

    /**
     * Depth-first walk that adds every TextView, Buttons included, to the list it is given and
     * returns that same list.
     */
    private static List<TextView> texts(View view, List<TextView> found) {
        if (view instanceof TextView) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /**
     * Returns the first view in the dialog whose text matches exactly. A missing text throws an
     * AssertionError, so the test fails here rather than later on a null.
     */
    private static TextView button(Dialog dialog, String text) {
        for (TextView view : texts(dialog.getWindow().getDecorView(), new ArrayList<>())) {
            if (text.contentEquals(view.getText())) return view;
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void firstStartLoadsConfigThenAgreeingStoresConsentAndOpensGuide() throws Exception {
        StartActivity activity = launch();
        // Waiting for the fragment's view as well as the fragment means the findViewById calls
        // below have a view to search.
        await(() -> policyDialog(activity) != null && policyDialog(activity).getView() != null);

        assertEquals(2, AppPreferences.getInstance().bizlist().size());
        // The expected URL comes from the same seed resource the server is built from. appTerms is
        // itself a JSON string inside config, which is why it is parsed a second time.
        JSONObject terms = JSON.parseObject(JSON.parseObject(new String(StartTest.class.getResourceAsStream("/server-seed.json").readAllBytes(),
                StandardCharsets.UTF_8)).getJSONObject("config").getString("appTerms"));
        assertEquals(terms.getString("privacyPolicyUrl"), AppPreferences.getInstance().privacyPolicy());
        TextView message = policyDialog(activity).getView().findViewById(R.id.tv_message);
        assertTrue(message.getText().toString().contains("《隐私政策》"));

        // Clicking agree must store the consent and start the guide in the same step. The
        // assertions that follow read the next started intent from Robolectric's queue.
        policyDialog(activity).getView().findViewById(R.id.tv_positive).performClick();
        assertTrue(LoginManager.getInstance().isAgreeShowPolicy());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GuideFirstActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeingAsksAgainAndThinkingAgainShowsThePolicyAgain() throws Exception {
        StartActivity activity = launch();
        await(() -> policyDialog(activity) != null && policyDialog(activity).getView() != null);

        policyDialog(activity).getView().findViewById(R.id.tv_negative).performClick();
        // The decline prompt is posted to the main looper, so it is only the latest dialog after
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof SpeedDialog && prompt.isShowing());
        assertNotNull(button(prompt, "仍不同意"));
        button(prompt, "我在想想").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing to think again must leave the policy dialog in place and leave consent unset.
        assertTrue(policyDialog(activity).isAdded());
        assertFalse(LoginManager.getInstance().isAgreeShowPolicy());
    }

    @Test
    public void laterStartGoesStraightToTheTabBar() throws Exception {
        // Storing consent before launch makes StartActivity skip the policy dialog.
        LoginManager.getInstance().setAgreeShowPolicyValue(true);
        StartActivity activity = launch();
        await(activity::isFinishing);

        assertNull(policyDialog(activity));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TabBarActivity.class.getName(), next.getComponent().getClassName());
        TabBarActivity tabs = Robolectric.buildActivity(TabBarActivity.class, next).setup().get();
        // The bottom tab bar of the opened TabBarActivity must hold 5 tab views.
        assertEquals(5, ((ViewGroup) tabs.findViewById(R.id.pagerBottomTab)).getChildCount());
    }

    @Test
    public void incomingULinkStoresTheDeeplinkAndSysUserId() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.app.example/course/detail?courseId=7&sysUserId=42"));
        // There is no await, so the link must be stored during setup() itself. From
        // courseId=7&sysUserId=42, sysUserId is kept on its own as "42", and the path and
        // courseId=7 go into the deeplink entity.
        Robolectric.buildActivity(StartActivity.class, link).setup();

        assertEquals("42", AppPreferences.getInstance().sysUserId());
        DeeplinkEntity deeplink = AppPreferences.getInstance().deeplink();
        assertEquals("/course/detail", deeplink.getPath());
        assertEquals("7", deeplink.getQuery_params().get("courseId"));
    }

    // S2's request chain: when a step after one that answered fails, only that step is told, it isn't asked again,
    // and the chain ends in the error.
    @Test
    public void laterStepFailureIsToldOnceByItsOwnStep() throws Exception {
        // Records, in call order, each time a step is asked for its request and each time it is
        // told of a failure.
        List<String> told = new ArrayList<>();
        // A one-element array, so the error callback lambda can write to it.
        Throwable[] end = {null};
        RequestChain.executeChain(Arrays.asList(step("terms", Observable.just(new ResultEntity<>()), true, told),
                step("biz", Observable.error(new IOException("offline")), false, told)), e -> end[0] = e, () -> { });
        await(() -> end[0] != null);
        assertEquals(Arrays.asList("terms asked", "biz asked", "biz failed"), told);
    }

    /** A step of a request chain that answers with the request given and notes what it is asked and told. */
    private static RequestResultHandler<String, Void> step(String name, Observable<ResultEntity<String, Void>> request,
                                                           boolean goOnAfterError, List<String> told) {
        // shouldContinue is always true, so a step that answers passes the chain on. handleResult
        // records nothing, so only requests and failures appear in the list.
        return new RequestResultHandler<String, Void>() {
            @Override public Observable<ResultEntity<String, Void>> getRequest() {
                told.add(name + " asked");
                return request;
            }
            @Override public void handleResult(ResultEntity<String, Void> result) { }
            @Override public void handleError(Throwable throwable) {
                told.add(name + " failed");
            }
            @Override public boolean shouldContinue(ResultEntity<String, Void> result) {
                return true;
            }
            @Override public boolean shouldContinueOnError(Throwable throwable) {
                return goOnAfterError;
            }
        };
    }

    @Test
    public void bizlistFailureShowsTheNetworkDialogAndGoesNoFurther() throws Exception {
        // Takes the text after the last colon of the URL, so a URL ending in :41235 gives 41235.
        int port = Integer.parseInt(server.url().substring(server.url().lastIndexOf(':') + 1));
        // With the server down, the first start request fails.
        server.stop();
        try {
            StartActivity activity = launch();
            await(() -> ShadowDialog.getLatestDialog() instanceof SpeedDialog);

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(button(dialog, "当前环境网络异常"));
            assertNotNull(button(dialog, "去设置"));
            assertNotNull(button(dialog, "取消"));
            // The failure must stop the start flow before the policy dialog, and must not close
            // the activity.
            assertNull(policyDialog(activity));
            assertFalse(activity.isFinishing());
        } finally {
            // Restarting in finally keeps the server up on the same port for later tests, even
            // when an assertion above has failed.
            server = BackendServer.start(port);
        }
    }
}
