// Stands in for com.google.firebase.internal.InternalTokenResult (Firebase Auth interop, not
// served): an ID token.
package com.google.firebase.internal;

public class InternalTokenResult {
    private final String token;

    public InternalTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
