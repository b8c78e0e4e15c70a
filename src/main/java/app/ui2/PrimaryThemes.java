package app.ui2;

public abstract class PrimaryThemes {
    public static final j0.b_2 primaryStyle;
    public static final j0.b_2 secondaryStyle;

    static {
        // Both styles are created once, when the class is first loaded, each wrapping its AppTheme
        // constant.
        AppTheme appTheme = AppTheme.PRIMARY_STYLE;
        Object composer = j0.c_2.a;
        primaryStyle = new j0.b_2(appTheme, 1032815006, false);
        AppTheme appTheme2 = AppTheme.SECONDARY_STYLE;
        secondaryStyle = new j0.b_2(appTheme2, 1246566704, false);
    }
}
