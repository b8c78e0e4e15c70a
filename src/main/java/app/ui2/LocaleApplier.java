/*
 * Coroutine body that applies the selected language as the app locale. It takes the language's
 * tag, builds a LocaleListCompat, and sets it through AppCompatDelegate. On API levels below 33 it
 * also sends a LOCALE_CHANGED intent through the provider's localBroadcastManager.
 */
package app.ui2;

import android.content.Intent;
import android.os.Build;

import app.locale.AppLocaleProvider;

import com.solvevio.live.wallpaper4k.features.language.LanguageViewModel;

import app.wallpaper.data2.WallpaperUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

public final class LocaleApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Language language;
    public final LanguageViewModel viewModel;

    public LocaleApplier(Language language, LanguageViewModel languageViewModel, Continuation continuation) {
        super(2, continuation);
        this.language = language;
        this.viewModel = languageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LocaleApplier localeApplier = new LocaleApplier(this.language, this.viewModel, continuation);
        return localeApplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // There is no suspension point, so invoke runs the whole body synchronously and returns
        // Unit.
        LocaleApplier localeApplier = (LocaleApplier) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        localeApplier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        Language language = this.language;
        // A null language, or one with no appLanguage, leaves the locale unchanged.
        AppLanguage appLanguage = language != null ? language.appLanguage : null;
        if (appLanguage != null) {
            LanguageViewModel languageViewModel = this.viewModel;
            // The view model's dataStore must be an AppLocaleProvider, or this cast throws
            // ClassCastException.
            AppLocaleProvider appLocaleProvider = (AppLocaleProvider) languageViewModel.dataStore;
            appLocaleProvider.getClass();
            // The tag is parsed as a comma-separated list, so a single tag yields a one-locale
            // list.
            LocaleListCompat localeList = LocaleListCompat.forLanguageTags(appLanguage.languageTag);
            WallpaperUtils.checkExpressionNotNull(localeList, "forLanguageTags(...)");
            Timber.Forest debugLog = Timber.Forest;
            appLanguage.toString();
            localeList.toString();
            debugLog.getClass();
            // Only the fixed message "locale" is logged; the two strings built just above are
            // discarded.
            debugLog.d("locale", new Object[0]);
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 33 and above the platform keeps the app locales; below it AppCompat stores and
            // applies them.
            AppCompatDelegate.setApplicationLocales(localeList);
            // Before Android 13 the locale change is announced to the app manually.
            if (sdkInt < 33) {
                appLocaleProvider.localBroadcastManager.sendBroadcast(new Intent("android.intent.action.LOCALE_CHANGED"));
            }
        }
        return Unit.INSTANCE;
    }
}
