package com.thl.doutuframe.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.alsarix.doutu.DouApplication;

/**
 * The app's settings, kept in the shared preferences file {@link #PREFERENCE_NAME}.
 */
public class PreferenceConfig {
    public static final String PREFERENCE_NAME = "doutu_config";

    /**
     * The stored value of key as an Integer (0 when absent) or, for any other class, a Boolean
     * (false when absent).
     */
    @SuppressWarnings("unchecked")
    public static <T> T getKeyValue(String key, Class<T> clazz) {
        SharedPreferences sp = DouApplication.mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        Object value;
        if (clazz == Integer.class) {
            value = sp.getInt(key, 0);
        } else {
            value = sp.getBoolean(key, false);
        }
        return (T) value;
    }

    /** Stores an Integer value under key, for getKeyValue(key, Integer.class). */
    public static void setKeyValue(String key, int value) {
        DouApplication.mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
