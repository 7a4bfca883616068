// Stands in for com.google.firebase.analytics.FirebaseAnalytics (Google Analytics for Firebase,
// whose served client only talks to Google's servers): it records the events it is given.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    private final List<Pair<String, Bundle>> loggedEvents = new ArrayList<>();

    /** Records the event with a copy of its parameters as they are now (null stays null). */
    public void logEvent(String name, Bundle params) {
        loggedEvents.add(Pair.create(name, params == null ? null : new Bundle(params)));
    }

    /** The events logged so far, oldest first (name, parameters); tests may clear it. */
    public List<Pair<String, Bundle>> getLoggedEvents() {
        return loggedEvents;
    }
}
