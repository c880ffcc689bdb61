package com.fenroto.core;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.app.AppViewModelFactory;
import com.fenroto.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.function.BooleanSupplier;

import unnamed.AppRepository;
import unnamed.LoginManager;
import unnamed.RepositoryProvider;

/** The backend stand-in, ARouter, waiting, signing in and opening screens, shared by the job test classes that run against the backend. */
public abstract class JobsWithBackend {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Same port as an earlier class's server, so a client built for that address still reaches this one.
        String url = System.getProperty("api.base.url");
        server = BackendServer.start(url == null ? 0 : URI.create(url).getPort());
        System.setProperty("api.base.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** ARouter keeps the Application it was first given; each test has a new one. */
    @Before
    public void routeFromThisApplication() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition may take what it checks (a started intent), so it is asked once more only while it fails.
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        fail("condition not met");
    }

    /** Opens the screen with the intent's extras, after dropping what earlier steps started. */
    static <A extends Activity> A start(Class<A> type, Intent intent) {
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, i).setup().get();
    }

    static <T extends ViewModel> T vm(ComponentActivity activity, Class<T> type) {
        return new ViewModelProvider(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(type);
    }

    static <T extends ViewModel> T vm(Fragment fragment, Class<T> type) {
        return new ViewModelProvider(fragment, AppViewModelFactory.getInstance(fragment.requireActivity().getApplication())).get(type);
    }

    static AppRepository repository() {
        return RepositoryProvider.provideDataRepository();
    }

    /** A signed-in user, set up through the app's repository with the code the stand-in sent. */
    static void login(String phone) {
        AppRepository repository = repository();
        assertTrue(repository.smsSend(phone).blockingFirst().isOk());
        JSONObject data = repository.smslogin(phone, server.smsCode(phone), null).blockingFirst().getData();
        LoginManager.getInstance().token("Bearer " + data.getString("access_token"));
        repository.setLogin(true);
        repository.saveUser(repository.userinfo().blockingFirst().getData());
    }
}
