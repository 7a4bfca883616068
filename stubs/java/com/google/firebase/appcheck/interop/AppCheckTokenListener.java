// Stands in for com.google.firebase.appcheck.interop.AppCheckTokenListener (Firebase App Check
// interop, not served): told of each new App Check token.
package com.google.firebase.appcheck.interop;

import com.google.firebase.appcheck.AppCheckTokenResult;

public interface AppCheckTokenListener {

    void onAppCheckTokenChanged(AppCheckTokenResult tokenResult);
}
