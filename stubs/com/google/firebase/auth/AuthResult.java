// Stand-in for firebase-auth's AuthResult (not served): the outcome of a sign-in, naming the signed-in user.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
