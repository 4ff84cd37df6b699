// Stand-in for the ad library's com.thl.thl_advertlibrary.permissions.PermissionHelper: runtime
// permissions. onSuccess at once when all are granted; otherwise a headless fragment makes the real
// runtime request and answers onSuccess, or onFailed with the refused ones.
package com.thl.thl_advertlibrary.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionHelper {

    public static void requestPermission(FragmentManager manager, RequestPermissionListener listener, String... permissions) {
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        fragment.permissions = permissions;
        manager.beginTransaction().add(fragment, "permission_helper").commitNowAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {

        RequestPermissionListener listener;
        String[] permissions;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                // Recreated after the process was gone: nobody waits for the answer.
                done();
                return;
            }
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                done();
                listener.onSuccess();
            } else {
                launcher.launch(missing.toArray(new String[0]));
            }
        }

        private void onResult(Map<String, Boolean> result) {
            List<String> denied = new ArrayList<>();
            for (Map.Entry<String, Boolean> e : result.entrySet()) {
                if (!e.getValue()) denied.add(e.getKey());
            }
            done();
            if (denied.isEmpty()) listener.onSuccess();
            else listener.onFailed(denied);
        }

        private void done() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
