package app.resources;

/**
 * Preference keys of the scroll tint that TintHelper reads.
 */
public final class SettingKeys {
    public static final String enabled = "tint_enabled";
    public static final String strength = "tint_strength";
    public static final String overlayColor = "tint_overlay_color";
    public static final String baseColor = "tint_base_color";
}
