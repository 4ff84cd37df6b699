package com.alsarix.doutu.util;

import android.app.Activity;

/**
 * The usage record of the screen it is made for.
 */
public class UsageManager2 {
    private final Activity activity;

    public UsageManager2(Activity activity) {
        this.activity = activity;
    }
}
