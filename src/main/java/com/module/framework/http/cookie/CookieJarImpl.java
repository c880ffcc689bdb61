/*
 * Adapts PersistentCookieStore to OkHttp's CookieJar: the cookies of each response are stored
 * under the URL's host, and each request gets the stored cookies that match its URL.
 */
package com.module.framework.http.cookie;

import com.module.framework.http.cookie.store.PersistentCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp cookie jar over a PersistentCookieStore.
 */
public class CookieJarImpl implements CookieJar {
    private final PersistentCookieStore cookieStore;

    public CookieJarImpl(PersistentCookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.add(url, cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        // The store returns an empty list, never null, when the host has no cookies.
        return cookieStore.get(url);
    }
}
