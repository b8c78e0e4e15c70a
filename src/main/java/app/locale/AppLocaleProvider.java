/*
 * Tracks which AppLanguage matches the app's current locale, publishes it as localeFlow, and
 * exposes the preference repository and the purchase flag. The constructor builds a supervised
 * scope on the given dispatcher. It then turns a callback flow, whose producer is built with this
 * provider, into a StateFlow that starts from getMatchingAppLanguage() and logs each value through
 * LocaleLogAction.
 */
package app.locale;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.ui2.AppLanguage;

import app.wallpaper.data2.g5_2;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import timber.log.Timber;

import java.util.Locale;

public final class AppLocaleProvider implements AppDataStore {
    public final LocalBroadcastManager localBroadcastManager;
    public final IntentFilter localeFilter;
    /**
     * Holds null, including as its initial value, whenever no AppLanguage code matches the
     * locale's language.
     */
    public final StateFlow localeFlow;
    public final Context context;
    public final PreferenceRepository store;

    public AppLocaleProvider(PreferenceRepository preferenceRepository, CoroutineDispatcher coroutineDispatcher, Context context) {
        g5_2.M(coroutineDispatcher, "mainDispatcher");
        this.store = preferenceRepository;
        this.context = context;
        CoroutineScope createScope = CoroutineScopeKt.CoroutineScope(coroutineDispatcher.plus(SupervisorKt.SupervisorJob((Job) null)));
        LocalBroadcastManager broadcastManager;
        // Lazily creates the shared instance for the application context
        broadcastManager = LocalBroadcastManager.getInstance(context);
        g5_2.L(broadcastManager, "getInstance(...)");
        this.localBroadcastManager = broadcastManager;
        this.localeFilter = new IntentFilter("android.intent.action.LOCALE_CHANGED");
        // The starting value is computed here, before anyone subscribes. WhileSubscribed(5000,
        // Long.MAX_VALUE) starts the callback flow with the first subscriber and stops it 5000 ms
        // after the last one leaves; the cached value never expires.
        this.localeFlow = FlowKt.stateIn(FlowKt.onEach(FlowKt.callbackFlow(new GetVideoContentUseCase(this, null)), new LocaleLogAction(2, null)), createScope, SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), getMatchingAppLanguage());
    }

    public static AppLanguage getMatchingAppLanguage() {
        LocaleListCompat EMPTY = AppCompatDelegate.getApplicationLocales();
        g5_2.L(EMPTY, "getApplicationLocales(...)");
        LocaleListCompat localeItems = EMPTY;
        // An empty application list makes get(0) return null. Only the language part is compared
        // later, so a locale of pt-BR matches on pt. If no entry in ALL_LANGUAGES matches, the
        // method returns null.
        Locale locale = localeItems.get(0);
        // No app locale set: fall back to the system locale
        if (locale == null) {
            locale = LocaleListCompat.getDefault().get(0);
            g5_2.J(locale);
        }
        String language = locale.getLanguage();
        Timber.Forest logTree = Timber.Forest;
        localeItems.isEmpty();
        Object[] objArr = new Object[0];
        logTree.getClass();
        logTree.d("", objArr);
        for (AppLanguage appLanguage : AppLanguage.ALL_LANGUAGES) {
            if (g5_2.y(appLanguage.code, language)) {
                return appLanguage;
            }
        }
        return null;
    }

    public final PreferenceRepository getPreferences() {
        return this.store;
    }

    public final boolean isNotPurchased() {
        // Boolean.FALSE is passed to read as the fallback and the result is negated. The cast
        // assumes read yields a Boolean.
        return !((Boolean) this.store.read(PreferenceKeys.isPurchasedKey, Boolean.FALSE)).booleanValue();
    }
}
