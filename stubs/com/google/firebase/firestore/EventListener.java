// Stand-in for firebase-firestore's EventListener (not served): receives snapshots, or the error of a listen.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
