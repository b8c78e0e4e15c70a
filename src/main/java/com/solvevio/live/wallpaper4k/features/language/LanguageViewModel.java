package com.solvevio.live.wallpaper4k.features.language;

import C8.B0_2;
import C8.t_2;

import app.ui.layout.DispatchLambda;

import app.coroutine.wrapper.CollectorFlow;

import app.locale.AppDataStore;
import app.locale.AppLocaleProvider;

import androidx.lifecycle.ViewModel;

import c8.n_2;

import app.math.transform.f_2;

import app.ui2.AppLanguage;
import app.ui2.LanguageUtils;

public final class LanguageViewModel extends ViewModel {

    public final AppDataStore dataStore;

    public final CollectorFlow languageState;

    public final B0_2 currentLanguage;

    public final n_2 languageMap;

    public LanguageViewModel(AppDataStore dataStore) {
        this.dataStore = dataStore;
        this.languageState = new CollectorFlow(((AppLocaleProvider) dataStore).localeFlow, 11);
        // This assumes dataStore is an AppLocaleProvider, so any other AppDataStore implementation
        // throws ClassCastException.
        AppLanguage appLanguage = (AppLanguage) ((AppLocaleProvider) dataStore).localeFlow.J.getValue();
        // currentLanguage is null until a locale has been stored, and it holds only the value seen
        // at construction.
        this.currentLanguage = t_2.c(appLanguage != null ? LanguageUtils.findLanguage(appLanguage) : null);
        this.languageMap = f_2.c1(new DispatchLambda(this, 22));
    }
}
