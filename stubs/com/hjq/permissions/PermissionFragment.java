// Replacement for XXPermissions (not served by any registry here): a headless fragment that asks
// the system for permissions and reports the answer through the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 1025;

    private List<String> permissions;
    private OnPermissionInterceptor interceptor;
    private OnPermissionCallback callback;

    public static void launch(Activity activity, List<String> permissions,
            OnPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (permissions == null) {
            return;
        }
        // Asked once: with everything granted already the answer is reported at once.
        String[] asked = permissions.toArray(new String[0]);
        if (XXPermissions.getDenied(getActivity(), permissions).isEmpty()) {
            int[] results = new int[asked.length];
            onRequestPermissionsResult(REQUEST_CODE, asked, results);
        } else {
            // Special permissions go to the system request dialog here like any other permission
            // in this stub, unlike XXPermissions, which opens the matching settings page for each
            // of them.
            requestPermissions(asked, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
        if (requestCode != REQUEST_CODE || permissions == null) {
            return;
        }
        Activity activity = getActivity();
        List<String> all = permissions;
        permissions = null;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            (results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(asked[i]);
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            // "Never ask again": the system would no longer show a rationale for any of them.
            boolean never = true;
            for (String permission : denied) {
                never &= !activity.shouldShowRequestPermissionRationale(permission);
            }
            interceptor.deniedPermissionRequest(activity, all, denied, never, callback);
        }
        interceptor.finishPermissionRequest(activity, all, false, callback);
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
