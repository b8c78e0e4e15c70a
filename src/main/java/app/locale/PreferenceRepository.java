package app.locale;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

import app.wallpaper.data2.g5_2;

import app.math.transform.BannerAdIds;

import kotlinx.coroutines.Dispatchers;

public final class PreferenceRepository {
    public final DataStore dataStore;

    public PreferenceRepository(DataStore preferenceDataStore) {
        g5_2.M(preferenceDataStore, "dataStore");
        this.dataStore = preferenceDataStore;
    }

    /**
     * Uses collector variant 0, and the result is wrapped by distinctUntilChanged.
     */
    public final Flow observe(Preferences.Key preferenceKey) {
        g5_2.M(preferenceKey, "key");
        return FlowKt.distinctUntilChanged(new KeyedFlow(PreferenceFlows.emptyOnReadError(this.dataStore.getData()), preferenceKey, 0));
    }

    public final Object read(Preferences.Key preferenceKey, Object obj) {
        g5_2.M(preferenceKey, "key");
        // Hands obj to PreferenceReadAction along with the key and this repository, then returns
        // whatever runBlocking yields.
        return BannerAdIds.runBlocking(Dispatchers.getIO(), new PreferenceReadAction(preferenceKey, this, obj, null));
    }

    public final void write(Preferences.Key preferenceKey, Object obj) {
        g5_2.M(preferenceKey, "key");
        // The result of runBlocking is dropped, so callers get no outcome from the write.
        BannerAdIds.runBlocking(Dispatchers.getIO(), new PreferenceCommitAction(preferenceKey, this, obj, null));
    }
}
