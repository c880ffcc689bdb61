/*
 * Builds one shared OkHttp client and Retrofit instance the first time getInstance is called, then
 * hands out API service proxies through create. The base URL comes from the api.base.url system
 * property, or else from the static environment value. That value is read only while the instance
 * is built, so initApiEnvironment must run before the first getInstance for PRODUCTION to take
 * effect. Every request passes through a cookie store, a disk cache, and header, connectivity,
 * Authorization and logging interceptors. Response strings go through a custom Gson deserializer,
 * and execute subscribes on the IO scheduler and delivers results on the Android main thread.
 */
package com.fenroto.core.data.client;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.module.framework.http.cookie.CookieJarImpl;
import com.module.framework.http.cookie.store.PersistentCookieStore;
import com.module.framework.http.interceptor.BaseInterceptor;
import com.module.framework.http.interceptor.logging.Level;
import com.module.framework.http.interceptor.logging.LoggingInterceptor;

import java.io.File;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AppContextHolder;
import unnamed.ConnectivityInterceptor;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import unnamed.LoginManager;
import unnamed.Logger5;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.JsonDeserializationContext;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import unnamed.SslConfigs;
import unnamed.StringUtils3;

public class RetrofitClient {

    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes of disk cache.
     */
    private static final int CACHE_SIZE_BYTES = 100 * 1024 * 1024;
    /**
     * 1000 ms * 2 = 2000 ms.
     */
    private static final long RETRY_DELAY_MS = 1000L * 2;
    private static final int MAX_RETRIES = 6;
    // 保存当前重试次数
    private static int counter = 0;
    // 重试最后一次请求的时间
    private static long lastTimestamp = 0;
    /**
     * Read during class initialization. AppContextHolder must already hold a context by then,
     * because the constructor uses it for the cache directory and the cookie store.
     */
    private static Context appContext = AppContextHolder.getContext();
    /**
     * Static, and assigned only by the constructor, which the holder runs once. Until then it
     * stays null.
     */
    private static OkHttpClient okHttpClient;
    private Cache httpCache = null;
    private File cacheDir;
    private static Retrofit retrofit;
    private static final int TIMEOUT_SECONDS = 80;
    /**
     * Used by the holder: it builds with the URL resolved at that moment and passes no extra
     * headers.
     */
    private RetrofitClient(){
        this(resolveBaseUrl(), null);
    }

    private RetrofitClient(String baseUrl, Map<String, String> headers){
        // Both an empty URL and a null URL fall back to the resolved one.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = resolveBaseUrl();
        }

        if (cacheDir == null) {
            cacheDir = new File(appContext.getCacheDir(), "ttsc_cache");
        }

        // If the cache can't be created, the error is logged and httpCache stays null. The builder
        // accepts a null cache, so requests then run without a disk cache.
        try {
            if (httpCache == null) {
                httpCache = new Cache(cacheDir, CACHE_SIZE_BYTES);
            }
        } catch (Exception e) {
            Logger5.e("Could not create http cache", e);
        }

        //创建拦截器
        SslConfigs.SslSocketPair sslSocketPair = SslConfigs.getSslSocketFactory();

        // Application interceptors run in the order they are added: base headers, then the
        // connectivity check, then Authorization, then logging. Because logging comes last, the
        // logged request already carries the token header.
        OkHttpClient.Builder builder1 = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(appContext)))
                .cache(httpCache)
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(new ConnectivityInterceptor(appContext))
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Rebuilds the request with the same method and body. addHeader appends rather
                    // than replaces. The token is read from LoginManager on every request, so a
                    // new login applies to later calls.
                    Request.Builder requestBuilder = request.newBuilder().method(request.method(), request.body());
                    requestBuilder.addHeader("Authorization",
                            LoginManager.getInstance().token());
                    Request newRequest = requestBuilder.build();
                    Response response = chain.proceed(newRequest);
                    return response;
                })
                .sslSocketFactory(sslSocketPair.socketFactory, sslSocketPair.trustManager)
                //此处借助于 open-source-library 框架的打印拦截器打印OKhttp3请求头
                .addInterceptor(new LoggingInterceptor
                        .Builder()//构建者模式
                        .loggable(true)
                        .setLevel(Level.BASIC)      //打印的等级
                        .log(Platform.INFO) // 打印类型
                        .request("Request")      // request的Tag
                        .response("Response")     // Response的Tag
                        .build());

        // Connect, write and read each time out after 80 seconds. The pool keeps up to 8 idle
        // connections, each for 15 seconds.
        builder1.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));

        // Requests go direct and ignore any system proxy setting.
        builder1.proxy(Proxy.NO_PROXY);

        // The builder goes through RetrofitUrlManager before it is built, so request hosts can be
        // switched at runtime.
        okHttpClient = RetrofitUrlManager.getInstance().with(builder1).build();

        // The base URL is fixed here. Later changes to environment reach getBaseUrl but not this
        // instance.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                // 添加Rx适配器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    private static Gson buildGson() {
        return new GsonBuilder()
                .registerTypeAdapter(String.class, new String2Deserializer())
                .create();
    }

    /**
     * Subscribes and disposes on the IO scheduler and observes on the main thread. Results reach
     * only the observer, and the method returns null in every case.
     */
    public static <T> T execute(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return null;
    }


    /**
     * Applied to each String this Gson instance reads. A JSON null gives null; any other value is
     * read as a string and passed through StringUtils3.unescapeRichTextFromApi.
     */
    private static class String2Deserializer implements JsonDeserializer<String> {
        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            if (json != null && !json.isJsonNull()) {
                String str = json.getAsString();
                return StringUtils3.unescapeRichTextFromApi(str);
            }
            return null;
        }
    }

    public static String getBaseUrl() {
        return resolveBaseUrl();
    }

    public static void initApiEnvironment() {
        System.out.println("initApiEnvironment-------------->false");
        environment = ApiEnvironment.PRODUCTION;
    }

    /**
     * A non-empty system property wins. Otherwise the URL comes from the current environment, and
     * the default branch returns the PRODUCTION URL.
     */
    private static String resolveBaseUrl(){
        // The setting "api.base.url" (e.g. http://127.0.0.1:8080) points the app at a backend of choice.
        String setting = System.getProperty("api.base.url");
        if (!TextUtils.isEmpty(setting)) {
            return setting;
        }
        switch (environment) {
            case TEST:
                return "https://api-test.example";
            case LOCAL:
                return "http://api-local.example:8081";
            case PRODUCTION:
            default:
                return "https://api.example";
        }
    }

    public static RetrofitClient getInstance() {
        return Holder.instance;
    }

    /**
     * Returns PRODUCTION and leaves environment unchanged.
     */
    public static ApiEnvironment tryToggleApiEnvironmentByDebugTap() {
        return ApiEnvironment.PRODUCTION;
    }

    /**
     * The JVM initializes Holder on the first getInstance call. The client is therefore built
     * lazily and once, and class initialization makes that thread-safe.
     */
    private static class Holder {
        private static RetrofitClient instance = new RetrofitClient();
    }

    public <T> T create(Class<T> service) {
        // A null class is rejected. Otherwise Retrofit returns a proxy whose calls use the shared
        // client.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public enum ApiEnvironment {
        PRODUCTION, TEST, LOCAL
    }

    /**
     * Starts at TEST, which the built client keeps unless initApiEnvironment runs before the first
     * getInstance.
     */
    public static ApiEnvironment environment = ApiEnvironment.TEST;

}
