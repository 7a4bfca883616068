// Stands in for com.google.firebase.auth.internal.InternalAuthProvider (Firebase Auth interop,
// not served): what a deferred auth provider gives, telling its listeners of each new ID token.
package com.google.firebase.auth.internal;

public interface InternalAuthProvider {

    void addIdTokenListener(IdTokenListener listener);
}
