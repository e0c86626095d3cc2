// Replacement for XXPermissions (not served by any registry here): permission state look-ups.
package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    /**
     * Permissions granted on a settings page rather than through the system's request dialog.
     */
    private static final List<String> SPECIAL = Arrays.asList(
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.WRITE_SETTINGS,
            Manifest.permission.PACKAGE_USAGE_STATS,
            Manifest.permission.SCHEDULE_EXACT_ALARM,
            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
            Manifest.permission.BIND_VPN_SERVICE,
            Manifest.permission.ACCESS_NOTIFICATION_POLICY,
            Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE);

    public static boolean isSpecial(String permission) {
        return SPECIAL.contains(permission);
    }

    /**
     * Only these four are checked through their own system calls in this stub; every other special
     * permission falls through to checkSelfPermission, unlike XXPermissions, which checks each one
     * through its own system API.
     */
    public static boolean isGranted(Context context, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Environment.isExternalStorageManager();
        }
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Settings.canDrawOverlays(context);
        }
        if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
            return Settings.System.canWrite(context);
        }
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
