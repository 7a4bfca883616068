// Stands in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, not
// served by any registry here). It serves a JSON tree read from the class path resource
// /stubs/database.json (stubs/data/database.json), or the tree a test gives to setJson.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private static JsonElement tree;

    public static FirebaseDatabase getInstance() {
        // Gives the one instance with no FirebaseApp set up, where the real getInstance() throws
        // IllegalStateException while the default app is not initialized.
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    /** Serves the tree of the given JSON text from now on; null serves the sample data again. */
    public static synchronized void setJson(String json) {
        tree = json == null ? null : JsonParser.parseString(json);
    }

    static synchronized JsonElement tree() {
        if (tree == null) {
            try (Reader reader = new InputStreamReader(
                    FirebaseDatabase.class.getResourceAsStream("/stubs/database.json"), StandardCharsets.UTF_8)) {
                tree = JsonParser.parseReader(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return tree;
    }

    /**
     * The value of a node as the database hands it out: objects as HashMap, arrays as ArrayList,
     * whole numbers as Long, other numbers as Double. Nulls and empty objects or arrays hold no
     * data, so they read as null and are left out of their parent.
     */
    static Object toValue(JsonElement node) {
        if (node == null || node.isJsonNull()) {
            return null;
        }
        if (node.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : node.getAsJsonObject().entrySet()) {
                Object value = toValue(entry.getValue());
                if (value != null) {
                    map.put(entry.getKey(), value);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (node.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement element : node.getAsJsonArray()) {
                list.add(toValue(element));
            }
            return list.isEmpty() ? null : list;
        }
        JsonPrimitive primitive = node.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        BigDecimal number = primitive.getAsBigDecimal();
        try {
            return number.longValueExact();
        } catch (ArithmeticException e) {
            return number.doubleValue();
        }
    }
}
