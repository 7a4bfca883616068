// Stands in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database): the data
// read at one location of the served tree.
package com.google.firebase.database;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class DataSnapshot {

    private final String key;

    private final JsonElement node;

    DataSnapshot(String key, JsonElement node) {
        this.key = key;
        this.node = node;
    }

    /** The last key of this location; null at the root. */
    public String getKey() {
        return key;
    }

    /** A new copy of the data: HashMap for objects, ArrayList for arrays, or null when there is none. */
    public Object getValue() {
        return FirebaseDatabase.toValue(node);
    }

    /** The children that hold data, ordered by key (array elements by index). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node != null && node.isJsonObject()) {
            List<String> keys = new ArrayList<>(node.getAsJsonObject().keySet());
            keys.sort(null);
            for (String childKey : keys) {
                addIfData(children, childKey);
            }
        } else if (node != null && node.isJsonArray()) {
            for (int i = 0; i < node.getAsJsonArray().size(); i++) {
                addIfData(children, String.valueOf(i));
            }
        }
        return children;
    }

    private void addIfData(List<DataSnapshot> children, String childKey) {
        JsonElement child = childNode(node, childKey);
        if (FirebaseDatabase.toValue(child) != null) {
            children.add(new DataSnapshot(childKey, child));
        }
    }

    static JsonElement childNode(JsonElement parent, String childKey) {
        if (parent instanceof JsonObject) {
            return ((JsonObject) parent).get(childKey);
        }
        if (parent instanceof JsonArray && childKey.matches("\\d+")) {
            JsonArray array = (JsonArray) parent;
            int index = Integer.parseInt(childKey);
            return index < array.size() ? array.get(index) : null;
        }
        return null;
    }
}
