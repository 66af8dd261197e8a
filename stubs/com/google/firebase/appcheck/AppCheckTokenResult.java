// Stand-in for firebase-appcheck's AppCheckTokenResult (not served): a token request's outcome.
package com.google.firebase.appcheck;

public abstract class AppCheckTokenResult {
}
