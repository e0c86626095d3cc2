// Replacement for XXPermissions (not served by any registry here): the steps of a request that an
// app takes over.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionInterceptor {

    void launchPermissionRequest(Activity activity, List<String> allPermissions,
            OnPermissionCallback callback);

    void grantedPermissionRequest(Activity activity, List<String> allPermissions,
            List<String> grantedPermissions, boolean all, OnPermissionCallback callback);

    void deniedPermissionRequest(Activity activity, List<String> allPermissions,
            List<String> deniedPermissions, boolean never, OnPermissionCallback callback);

    void finishPermissionRequest(Activity activity, List<String> allPermissions,
            boolean skipRequest, OnPermissionCallback callback);
}
