// Stand-in for retrofit-url-manager (me.jessyan.retrofiturlmanager): no domains are registered, so the builder is returned as is.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public class RetrofitUrlManager {
    private static final RetrofitUrlManager instance = new RetrofitUrlManager();

    public static RetrofitUrlManager getInstance() {
        return instance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
