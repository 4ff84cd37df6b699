/*
 * Checks all-files storage access and reports through a TFInterface. The answer is true at once if
 * access is already held. Otherwise a non-cancelable dialog either declines with false or opens
 * this package's settings page. On return from that page the permission is checked again. The
 * result launcher is registered on demand and unregistered inside its own callback.
 */
package com.alsarix.doutu.permsions;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

/**
 * All-files access (Android 11+): answers at once when it is held, else asks the user to grant it
 * in the system settings and answers with the state found on return.
 */
public class NewPermissions {
    private final ComponentActivity activity;

    public NewPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public void isAllSdPermissions(TFInterface tfInterface) {
        if (hasAllSdPermissions()) {
            tfInterface.tfChoose(true);
            return;
        }
        // setCancelable(false) stops the dialog from closing without one of the two answers being
        // sent.
        new AlertDialog.Builder(activity)
                .setMessage("我们需要获取您的所有文件访问权限,才能保证该功能正常使用")
                .setPositiveButton("前往设置", (dialog, which) -> {
                    dialog.dismiss();
                    openSetting(tfInterface);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    tfInterface.tfChoose(false);
                })
                .setCancelable(false)
                .show();
    }

    private void openSetting(TFInterface tfInterface) {
        // A one-element array lets the callback reach, and unregister, the launcher it is being
        // registered with.
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        // Registering through the registry with a key works after the activity has started, but
        // the launcher must be unregistered by hand.
        launcher[0] = activity.getActivityResultRegistry().register("NewPermissions_allSd",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    // The result code is ignored; the permission itself is read again, since that
                    // is what the settings screen may have changed.
                    tfInterface.tfChoose(hasAllSdPermissions());
                });
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        // The package URI opens this app's own entry instead of the list of all apps.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        launcher[0].launch(intent);
    }

    private static boolean hasAllSdPermissions() {
        // All-files access exists only from API 30; older versions count it as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return true;
    }
}
