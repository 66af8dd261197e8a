// Stand-in for firebase-auth-interop's IdTokenListener (not served): the type of an id-token listener; the
// first commit's implementer declares no method of it.
package com.google.firebase.auth.internal;

public interface IdTokenListener {
}
