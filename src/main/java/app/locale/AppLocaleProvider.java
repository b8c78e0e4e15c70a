package app.locale;

import C8.StateFlow;

import E8.c_2;

import F1.LocaleListCompat;
import F1.k_2;
import F1.n_2;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.ui2.AppLanguage;

import app.wallpaper.data2.g5_2;

import i.v_2;
import i.y_2;

import o2.LocalBroadcastManager;

import z8.CoroutineDispatcher;

import java.util.Locale;

/**
 * Tracks which AppLanguage matches the current locale. It also reads the purchase flag.
 */
public final class AppLocaleProvider implements AppDataStore {
    public final LocalBroadcastManager localBroadcastManager;
    public final IntentFilter localeFilter;
    public final StateFlow localeFlow;
    public final Context context;
    public final PreferenceRepository store;

    public AppLocaleProvider(PreferenceRepository preferenceRepository, CoroutineDispatcher coroutineDispatcher, Context context) {
        g5_2.M(coroutineDispatcher, "mainDispatcher");
        this.store = preferenceRepository;
        this.context = context;
        c_2 createScope = d9.b_2.b(j7.f_2.p1(coroutineDispatcher, j7.f_2.h()));
        LocalBroadcastManager broadcastManager;
        // Lazily creates the shared instance for the application context
        synchronized (LocalBroadcastManager.f) {
            // Checked under the lock, so only the first provider creates the shared instance and
            // later ones reuse it. The application context keeps the instance from holding a
            // caller's context.
            if (LocalBroadcastManager.g == null) {
                LocalBroadcastManager.g = new LocalBroadcastManager(context.getApplicationContext());
            }
            broadcastManager = LocalBroadcastManager.g;
        }
        g5_2.L(broadcastManager, "getInstance(...)");
        this.localBroadcastManager = broadcastManager;
        this.localeFilter = new IntentFilter("android.intent.action.LOCALE_CHANGED");
        // Each source value passes through LocaleLogAction. The last argument seeds the state with
        // the language that matches when the provider is built.
        this.localeFlow = C8.t_2.G(C8.t_2.C(C8.t_2.i(new GetVideoContentUseCase(this, null)), new LocaleLogAction(2, null)), createScope, C8.r0_2.a(5000L, 2), getMatchingAppLanguage());
    }

    /**
     * Returns null when no AppLanguage code equals the chosen locale's language.
     */
    public static AppLanguage getMatchingAppLanguage() {
        LocaleListCompat EMPTY;
        if (Build.VERSION.SDK_INT >= 33) {
            Object localeManager = y_2.c();
            if (localeManager != null) {
                EMPTY = LocaleListCompat.c(v_2.a(localeManager));
            } else {
                EMPTY = LocaleListCompat.b;
            }
        } else {
            // Below API 33 the list comes from y_2.L, and a null list becomes empty.
            EMPTY = y_2.L;
            if (EMPTY == null) {
                EMPTY = LocaleListCompat.b;
            }
        }
        g5_2.L(EMPTY, "getApplicationLocales(...)");
        n_2 localeItems = EMPTY.a;
        // An empty list yields null here, which sends the lookup to the system locale.
        Locale locale = localeItems.get(0);
        // No app locale set: fall back to the system locale
        if (locale == null) {
            locale = (Build.VERSION.SDK_INT >= 24 ? LocaleListCompat.c(k_2.c()) : LocaleListCompat.a(Locale.getDefault())).a.get(0);
            g5_2.J(locale);
        }
        // Only the language is compared, so "pt-BR" and "pt-PT" both give "pt" and match the same
        // entry.
        String language = locale.getLanguage();
        h9.a_2 logTree = h9.b_2.a;
        localeItems.isEmpty();
        Object[] objArr = new Object[0];
        logTree.getClass();
        h9.a_2.a(objArr);
        // The first match in ALL_LANGUAGES order wins.
        for (AppLanguage appLanguage : AppLanguage.ALL_LANGUAGES) {
            if (g5_2.y(appLanguage.code, language)) {
                return appLanguage;
            }
        }
        return null;
    }

    public final boolean isNotPurchased() {
        // The result is cast to Boolean, so the value stored under isPurchasedKey must be a
        // Boolean.
        return !((Boolean) this.store.read(PreferenceKeys.isPurchasedKey, Boolean.FALSE)).booleanValue();
    }
}
