/*
 * Computes a scroll-dependent tint for colors equal to a stored base color. Settings are read once
 * and kept in final fields, so later preference changes need a new instance; blendIfEligible
 * returns a color unchanged unless tinting is enabled and the color, made opaque, equals
 * baseColor.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import app.prefs.PrefUtils;
import app.resources.SettingKeys;
import app.settings.BoolPrefs;

public class TintHelper {
    private final boolean enabled;
    private final int strength;
    private final int overlayColor;
    private final int baseColor;
    private final float density;

    /**
     * Math.round(5.1) gives 5, the alpha applied to overlayColor before overlaying.
     */
    private static final int SHIFT_ALPHA = (int) Math.round(255 * 0.02);

    public TintHelper(Context context) {
        this(
                BoolPrefs.getBoolean(context, SettingKeys.enabled, false),
                PrefUtils.getInt(context, SettingKeys.strength, 0),
                PrefUtils.getInt(context, SettingKeys.overlayColor, 0),
                PrefUtils.getInt(context, SettingKeys.baseColor, 0),
                context.getResources().getDisplayMetrics().density
        );
    }

    public TintHelper(boolean enabled, int strength, int overlayColor, int baseColor, float density) {
        this.enabled = enabled;
        this.strength = strength;
        this.overlayColor = overlayColor;
        this.baseColor = baseColor;
        this.density = density;
    }

    /**
     * The left side always has alpha 255, so a baseColor with lower alpha, such as the default 0,
     * never matches.
     */
    private boolean matchesBaseColor(int color) {
        return ColorUtils.setAlphaComponent(color, 255) == baseColor;
    }

    public float computeFactor(float scrollY) {
        // Any positive scrollY gives at least 0.02: with density 1, scrollY 1 gives (ln 2 × 4.5 +
        // 2) / 100 ≈ 0.051, and reaching the cap of 1 needs scrollY/density near 2.9e9.
        if (density <= 0 || scrollY <= 0) return 0f;
        // Grows logarithmically with scrollY relative to density, capped at 1
        return Math.min(((float) Math.log1p(scrollY / density) * 4.5f + 2.0f) / 100.0f, 1.0f);
    }


    public int blendColor(int color, float scrollY) {
        float factor = computeFactor(scrollY);
        // Alpha is set aside, the color blended as opaque, and the original alpha restored at the
        // end.
        int alpha = Color.alpha(color);
        int blended = ColorUtils.setAlphaComponent(color, 255);
        int result = PrefUtils.blend(blended, strength, factor);
        if (factor > 0 && overlayColor != 0) {
            result = PrefUtils.overlay(result, ColorUtils.setAlphaComponent(overlayColor, SHIFT_ALPHA));
        }
        return ColorUtils.setAlphaComponent(result, alpha);
    }

    public int blendIfEligible(int color, float scrollY) {
        return enabled && matchesBaseColor(color)
                ? blendColor(color, scrollY)
                : color;
    }

    public int blendBaseColor(float scrollY) {
        return blendIfEligible(baseColor, scrollY);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
