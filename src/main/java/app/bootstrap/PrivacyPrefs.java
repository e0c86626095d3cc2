/*
 * Keeps a first-launch flag in the "LuckyPrivacy" preferences: isFirstLaunch reads true until
 * markFirstLaunchDone stores false.
 */
package app.bootstrap;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrivacyPrefs {
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
    }

    public static void markFirstLaunchDone(Context context) {
        getPrefs(context).edit().putBoolean("first", false).apply();
    }

    public static boolean isFirstLaunch(Context context) {
        return getPrefs(context).getBoolean("first", true);
    }
}
