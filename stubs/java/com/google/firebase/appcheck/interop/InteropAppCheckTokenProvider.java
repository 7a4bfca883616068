// Stands in for com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider (Firebase App
// Check interop, not served): what a deferred App Check provider gives, telling its listeners of
// each new token.
package com.google.firebase.appcheck.interop;

public interface InteropAppCheckTokenProvider {

    void addAppCheckTokenListener(AppCheckTokenListener listener);
}
