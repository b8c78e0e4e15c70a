// Stand-in for Firebase Remote Config's ConfigUpdate: a pushed config update, as a type only (none come under the stand-in).
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
