/*
 * Wraps the app-private "ydq" SharedPreferences file for string values. Each getInstance call
 * builds a new wrapper over the same file, so all instances see the same data.
 */
package com.yc.ydq.storage;

import android.content.Context;
import android.content.SharedPreferences;

// 本地保存的键值（登录凭证、邀请码等）
public class LocalStore {

    private final SharedPreferences preferences;

    private LocalStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("ydq", Context.MODE_PRIVATE);
    }

    public static LocalStore getInstance(Context context) {
        return new LocalStore(context);
    }

    public String getString(String key) {
        // A missing key reads as an empty string.
        return preferences.getString(key, "");
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void delete(String key) {
        preferences.edit().remove(key).apply();
    }
}
