package com.thl.doutuframe.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.Toast;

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
        activity.startActivity(Intent.createChooser(shareIntent(file), "分享到"));
    }

    public static void shareFileToQQ(Activity activity, File file) {
        shareTo(activity, file, QQ);
    }

    public static void shareFileQzone(Activity activity, File file) {
        shareTo(activity, file, QZONE);
    }

    private static void shareTo(Activity activity, File file, ComponentName component) {
        Intent intent = shareIntent(file);
        intent.setComponent(component);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "未安装该应用", Toast.LENGTH_SHORT).show();
        }
    }

    private static Intent shareIntent(File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(file.getName().toLowerCase().endsWith(".gif") ? "image/gif" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
