/*
 * Keeps cookies in memory as host, then name@domain+path, then cookie, and mirrors each host's
 * persistent cookies to a SharedPreferences string set keyed by the host. The constructor rebuilds
 * the map from those sets, add() merges a response's cookies and rewrites that host's set, and
 * get() returns the live cookies that match a URL while dropping expired ones from memory.
 */
package com.module.framework.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies per host, kept in SharedPreferences so that a session outlives the process.
 */
public class PersistentCookieStore {
    private static final String COOKIE_PREFS = "Cookies_Prefs";

    private final SharedPreferences cookiePrefs;
    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        // Every stored value is read as a string set, since save() writes nothing else to these
        // preferences.
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            Map<String, Cookie> hostCookies = new HashMap<>();
            for (Object line : (Set<?>) entry.getValue()) {
                Cookie cookie = Cookie.parse(HttpUrl.get("https://" + entry.getKey() + "/"), (String) line);
                if (cookie != null) {
                    hostCookies.put(cookieKey(cookie), cookie);
                }
            }
            cookies.put(entry.getKey(), hostCookies);
        }
    }

    private static String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    public synchronized void add(HttpUrl url, List<Cookie> newCookies) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new HashMap<>();
            cookies.put(url.host(), hostCookies);
        }
        for (Cookie cookie : newCookies) {
            // A cookie that has already expired removes the stored entry with its key instead of
            // being added.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                hostCookies.remove(cookieKey(cookie));
            } else {
                hostCookies.put(cookieKey(cookie), cookie);
            }
        }
        save(url.host(), hostCookies);
    }

    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies != null) {
            // The loop runs over a copy so that expired entries can be removed from the map during
            // it.
            for (Cookie cookie : new ArrayList<>(hostCookies.values())) {
                // This removal touches memory only; the preferences keep the line until the next
                // add() for the host rewrites the set.
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    hostCookies.remove(cookieKey(cookie));
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    private void save(String host, Map<String, Cookie> hostCookies) {
        Set<String> lines = new HashSet<>();
        for (Cookie cookie : hostCookies.values()) {
            // Session cookies stay in memory only, so they are gone once the process ends.
            if (cookie.persistent()) {
                lines.add(cookie.toString());
            }
        }
        cookiePrefs.edit().putStringSet(host, lines).apply();
    }
}
