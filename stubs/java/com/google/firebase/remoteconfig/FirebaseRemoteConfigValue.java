// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (Firebase Remote
// Config): one parameter's value.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

    String asString();

    /**
     * The value as a boolean: 1, true, t, yes, y or on are true; 0, false, f, no, n, off or empty
     * are false (trimmed, in any case); anything else cannot be converted.
     */
    default boolean asBoolean() {
        String value = asString().trim();
        if (value.matches("(?i)1|true|t|yes|y|on")) {
            return true;
        }
        if (value.matches("(?i)0|false|f|no|n|off|")) {
            return false;
        }
        throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", value, "boolean"));
    }
}
