/*
 * Application entry point that sets up global services before any screen runs. onCreate records
 * the static context and initializes storage, the API environment, font-scale fixing, the crash
 * screen, logging, routing, refresh-list defaults and analytics pre-init, then calls initApp.
 * initApp does nothing until the user has agreed to the policy. After that it configures push and
 * sharing in every process, and only the main process goes on to set up the live room, database,
 * document engine, update checker and download service. FontScaleFixer wraps both the base context
 * and the returned Resources so scaled system fonts are handled the same way everywhere.
 */
package com.fenroto.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import cn.jpush.android.api.JPushInterface;

import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.fenroto.core.data.client.RetrofitClient;
import com.fenroto.core.service.DownloadTaskService;
import com.module.framework.base.BaseApplication;
import com.module.framework.crash.CaocConfig;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.tencent.tbs.reader.ITbsReaderCallback;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.litepal.LitePal;

import unnamed.LiveRoomLauncher;
import cn.dreamtobe.filedownloader.OkHttp3Connection;
import unnamed.FontScaleFixer;
import unnamed.LoginManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;
import unnamed.Logger5;
import unnamed.AppUtils;

public class AppApplication extends BaseApplication {

    public static int initState = -1;
    public static Intent launchIntent;
    public static Context appContext;

    /**
     * Returns null until onCreate has assigned appContext.
     */
    public static Context getContext() {
        return appContext;
    }

    /**
     * The crash screen is configured but disabled through enabled(false). If it is enabled,
     * crashes less than 2000 ms apart are treated as a loop rather than starting a restart again.
     */
    private void initCrash() {
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(false)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.drawable.ic_launcher)
                .apply();
    }

    /**
     * The 30-second timeouts and the connection retry apply only to downloads made by the update
     * library, through the OkHttp3Connection creator.
     */
    private void initUpgrade() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true);
        AppUpdateUtils.init(this, new UpdateConfig()
                        .setDebug(true)
                        .setDataSourceType(10)
                        .setShowNotification(true)
                        .setNotificationIconRes(R.drawable.ic_launcher)
                        .setUiThemeType(301)
                        .setAutoDownloadBackground(false)
                        .setNeedFileMD5Check(false)
                        .setCustomDownloadConnectionCreator(new OkHttp3Connection.Creator(builder))
        );
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The fix is applied to the base context at attach time, before onCreate, so the very
        // first resource lookups already see it.
        super.attachBaseContext(FontScaleFixer.wrapApplicationContext(base));
    }

    @Override
    public Resources getResources() {
        return FontScaleFixer.fixResourcesFontScale(super.getResources());
    }

    /**
     * Everything below depends on policy consent; without it, none of these SDKs are initialized.
     */
    public void initApp() {
        if (!LoginManager.getInstance().isAgreeShowPolicy()) {
            return;
        }
        JPushInterface.init(appContext);//极光推送初始化
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "gksy", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.tencent.sample2.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.tencent.sample2.fileprovider");

        // The code above runs in every process of the app, while the steps after this check run
        // only in the process whose name equals the package name.
        if (!getPackageName().equals(AppUtils.getCurProcessName(appContext))) {
            return;
        }
        LiveRoomLauncher.BJYinit(appContext);


        //初始化数据库
        LitePal.initialize(this);
        //初始化腾讯fileTBS
        initEngineAsync();


        initUpgrade();
        DownloadTaskService.startIfNeeded(getContext());
    }

    /**
     * The callback only logs engine actions. The isEngineLoaded check stops a repeat call from
     * starting a second asynchronous load.
     */
    public void initEngineAsync() {
        TbsFileInterfaceImpl.setLicenseKey("YOUR_TBS_LICENSE_KEY");  //注册 TBS 许可证
        ITbsReaderCallback callback = new ITbsReaderCallback() {
            @Override
            public void onCallBackAction(Integer actionType, Object args, Object result) {
                Logger5.v("actionType=" + actionType + "，args=" + args + "，result=" + result);
                if (7002 == actionType) {
                    int code = (int) args;
                }
            }
        };
        if (!TbsFileInterfaceImpl.isEngineLoaded()) TbsFileInterfaceImpl.initEngineAsync(this, callback);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must be set before initApp runs, because initApp and getContext hand appContext to
        // the push, live-room and download services.
        appContext = this;
        MMKV.initialize(this);
        RetrofitClient.initApiEnvironment();
        FontScaleFixer.register(this);
        initCrash();
        Logger5.init(false);
        JPushInterface.setDebugMode(false);
        ARouter.init(this);
        //刷新列表的头和脚：没有脚时加载更多结束不了
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        // Pre-initialization comes before initApp, where UMConfigure.init completes the setup only
        // once consent is given.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "gksy");
        initApp();
    }

}
