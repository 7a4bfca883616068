// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (Firebase Remote
// Config): one parameter's value.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

    String asString();

    /** 2 when the server gave the value, 0 when the key has none (its value is then ""). */
    int getSource();

    /** The value as a long; empty is 0, and text that is no whole number cannot be converted. */
    default long asLong() {
        String value = asString().trim();
        try {
            return value.isEmpty() ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", value, "long"), e);
        }
    }

    /** The value as a double; empty is 0, and text that is no number cannot be converted. */
    default double asDouble() {
        String value = asString().trim();
        try {
            return value.isEmpty() ? 0.0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", value, "double"), e);
        }
    }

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
