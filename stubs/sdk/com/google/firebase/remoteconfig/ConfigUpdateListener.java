// Stand-in for Firebase Remote Config's ConfigUpdateListener: told of pushed config updates (none come under the stand-in).
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
