/*
 * Exposes the chosen app language as a StateFlow. The data store's locale flow is wrapped and
 * shared in the view model's scope while it has subscribers. The shared flow is seeded with a
 * language resolved once from the locale's current value.
 */
package com.solvevio.live.wallpaper4k.features.settings;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlow;
import flow.FlowHolder;
import flow.SharingPolicy;

import app.coroutine.wrapper.CollectorFlow;

import app.locale.AppDataStore;
import app.locale.AppLocaleProvider;

import androidx.lifecycle.ViewModel;

import app.ui2.AppLanguage;
import app.ui2.Language;
import app.ui2.LanguageUtils;

import kotlinx.coroutines.CoroutineScope;

public final class SettingViewModel extends ViewModel {
    public final StateFlow<Language> selectedLanguage;

    public SettingViewModel(AppDataStore dataStore) {
        super();
        // The data store must actually be an AppLocaleProvider; any other implementation throws
        // ClassCastException here.
        AppLocaleProvider appLocaleProvider = (AppLocaleProvider) dataStore;
        StateFlow localeFlow;
        CollectorFlow collectorFlow = new CollectorFlow(localeFlow = appLocaleProvider.localeFlow, 12);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        AppLanguage value = (AppLanguage) localeFlow.getValue();
        Language language;
        // Fall back to English when no stored language can be resolved.
        if (value == null || (language = LanguageUtils.findLanguage(value)) == null) {
            language = Language.ENGLISH;
        }
        // The seed is only the first value; later values come from collectorFlow. With a zero stop
        // delay, sharing stops as soon as the last subscriber leaves.
        this.selectedLanguage = (StateFlow) FlowHolder.stateIn(collectorFlow, viewModelScope, SharingPolicy.whileSubscribed(0L, 3), language);
    }
}
