// Stands in for com.google.firebase.appcheck.AppCheckTokenResult (Firebase App Check, not
// served): the result of an App Check token request.
package com.google.firebase.appcheck;

public abstract class AppCheckTokenResult {

    public abstract String getToken();
}
