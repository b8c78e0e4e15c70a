package app.locale;

import C8.A_2;
import C8.Flow;

import S1.DataStore;

import W1.e_2;

import app.wallpaper.data2.g5_2;

import z8.O_2;

public final class PreferenceRepository {
    public final DataStore dataStore;

    public PreferenceRepository(DataStore preferenceDataStore) {
        g5_2.M(preferenceDataStore, "dataStore");
        this.dataStore = preferenceDataStore;
    }

    /**
     * Uses collector variant 0, and the result is wrapped by C8.t_2.n.
     */
    public final Flow observe(e_2 preferenceKey) {
        g5_2.M(preferenceKey, "key");
        return C8.t_2.n(new KeyedFlow(new A_2(this.dataStore.getData(), new S1.g0_2(1, null)), preferenceKey, 0));
    }

    public final Object read(e_2 preferenceKey, Object obj) {
        g5_2.M(preferenceKey, "key");
        F8.e_2 coroutineContextType = O_2.a;
        // Hands obj to PreferenceReadAction along with the key and this repository, then returns
        // whatever v1 yields.
        return j7.f_2.v1(F8.d_2.L, new PreferenceReadAction(preferenceKey, this, obj, null));
    }

    public final void write(e_2 preferenceKey, Object obj) {
        g5_2.M(preferenceKey, "key");
        F8.e_2 coroutineContextType = O_2.a;
        // The result of v1 is dropped, so callers get no outcome from the write.
        j7.f_2.v1(F8.d_2.L, new PreferenceCommitAction(preferenceKey, this, obj, null));
    }
}
