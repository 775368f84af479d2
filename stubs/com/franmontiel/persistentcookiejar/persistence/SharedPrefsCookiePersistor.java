// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor: keeps cookies in SharedPreferences, one entry per
// cookie holding its origin and Set-Cookie form.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor implements CookiePersistor {
    private static final String PREFS_NAME = "CookiePersistence";

    private final SharedPreferences sharedPreferences;

    public SharedPrefsCookiePersistor(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name()
                + (cookie.hostOnly() ? "|host" : "");
    }

    /** An entry is the cookie's origin URL, a line break and its Set-Cookie form. */
    private static String encode(Cookie cookie) {
        // Unlike the library's SharedPrefsCookiePersistor, which stores each cookie as a
        // serialized object string, this stub stores an https origin URL, a line break and the
        // cookie's toString() text. Because the two stored forms differ, neither can read entries
        // written by the other.
        return "https://" + cookie.domain() + cookie.path() + "\n" + cookie.toString();
    }

    /** Parses a stored entry back against its origin; an unreadable entry gives null. */
    private static Cookie decode(String value) {
        int newline = value.indexOf('\n');
        HttpUrl origin = newline > 0 ? HttpUrl.parse(value.substring(0, newline)) : null;
        return origin == null ? null : Cookie.parse(origin, value.substring(newline + 1));
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                Cookie cookie = decode((String) entry.getValue());
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.putString(key(cookie), encode(cookie));
        }
        editor.commit();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(key(cookie));
        }
        editor.commit();
    }

    @Override
    public void clear() {
        sharedPreferences.edit().clear().commit();
    }
}
