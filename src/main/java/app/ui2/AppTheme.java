package app.ui2;

/**
 * The themes and styles that ColorThemes and PrimaryThemes wrap, one constant each, in the order
 * they are created there.
 */
public enum AppTheme {
    DEFAULT_THEME,
    DARK_THEME,
    AMOLED_THEME,
    PRIMARY_STYLE,
    SECONDARY_STYLE
}
