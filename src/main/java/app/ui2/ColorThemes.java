package app.ui2;

public abstract class ColorThemes {
    public static final j0.b_2 defaultTheme;
    public static final j0.b_2 darkTheme;
    public static final j0.b_2 amoledTheme;

    static {
        // All three themes are created once, when the class is first loaded, each wrapping its
        // matching AppTheme constant.
        AppTheme appTheme = AppTheme.DEFAULT_THEME;
        Object composer = j0.c_2.a;
        defaultTheme = new j0.b_2(appTheme, -90588904, false);
        AppTheme appTheme2 = AppTheme.DARK_THEME;
        darkTheme = new j0.b_2(appTheme2, -1252875303, false);
        AppTheme appTheme3 = AppTheme.AMOLED_THEME;
        amoledTheme = new j0.b_2(appTheme3, -1051837782, false);
    }
}
