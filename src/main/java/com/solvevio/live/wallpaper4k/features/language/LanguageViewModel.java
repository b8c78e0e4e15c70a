/*
 * Tracks the app language. languageState wraps the data store's locale flow, and currentLanguage
 * is seeded from that flow's value at construction. languageMap is computed lazily on first
 * access.
 */
package com.solvevio.live.wallpaper4k.features.language;

import kotlin.LazyKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.layout.DispatchLambda;

import app.coroutine.wrapper.CollectorFlow;

import app.locale.AppDataStore;
import app.locale.AppLocaleProvider;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;

import app.ui2.AppLanguage;
import app.ui2.LanguageUtils;

public final class LanguageViewModel extends ViewModel {

    public final AppDataStore dataStore;

    public final CollectorFlow languageState;

    public final MutableStateFlow currentLanguage;

    public final Lazy languageMap;

    public LanguageViewModel(AppDataStore dataStore) {
        this.dataStore = dataStore;
        // Requires the data store to be an AppLocaleProvider, otherwise the cast throws
        // ClassCastException.
        this.languageState = new CollectorFlow(((AppLocaleProvider) dataStore).localeFlow, 11);
        AppLanguage appLanguage = (AppLanguage) ((AppLocaleProvider) dataStore).localeFlow.getValue();
        // This is null when no locale is stored, and later locale changes do not update this flow.
        this.currentLanguage = StateFlowKt.MutableStateFlow(appLanguage != null ? LanguageUtils.findLanguage(appLanguage) : null);
        this.languageMap = LazyKt.lazy(new DispatchLambda(this, 22));
    }
}
