package app.prefs;

import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceManager;

import androidx.core.graphics.ColorUtils;

/**
 * Integer settings, kept in the app's default preferences, and the colour arithmetic of the
 * scroll tint.
 */
public final class PrefUtils {

    public static int getInt(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    /**
     * Darkens color towards black by factor scaled by strength, a percentage from 0 to 100:
     * strength 50 at factor 1 gives half way to black, strength 0 leaves color as it is.
     */
    public static int blend(int color, int strength, float factor) {
        float ratio = Math.max(0f, Math.min(1f, factor * strength / 100f));
        return ColorUtils.blendARGB(color, Color.BLACK, ratio);
    }

    /**
     * Lays overlay, with its own alpha, over color.
     */
    public static int overlay(int color, int overlay) {
        return ColorUtils.compositeColors(overlay, color);
    }
}
