package app.settings;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Boolean settings, kept in the app's default preferences.
 */
public final class BoolPrefs {

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }
}
