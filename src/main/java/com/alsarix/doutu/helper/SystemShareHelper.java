/*
 * Builds a send intent aimed at one app component and starts it, showing a toast when that
 * component cannot be found; the Client enum supplies a known target.
 */
package com.alsarix.doutu.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Shares a file straight to one app's share screen through the system's send intent.
 */
public class SystemShareHelper {

    public enum Client {
        WeChat("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");

        private final ComponentName componentName;

        Client(String packageName, String className) {
            componentName = new ComponentName(packageName, className);
        }

        public ComponentName getComponentName() {
            return componentName;
        }
    }

    public static void shareFile(Activity activity, Uri fileUri, ComponentName component) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(component);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // Lets the receiving app read the content URI it is handed.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Thrown when no installed activity matches the component, so the user is told the app
            // is missing.
            Toast.makeText(activity, "未安装该应用", Toast.LENGTH_SHORT).show();
        }
    }
}
