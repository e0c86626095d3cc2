/*
 * Turns Android permission strings into readable, localized group names, and joins such names into
 * a single display string. getPermissionLabels maps each known permission to one label. Some of
 * these choices depend on the API level or on other permissions in the same list. It skips unknown
 * ones and keeps each label once, in first-seen order. joinPermissionNames then turns that list
 * into the text shown to the user.
 */
package app.bootstrap;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.zenreria.zdzq.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionLabels {

    /**
     * Joins names with the "、" separator; for example, ["Camera", "Microphone"] gives
     * "Camera、Microphone". A null or empty list gives the localized "unknown" label instead of an
     * empty string.
     */
    public static String joinPermissionNames(Context context, List<String> permissionNames) {
        if (permissionNames == null || permissionNames.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }

        StringBuilder builder = new StringBuilder();
        for (String permissionName : permissionNames) {
            // Adds the separator only between names, so there is none before the first or after
            // the last.
            if (builder.length() != 0) {
                builder.append("、");
            }
            builder.append(permissionName);
        }
        return builder.toString();
    }

    /**
     * Returns an empty, modifiable list when the context or the permission list is null, instead
     * of throwing.
     */
    public static List<String> getPermissionLabels(Context context, List<String> permissions) {
        List<String> permissionNames = new ArrayList<>();
        if (context == null) {
            return permissionNames;
        }
        if (permissions == null) {
            return permissionNames;
        }

        for (String permission : permissions) {
            String permissionName;
            // Switching on a String throws NullPointerException for a null element, so the list
            // must not contain nulls.
            switch (permission) {
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                    // Any of the three location permissions gets the background label only on API
                    // 29 (Q) and up, and only when the list has neither fine nor coarse location.
                    // For example, [ACCESS_BACKGROUND_LOCATION] alone on API 30 gives the
                    // background label. [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] gives
                    // the plain location label twice, which the duplicate check below reduces to
                    // one entry.
                    permissionName = context.getString(
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                                    !permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) &&
                                    !permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION) ?
                                    R.string.common_permission_location_background : R.string.common_permission_location);
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    permissionName = context.getString(R.string.common_permission_storage);
                    break;
                case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        permissionName = context.getString(R.string.common_permission_all_file_access);
                    } else {
                        // Below API 30 (R) this permission adds no label; continue skips the
                        // duplicate check and the add.
                        continue;
                    }
                    break;
                case Manifest.permission.CAMERA:
                    permissionName = context.getString(R.string.common_permission_camera);
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    permissionName = context.getString(R.string.common_permission_microphone);
                    break;
                case Manifest.permission.GET_ACCOUNTS:
                case Manifest.permission.READ_CONTACTS:
                case Manifest.permission.WRITE_CONTACTS:
                    permissionName = context.getString(R.string.common_permission_contacts);
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                case Manifest.permission.ANSWER_PHONE_CALLS:
                case Manifest.permission.READ_PHONE_NUMBERS:
                case Manifest.permission.CALL_PHONE:
                case Manifest.permission.USE_SIP:
                case Manifest.permission.ADD_VOICEMAIL:
                    permissionName = context.getString(R.string.common_permission_phone);
                    break;
                case Manifest.permission.READ_CALL_LOG:
                case Manifest.permission.WRITE_CALL_LOG:
                case Manifest.permission.PROCESS_OUTGOING_CALLS:
                    // From API 29 call-log permissions get their own label; on older versions they
                    // share the phone label.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        permissionName = context.getString(R.string.common_permission_call_logs);
                    } else {
                        permissionName = context.getString(R.string.common_permission_phone);
                    }
                    break;
                case Manifest.permission.READ_CALENDAR:
                case Manifest.permission.WRITE_CALENDAR:
                    permissionName = context.getString(R.string.common_permission_calendar);
                    break;
                case Manifest.permission.BODY_SENSORS:
                case Manifest.permission.BODY_SENSORS_BACKGROUND:
                    permissionName = context.getString(R.string.common_permission_body_sensors);
                    break;
                case Manifest.permission.READ_SMS:
                case Manifest.permission.RECEIVE_SMS:
                case Manifest.permission.RECEIVE_MMS:
                case Manifest.permission.RECEIVE_WAP_PUSH:
                case Manifest.permission.SEND_SMS:
                    permissionName = context.getString(R.string.common_permission_sms);
                    break;
                case Manifest.permission.PACKAGE_USAGE_STATS:
                    permissionName = context.getString(R.string.common_permission_apps_with_usage_access);
                    break;
                case Manifest.permission.SCHEDULE_EXACT_ALARM:
                    permissionName = context.getString(R.string.common_permission_alarms_reminders);
                    break;
                case Manifest.permission.REQUEST_INSTALL_PACKAGES:
                    permissionName = context.getString(R.string.common_permission_install_unknown_apps);
                    break;
                case Manifest.permission.SYSTEM_ALERT_WINDOW:
                    permissionName = context.getString(R.string.common_permission_display_over_other_apps);
                    break;
                case Manifest.permission.WRITE_SETTINGS:
                    permissionName = context.getString(R.string.common_permission_modify_system_settings);
                    break;
                case Manifest.permission.ACCESS_NOTIFICATION_POLICY:
                    permissionName = context.getString(R.string.common_permission_do_not_disturb_access);
                    break;
                case "com.android.permission.GET_INSTALLED_APPS":
                    permissionName = context.getString(R.string.common_permission_get_installed_apps);
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    permissionName = context.getString(R.string.common_permission_allow_notifications);
                    break;
                case Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                    permissionName = context.getString(R.string.common_permission_allow_notifications_access);
                    break;
                case "android.permission.PICTURE_IN_PICTURE":
                    permissionName = context.getString(R.string.common_permission_picture_in_picture);
                    break;
                case Manifest.permission.ACTIVITY_RECOGNITION:
                    // The activity-recognition wording has one resource for API 30 and up and
                    // another for lower versions.
                    permissionName = context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                            ? R.string.common_permission_activity_recognition_api30
                            : R.string.common_permission_activity_recognition_api29);
                    break;
                case Manifest.permission.ACCESS_MEDIA_LOCATION:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        permissionName = context.getString(R.string.common_permission_access_media_location);
                    } else {
                        // Below API 29 media-location access adds no label.
                        continue;
                    }
                    break;
                case Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS:
                    permissionName = context.getString(R.string.common_permission_ignore_battery_optimize);
                    break;
                case Manifest.permission.BIND_VPN_SERVICE:
                    permissionName = context.getString(R.string.common_permission_vpn);
                    break;
                default:
                    // Permissions not listed here are dropped, so a non-empty input can still give
                    // an empty result.
                    continue;
            }
            // Drops repeated labels while keeping first-seen order; for example, READ and
            // WRITE_EXTERNAL_STORAGE together give a single storage label.
            if (!permissionNames.contains(permissionName)) {
                permissionNames.add(permissionName);
            }
        }
        return permissionNames;
    }
}
