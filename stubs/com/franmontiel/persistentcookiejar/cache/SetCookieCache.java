// Stand-in for PersistentCookieJar's SetCookieCache: an in-memory cookie set where a newer cookie replaces an older one
// of the same name, domain, path and scope.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    /** The identity of a cookie: two cookies with one key are the same cookie in two versions. */
    static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name()
                + (cookie.hostOnly() ? "|host" : "");
    }

    @Override
    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            String key = key(cookie);
            cookies.remove(key);
            cookies.put(key, cookie);
        }
    }

    @Override
    public synchronized void clear() {
        cookies.clear();
    }

    /** Iterates over the held cookies; remove() drops the last one returned. */
    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }
}
