package com.thl.doutuframe.config;

import android.content.Context;
import android.os.Environment;

import com.alsarix.doutu.DouApplication;

import java.io.File;

/**
 * The app's folders. Each getter makes its folder when it is missing.
 */
public class AppFileConfig {

    /** Where downloaded and generated emojis are kept: the app's external cache, else its cache. */
    public static File getCacheFile() {
        Context context = DouApplication.mContext;
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return mkdirs(new File(dir, "emoji"));
    }

    /** The album folder that saved emojis go to: DCIM/Camera. */
    public static File getCameraFolder() {
        return mkdirs(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera"));
    }

    private static File mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
