package com.thl.doutuframe.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.alsarix.doutu.helper.SystemShareHelper;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Shares a file through the system: to any app, or straight to QQ or Qzone.
 */
public class ShareUtil {
    static final ComponentName QQ = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
    static final ComponentName QZONE = new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");

    /** Lets the user choose the app to share the file with. */
    public static void shareFile(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(file.getName().toLowerCase().endsWith(".gif") ? "image/gif" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }

    public static void shareFileToQQ(Activity activity, File file) {
        SystemShareHelper.shareFile(activity, UriUtils.file2Uri(file), QQ);
    }

    public static void shareFileQzone(Activity activity, File file) {
        SystemShareHelper.shareFile(activity, UriUtils.file2Uri(file), QZONE);
    }
}
