// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config,
// whose served client only talks to Google's servers). The "server" is the class path resource
// /stubs/remote_config.json (stubs/data/remote_config.json), or the JSON a test gives to
// setServerJson: one object whose members are the parameters (a string, number or boolean is
// served as its text, an object or array as its JSON text).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Every Task here is returned already complete, while Firebase runs fetches and settings changes
 * in the background.
 */
public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private static Map<String, String> serverValues;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private Map<String, String> fetched;

    private long fetchedAtMillis;

    private Map<String, String> active = new HashMap<>();

    /**
     * Works without an initialized FirebaseApp, unlike Firebase, whose getInstance then throws
     * IllegalStateException.
     */
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The server's parameters from now on are those of the given JSON object; null serves the sample data again. */
    public static synchronized void setServerJson(String json) {
        serverValues = json == null ? null : parse(JsonParser.parseString(json));
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Fetches the server's values unless the last fetch is younger than the minimum fetch
     * interval, then activates them. True when this call activated values not active before.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        long now = System.currentTimeMillis();
        if (fetched == null || now - fetchedAtMillis >= settings.getMinimumFetchIntervalInSeconds() * 1000L) {
            fetched = new HashMap<>(server());
            fetchedAtMillis = now;
        }
        if (fetched == active) {
            return Tasks.forResult(false);
        }
        active = fetched;
        return Tasks.forResult(true);
    }

    /** The active value of key; "" when no value is active. */
    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        String value = active.get(key);
        return new FirebaseRemoteConfigValue() {
            @Override
            public String asString() {
                return value == null ? "" : value;
            }

            @Override
            public int getSource() {
                return value == null ? 0 : 2;
            }
        };
    }

    /** Every active parameter's value, by key. */
    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (String key : active.keySet()) {
            all.put(key, getValue(key));
        }
        return all;
    }

    /**
     * Boolean.parseBoolean takes only "true" in any case, so "1", "yes" or "on" give false here,
     * unlike Firebase, which reads them as true.
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getValue(key).asString());
    }

    private static synchronized Map<String, String> server() {
        if (serverValues == null) {
            try (Reader reader = new InputStreamReader(
                    FirebaseRemoteConfig.class.getResourceAsStream("/stubs/remote_config.json"), StandardCharsets.UTF_8)) {
                serverValues = parse(JsonParser.parseReader(reader));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return serverValues;
    }

    private static Map<String, String> parse(JsonElement json) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive()) {
                values.put(entry.getKey(), value.getAsString());
            } else if (!value.isJsonNull()) {
                values.put(entry.getKey(), value.toString());
            }
        }
        return values;
    }
}
