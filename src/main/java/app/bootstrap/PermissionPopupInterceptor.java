/*
 * Intercepts permission requests so the user sees why each permission is wanted.
 * launchPermissionRequest builds the explanatory text, then takes one of two paths. It either
 * launches the request at once and shows the text in a popup at the top of the window after 300
 * ms, or it first shows the text in a non-cancelable dialog. The dialog's buttons launch the
 * request or report a denial. The requesting flag is set on launch and cleared on finish, which
 * also dismisses the popup, so a late popup can't appear after the request ends. Grants and
 * denials go to the callback, and denials also show a toast.
 */
package app.bootstrap;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenreria.zdzq.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import toast.ToastHelper;

public final class PermissionPopupInterceptor implements OnPermissionInterceptor {

    /**
     * Shared across instances; used only to post the delayed popup onto the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The text given at construction; {@link #description} is the text shown for the current request. */
    private final String givenDescription;
    /**
     * Rebuilt at every launch and read later by the delayed popup task.
     */
    private String description;
    /**
     * Created on first show and reused for later requests handled by this instance.
     */
    private PopupWindow popupWindow;

    /**
     * Lets the delayed popup task tell whether the request it belongs to is still running.
     */
    private boolean requesting;

    public PermissionPopupInterceptor(String description) {
        this.givenDescription = description;
    }

    /**
     * Handles the dialog's negative button: it reports all not-yet-granted permissions as denied
     * with never set to false, and no system request is made.
     */
    private static void onDenyClicked(
            OnPermissionCallback callback, List<String> deniedPermissions,
            DialogInterface dialog, int which
    ) {
        dialog.dismiss();
        if (callback == null) {
            return;
        }

        callback.onDenied(deniedPermissions, false);
    }

    private void dismissPopup() {
        if (popupWindow == null || !popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    /**
     * Uses the system's label for the "allow all the time" option on API 30 and up. On older
     * versions, or when the system returns an empty label, it falls back to the app's own default
     * string.
     */
    private String getBackgroundOptionLabel(Context context) {
        String backgroundOptionLabel = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            backgroundOptionLabel = String.valueOf(context.getPackageManager().getBackgroundPermissionOptionLabel());
        }
        if (TextUtils.isEmpty(backgroundOptionLabel)) {
            backgroundOptionLabel = context.getString(R.string.common_permission_background_default_option_label);
        }
        return backgroundOptionLabel;
    }

    /**
     * Closes the dialog first, then starts the actual permission request with this interceptor, so
     * later results come back through the methods below.
     */
    private void onGrantClicked(
            Activity activity, List<String> permissions, OnPermissionCallback callback,
            DialogInterface dialog, int which
    ) {
        dialog.dismiss();

        PermissionFragment.launch(activity, permissions, this, callback);
    }

    /**
     * Runs 300 ms after launch. By then the request may have finished, or the activity may be
     * closing, and showing a popup then would either outlive the request or attach to a dead
     * window.
     */
    private void showDescriptionIfRequesting(Activity activity, ViewGroup decorView) {
        if (!requesting) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        showPopup(activity, decorView, description);
    }

    private void showPopup(Activity activity, ViewGroup decorView, String description) {
        // Inflated against decorView only for layout parameters; attachToRoot is false, so the
        // view is added by PopupWindow rather than by the decor.
        if (popupWindow == null) {
            View popupView = LayoutInflater.from(activity)
                    .inflate(R.layout.permission_description_popup, decorView, false);

            popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(popupView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            // A transparent background, together with outside-touchable, lets a tap outside the
            // popup dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
        }

        TextView descriptionView = popupWindow.getContentView()
                .findViewById(R.id.tv_permission_description_message);
        descriptionView.setText(description);

        // Shown at the top of the window, full width and wrap-content height, above the system
        // prompt's usual position.
        popupWindow.showAtLocation(decorView, Gravity.TOP, 0, 0);
    }

    @Override
    public void deniedPermissionRequest(
            Activity activity,
            List<String> allPermissions,
            List<String> deniedPermissions,
            boolean never,
            OnPermissionCallback callback
    ) {
        // The callback hears of the denial before any toast is shown, and it hears of it whether
        // or not never is set.
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }

        // When never is set, the only extra feedback is a hint for a lone media-location denial;
        // any other permanent denial produces no toast here.
        if (never) {
            if (deniedPermissions.size() == 1 &&
                    Manifest.permission.ACCESS_MEDIA_LOCATION.equals(deniedPermissions.get(0))) {
                ToastHelper.showResource(R.string.common_permission_media_location_hint_fail);
            }

            return;
        }

        // A lone background location or background sensors denial gets a hint that names the
        // background option label; both return before the generic message.
        if (deniedPermissions.size() == 1) {
            String permission = deniedPermissions.get(0);
            String backgroundOptionLabel = getBackgroundOptionLabel(activity);
            if (Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                ToastHelper.showText(activity.getString(
                        R.string.common_permission_background_location_fail_hint,
                        backgroundOptionLabel));
                return;
            }
            if (Manifest.permission.BODY_SENSORS_BACKGROUND.equals(permission)) {
                ToastHelper.showText(activity.getString(
                        R.string.common_permission_background_sensors_fail_hint,
                        backgroundOptionLabel));
                return;
            }
        }

        // Generic fallback: it names the denied groups when any are known, else shows a plain
        // failure hint. For example, [CAMERA, RECORD_AUDIO] yields the assigned-hint string filled
        // with the camera and microphone labels joined by "、".
        List<String> namedDenied = PermissionLabels.getPermissionLabels(activity, deniedPermissions);
        ToastHelper.showText(namedDenied.isEmpty()
                ? activity.getString(R.string.common_permission_fail_hint)
                : activity.getString(
                        R.string.common_permission_fail_assign_hint,
                        PermissionLabels.joinPermissionNames(activity, namedDenied)));
    }

    /**
     * Overridable hook that supplies the text when no description was given at construction.
     */
    protected String buildDescription(Context context, List<String> deniedPermissions) {
        return PermissionDescriptions.getDescription(context, deniedPermissions);
    }

    @Override
    public void finishPermissionRequest(
            Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback
    ) {
        // Clearing the flag before dismissing also stops a popup task that hasn't run yet from
        // showing later.
        requesting = false;
        dismissPopup();
    }

    /**
     * Grants go straight to the callback; no extra UI is shown here.
     */
    @Override
    public void grantedPermissionRequest(
            Activity activity,
            List<String> allPermissions,
            List<String> grantedPermissions,
            boolean all,
            OnPermissionCallback callback
    ) {
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, all);
    }

    @Override
    public void launchPermissionRequest(
            Activity activity,
            List<String> allPermissions,
            OnPermissionCallback callback
    ) {
        // Set before anything else, so the delayed popup check sees this request as active.
        requesting = true;
        // Computed now, so the dialog's deny button reports the permissions that were missing when
        // the request began.
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);
        // The labels are appended in list form. For example, "X" plus [Camera, Microphone] gives
        // "X[Camera, Microphone]". Each request starts again from the given text; with none given,
        // the description is built from the denied permissions.
        description = TextUtils.isEmpty(givenDescription)
                ? "" : givenDescription + PermissionLabels.getPermissionLabels(activity, allPermissions);
        if (TextUtils.isEmpty(description)) {
            description = buildDescription(activity, deniedPermissions);
        }

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The popup path is taken only in portrait. Landscape, or the special-permission check
        // below, switches to the dialog.
        boolean isPortrait = activity.getResources().getConfiguration()
                .orientation == Configuration.ORIENTATION_PORTRAIT;
        // 有未授予的特殊权限时改用对话框说明
        for (String item : allPermissions) {
            if (XXPermissions.isSpecial(item) && !XXPermissions.isGranted(activity, item)) {
                // Below API 30 (R), MANAGE_EXTERNAL_STORAGE doesn't force the dialog, matching
                // PermissionLabels, which gives it no label there.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
                        TextUtils.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE, item)) {
                    continue;
                }
                isPortrait = false;
                break;
            }
        }
        if (isPortrait) {
            PermissionFragment.launch(activity, allPermissions, this, callback);
            // The popup is delayed by 300 ms after the request starts, and
            // showDescriptionIfRequesting drops it if the request has already finished.
            mainHandler.postDelayed(() -> showDescriptionIfRequesting(activity, decorView), 300);
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.common_permission_description_title)
                    .setMessage(description)
                    .setCancelable(false)
                    .setPositiveButton(R.string.common_permission_granted,
                            (dialog, which) -> onGrantClicked(activity, allPermissions, callback, dialog, which))
                    .setNegativeButton(R.string.common_permission_denied,
                            (dialog, which) -> onDenyClicked(callback, deniedPermissions, dialog, which))
                    .show();
        }
    }
}
