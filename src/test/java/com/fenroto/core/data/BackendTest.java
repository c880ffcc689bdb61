/*
 * Talks to a running BackendServer through the app's data repository to check SMS login end to
 * end. A code is sent, the code the server issued is read back from it, a different code must be
 * refused, and the right code logs in. The returned access token is then stored so that the
 * user-info request succeeds for the same phone.
 */
package com.fenroto.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.AppApplication;
import com.fenroto.core.entity.User;
import com.fenroto.server.BackendServer;
import com.module.framework.http.ResultEntity;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppRepository;
import unnamed.LoginManager;
import unnamed.RepositoryProvider;

/**
 * The plain Application stops the app's own Application class from being created for this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackendTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("api.base.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void smsCodeLogsInAndReadsUserInfoAndWrongCodeIsRefused() {
        // Without the app's Application, the app context and MMKV are not set up, so the test does
        // both before the repository is built.
        AppApplication.appContext = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppRepository repository = RepositoryProvider.provideDataRepository();
        String phone = "13900000009";

        assertTrue(repository.smsSend(phone).blockingFirst().isOk());
        String code = server.smsCode(phone);
        // Picks whichever of two fixed codes differs from the issued one. If the server issued
        // "000000", "111111" is sent.
        ResultEntity<JSONObject, Void> refused = repository.smslogin(phone, code.equals("000000") ? "111111" : "000000", null).blockingFirst();
        assertFalse(refused.isOk());

        ResultEntity<JSONObject, Void> login = repository.smslogin(phone, code, null).blockingFirst();
        assertTrue(login.isOk());
        // Stored with the "Bearer " prefix before the user-info request that depends on it.
        LoginManager.getInstance().token("Bearer " + login.getData().getString("access_token"));
        ResultEntity<User, Void> info = repository.userinfo().blockingFirst();
        assertTrue(info.isOk());
        assertEquals(phone, info.getData().getPhone());
    }
}
