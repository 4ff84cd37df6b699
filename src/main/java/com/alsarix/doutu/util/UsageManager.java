package com.alsarix.doutu.util;

import android.app.Activity;

/**
 * The usage record of the screen it is made for. Its one caller, ShareEmojiDialog, only makes it
 * and asks nothing of it, so it holds nothing.
 */
public class UsageManager {

    public UsageManager(Activity activity) {
    }
}
