// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (Firebase Remote
// Config): one parameter's value.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

    String asString();
}
