// Stands in for com.google.firebase.auth.internal.IdTokenListener (Firebase Auth interop, not
// served): told of each new ID token.
package com.google.firebase.auth.internal;

import com.google.firebase.internal.InternalTokenResult;

public interface IdTokenListener {

    void onIdTokenChanged(InternalTokenResult tokenResult);
}
