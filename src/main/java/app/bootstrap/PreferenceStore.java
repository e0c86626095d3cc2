/*
 * Wraps one named SharedPreferences file in private mode, with typed getters and setters plus
 * helpers for three timestamps. Each timestamp is stored under a fixed key as the current time in
 * milliseconds. Its getter reads 0 until the matching setter has run once.
 */
package app.bootstrap;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    private final Context context;
    private final String prefsName;

    public PreferenceStore(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    /**
     * Fetched on every call from the stored context and name rather than cached in a field.
     */
    private SharedPreferences getPrefs() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor edit() {
        return getPrefs().edit();
    }

    public long getLong(String key, long defaultValue) {
        return getPrefs().getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public long getBannerTime() {
        return getPrefs().getLong("banner", 0);
    }

    public long getFeedTime() {
        return getPrefs().getLong("feed", 0);
    }

    public long getSplashTime() {
        // The key is spelled "splan"; setSplashTime writes the same key, so both must change
        // together.
        return getPrefs().getLong("splan", 0);
    }

    /**
     * apply writes to disk in the background, while the in-memory value is visible to readers
     * right away.
     */
    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        edit().putBoolean(key, value).apply();
    }


    /**
     * Stores System.currentTimeMillis() under "banner"; getBannerTime reads it back, or 0 if never
     * set.
     */
    public void setBannerTime() {
        putLong("banner", System.currentTimeMillis());
    }

    public void setFeedTime() {
        putLong("feed", System.currentTimeMillis());
    }

    public void setSplashTime() {
        putLong("splan", System.currentTimeMillis());
    }


}
