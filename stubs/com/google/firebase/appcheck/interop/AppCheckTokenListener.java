// Stand-in for firebase-appcheck-interop's AppCheckTokenListener (not served) under its lost method name a:
// hears a new App Check token result.
package com.google.firebase.appcheck.interop;

import com.google.firebase.appcheck.AppCheckTokenResult;

public interface AppCheckTokenListener {
    void a(AppCheckTokenResult result);
}
