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
     * The stored value of key as the given type (Integer, Long, Float, Boolean or String);
     * 0, false or null when it is absent.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getKeyValue(String key, Class<T> clazz) {
        SharedPreferences sp = DouApplication.mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        Object value;
        if (clazz == Integer.class) {
            value = sp.getInt(key, 0);
        } else if (clazz == Long.class) {
            value = sp.getLong(key, 0L);
        } else if (clazz == Float.class) {
            value = sp.getFloat(key, 0f);
        } else if (clazz == Boolean.class) {
            value = sp.getBoolean(key, false);
        } else {
            value = sp.getString(key, null);
        }
        return (T) value;
    }
}
