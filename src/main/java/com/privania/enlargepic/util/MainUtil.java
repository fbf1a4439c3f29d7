package com.privania.enlargepic.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.privania.enlargepic.base.MyApp;

/**
 * The app's settings, kept in one SharedPreferences file of the application context.
 */
public class MainUtil {

    private static final String PREFS_NAME = "enlargepic_config";
    private static MainUtil instance;

    private MainUtil() {
    }

    public static MainUtil getInstance() {
        if (instance == null) {
            synchronized (MainUtil.class) {
                if (instance == null) {
                    instance = new MainUtil();
                }
            }
        }
        return instance;
    }

    // Looked up on each call so that it always belongs to the running application.
    private SharedPreferences prefs() {
        return MyApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * Never null: "" when nothing is stored under key.
     */
    public String getString(String key) {
        String value = prefs().getString(key, "");
        return value == null ? "" : value;
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
