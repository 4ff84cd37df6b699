/*
 * Keeps one boolean for each feature from 1 to 5 in the private preferences file "ad_preferences".
 * Each key is the prefix followed by the number, so feature 3 is stored under
 * "has_watched_ad_feature3". Each public getter and setter passes its own fixed number to get or
 * set.
 */
package com.alsarix.doutu.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers, per feature, whether the user has watched the reward video that unlocks it.
 */
public class AdPreferenceManager {
    private static final String PREFS_NAME = "ad_preferences";
    private final SharedPreferences preferences;

    public AdPreferenceManager(Context context) {
        // Using the application context means the manager holds no activity, and every instance
        // shares the same file.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private boolean get(int feature) {
        // A feature that was never set reads as false.
        return preferences.getBoolean("has_watched_ad_feature" + feature, false);
    }

    private void set(int feature, boolean watched) {
        // apply writes to disk in the background, but a get straight after already sees the new
        // value.
        preferences.edit().putBoolean("has_watched_ad_feature" + feature, watched).apply();
    }

    public boolean hasWatchedAdFeature1() { return get(1); }

    public void setHasWatchedAdFeature1(boolean watched) { set(1, watched); }

    public boolean hasWatchedAdFeature2() { return get(2); }

    public void setHasWatchedAdFeature2(boolean watched) { set(2, watched); }

    public boolean hasWatchedAdFeature3() { return get(3); }

    public void setHasWatchedAdFeature3(boolean watched) { set(3, watched); }

    public boolean hasWatchedAdFeature4() { return get(4); }

    public void setHasWatchedAdFeature4(boolean watched) { set(4, watched); }

    public boolean hasWatchedAdFeature5() { return get(5); }

    public void setHasWatchedAdFeature5(boolean watched) { set(5, watched); }
}
