package com.fenroto.core;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenroto.server.BackendServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.function.BooleanSupplier;

/** The backend stand-in, ARouter and waiting, shared by the job test classes that run against the backend. */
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
}
