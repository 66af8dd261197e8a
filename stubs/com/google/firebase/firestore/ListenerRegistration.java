// Stand-in for firebase-firestore's ListenerRegistration (not served): remove() stops a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
