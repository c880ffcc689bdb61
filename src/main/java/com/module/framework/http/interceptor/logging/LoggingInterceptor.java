/*
 * The interceptor keeps a reference to its Builder and reads its fields on every call, so changing
 * the builder after build() changes later logging. One line is written before the request goes
 * down the chain and one after the response comes back. Logging is off unless loggable(true) was
 * set.
 */
package com.module.framework.http.interceptor.logging;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and its response to logcat, at the chosen priority and under the request
 * and response tags, when loggable.
 */
public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // When logging is off, the request passes straight through with no timing.
        if (!builder.isLoggable) {
            return chain.proceed(request);
        }
        Log.println(builder.type, builder.requestTag, "--> " + request.method() + " " + request.url());
        // nanoTime is monotonic, so changes to the wall clock don't affect the measurement. The
        // measured time covers the rest of the chain, including the network and any later
        // interceptors.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // The conversion truncates, so 2,900,000 ns is logged as 2ms.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Log.println(builder.type, builder.responseTag, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }

    public static class Builder {
        private boolean isLoggable;
        private Level level = Level.BASIC;
        private int type = Log.DEBUG;
        private String requestTag = "Request";
        private String responseTag = "Response";

        public Builder loggable(boolean isLoggable) {
            this.isLoggable = isLoggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * The logcat priority (android.util.Log.INFO, ...).
         */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
