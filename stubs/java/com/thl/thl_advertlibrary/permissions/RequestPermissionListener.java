// Stand-in for the ad library's com.thl.thl_advertlibrary.permissions.RequestPermissionListener: the
// answer of PermissionHelper.requestPermission.
package com.thl.thl_advertlibrary.permissions;

import java.util.List;

public interface RequestPermissionListener {

    void onSuccess();

    /** The permissions refused. */
    default void onFailed(List<String> deniedPermissions) {
    }
}
