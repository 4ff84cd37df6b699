/*
 * Asks the user for storage access through a fluent builder: with(activity), optionally setDesc
 * and setCallback, then request(). If access is already held the callback's onGranted fires at
 * once; otherwise an explanation dialog leads either to the system "all files access" settings
 * screen on Android 11+ or to the runtime READ/WRITE permission prompt on Android 6 to 10. The
 * host Activity must forward its onRequestPermissionsResult and onActivityResult calls to this
 * instance, which uses request codes 1001 and 1002 to pick out its own results. The activity,
 * description and callback are held per instance and used by every dialog and callback.
 */
package com.alsarix.doutu.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 存储权限帮助类，可在 Activity 中调用此类进行存储权限申请。
 */
public class StoragePermissionHelper {
    // 权限请求码
    private static final int REQUEST_CODE_PERMISSION = 1001;
    // 权限请求码 - 全局权限
    private static final int REQUEST_CODE_MANAGE_FILES = 1002;
    // 权限
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    // Activity 对象
    private Activity activity;
    // 权限说明语
    private String permissionDesc = "应用需要存储权限以保存或读取图片，请授权。";
    // 权限回调
    private PermissionCallback callback;

    /**
     * Private so that instances are only made through with().
     */
    private StoragePermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 传入 Activity 进行注入。
     *
     * @param activity Activity 对象
     * @return 权限帮助类对象
     */
    public static StoragePermissionHelper with(Activity activity) {
        // Each call returns a new helper, so the instance that calls request() must be the same
        // one that later receives the forwarded results.
        return new StoragePermissionHelper(activity);
    }

    /**
     * 设置权限说明语。
     *
     * @param desc 权限说明语
     * @return 权限帮助类对象
     */
    public StoragePermissionHelper setDesc(String desc) {
        // A null or empty description leaves the built-in default text in place.
        if (desc != null && !desc.isEmpty()) {
            this.permissionDesc = desc;
        }
        return this;
    }

    /**
     * 设置权限回调。
     *
     * @param callback 权限回调
     * @return 权限帮助类对象
     */
    public StoragePermissionHelper setCallback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 申请存储权限。
     */
    public void request() {
        // Skips the dialog entirely when access is already held, reporting success synchronously.
        if (isPermissionGranted()) {
            notifyGranted();
            return;
        }
        // 显示应用说明语
        showExplanationDialog();
    }

    /**
     * 检查权限是否通过。
     *
     * @return 已通过状态
     */
    private boolean isPermissionGranted() {
        // On Android 11+ only the all-files-access state counts; the two legacy permissions are
        // not checked there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager(); // ✅ Android 11+ 全局权限
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both permissions must be granted; the first denied one ends the check with false.
            for (String permission : PERMISSIONS_STORAGE) {
                if (ContextCompat.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        // ✅ Android 6.0 以下
        return true;
    }

    /**
     * 展示权限说明语对话框。
     */
    private void showExplanationDialog() {
        // Not cancelable, so the dialog can only close through one of its two buttons, and each
        // button leads to a result path.
        new AlertDialog.Builder(activity)
                .setTitle("需要存储权限")
                .setMessage(permissionDesc)
                .setPositiveButton("确认", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    // The branch matches the one in isPermissionGranted, so the request made is
                    // the one that will later be checked.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        requestManageAllFilesPermission(); // Android 11+
                    } else {
                        requestLegacyStoragePermission(); // Android 6.0~10
                    }
                })
                .setNegativeButton("取消", (dialogInterface, i) -> {
                    // Cancelling here reports denial immediately, without asking the system.
                    dialogInterface.dismiss();
                    notifyDenied();
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 传统存储权限申请（Android 6.0~10）
     */
    private void requestLegacyStoragePermission() {
        // The outcome arrives asynchronously in the host's onRequestPermissionsResult, tagged with
        // 1001.
        ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_CODE_PERMISSION);
    }

    /**
     * 申请全局文件权限（Android 11+）
     */
    private void requestManageAllFilesPermission() {
        // First tries the settings page scoped to this app's package.
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_CODE_MANAGE_FILES);
        } catch (Exception e) {
            // If the scoped page cannot be started, falls back to the general list of apps with no
            // package data; the result still comes back under 1002.
            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CODE_MANAGE_FILES);
        }
    }

    /**
     * 传统权限申请结果回调
     *
     * @param requestCode  请求码
     * @param permissions  权限列表
     * @param grantResults 结果
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results with any other request code are ignored, so the host can route all its results
        // through here.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (!verifyPermissions(grantResults)) {
                // True if the system says a rationale should be shown for either permission, which
                // typically means the user denied without choosing "don't ask again".
                boolean showExplanation = false;
                for (String permission : PERMISSIONS_STORAGE) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        showExplanation = true;
                        break;
                    }
                }
                // With a rationale the explanation dialog is shown again, giving the user another
                // chance at the runtime prompt.
                if (showExplanation) {
                    showExplanationDialog();
                } else {
                    // Without one a new prompt would not appear, so the user is sent to the app's
                    // settings page instead.
                    showGoToSettingDialog();
                }
                return;
            }
            notifyGranted();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code and data are ignored; access is re-read from the system because the
        // settings screen reports no grant result.
        if (requestCode == REQUEST_CODE_MANAGE_FILES) {
            // The version test guards isExternalStorageManager, which exists only from Android 11;
            // on older versions a 1002 result goes to the settings dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                notifyGranted();
            } else {
                showGoToSettingDialog();
            }
        }
    }

    /**
     * Explains that access must be enabled by hand and offers to open the app details page.
     */
    private void showGoToSettingDialog() {
        new AlertDialog.Builder(activity)
                .setTitle("权限被拒绝")
                .setMessage("应用需要存储权限才能正常运行，请前往设置手动开启。")
                .setPositiveButton("去设置", (dialog, which) -> {
                    // Opens this app's details screen in system settings.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    // Neither callback fires on this path, so the outcome is only seen the next
                    // time access is checked.
                    activity.startActivity(intent);
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    notifyDenied();
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 校验权限是否通过。
     *
     * @param grantResults 权限申请结果
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty result array means the request was cancelled, so nothing was granted.
        if (grantResults.length == 0) {
            return false;
        }
        // Any single non-granted entry fails the whole set; for example {PERMISSION_GRANTED,
        // PERMISSION_DENIED}, that is {0, -1}, returns false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The callback is optional, so a missing one is skipped silently here and in notifyDenied.
     */
    private void notifyGranted() {
        if (callback != null) {
            callback.onGranted();
        }
    }

    private void notifyDenied() {
        if (callback != null) {
            callback.onDenied();
        }
    }

    /**
     * Exactly one of the two methods is called per completed request path, except when the user is
     * sent to settings.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
