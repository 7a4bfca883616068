// Stands in for com.google.firebase.database.core.TokenProvider (Firebase Realtime Database, not
// served): the listeners a token provider hands tokens to.
package com.google.firebase.database.core;

public interface TokenProvider {

    interface GetTokenCompletionListener {

        void onSuccess(String token);
    }

    interface TokenChangeListener {

        void onTokenChange(String token);
    }
}
