package app.ui2;

import android.content.Intent;
import android.os.Build;

import app.locale.AppLocaleProvider;

import com.solvevio.live.wallpaper4k.features.language.LanguageViewModel;

import app.wallpaper.data2.g5_2;

import i.y_2;

public final class LocaleApplier extends i8.i_2 implements o8.e_2 {
    public final Language language;
    public final LanguageViewModel viewModel;

    public LocaleApplier(Language language, LanguageViewModel languageViewModel, g8.e_2 continuation) {
        super(2, continuation);
        this.language = language;
        this.viewModel = languageViewModel;
    }

    @Override
    public final g8.e_2 create(Object obj, g8.e_2 continuation) {
        LocaleApplier localeApplier = new LocaleApplier(this.language, this.viewModel, continuation);
        return localeApplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LocaleApplier localeApplier = (LocaleApplier) create((z8.D_2) obj, (g8.e_2) obj2);
        c8.x_2 unit = c8.x_2.a;
        localeApplier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h8.a_2 coroutineSingletons = h8.a_2.COROUTINE_SUSPENDED;
        j7.f_2.B1(obj);
        Language language = this.language;
        // A null language, or one whose appLanguage is null, leaves the locale unchanged.
        AppLanguage appLanguage = language != null ? language.appLanguage : null;
        if (appLanguage != null) {
            LanguageViewModel languageViewModel = this.viewModel;
            // dataStore must be an AppLocaleProvider, or this cast throws.
            AppLocaleProvider appLocaleProvider = (AppLocaleProvider) languageViewModel.dataStore;
            appLocaleProvider.getClass();
            F1.l_2 localeList = F1.l_2.b(appLanguage.languageTag);
            g5_2.L(localeList, "forLanguageTags(...)");
            h9.a_2 debugLog = h9.b_2.a;
            appLanguage.toString();
            localeList.toString();
            debugLog.getClass();
            h9.a_2.a(new Object[0]);
            i.w_2 localesStorage = y_2.J;
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 33 and above, the locales go to the object from y_2.c(). If that object is
            // null, nothing changes.
            if (sdkInt >= 33) {
                Object objC = y_2.c();
                if (objC != null) {
                    i.v_2.b(objC, i.u_2.a(localeList.a.a()));
                }
            } else if (!localeList.equals(y_2.L)) {
                synchronized (y_2.Q) {
                    y_2.L = localeList;
                    y_2.b();
                }
            }
            // Before Android 13 the locale change is announced to the app manually.
            if (sdkInt < 33) {
                appLocaleProvider.broadcastManager.a(new Intent("android.intent.action.LOCALE_CHANGED"));
            }
        }
        return c8.x_2.a;
    }
}
