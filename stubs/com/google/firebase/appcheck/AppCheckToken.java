// Stand-in for firebase-appcheck's AppCheckToken (not served): a token and when it expires.
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
}
