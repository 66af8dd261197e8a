// Stand-in for firebase-appcheck's internal DefaultTokenRefresher (not served): a failed refresh is not retried.
package com.google.firebase.appcheck.internal;

public final class DefaultTokenRefresher {
    public static void a(DefaultTokenRefresher refresher, Exception failure) {
    }
}
