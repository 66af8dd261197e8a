// Stand-in for firebase-firestore's util.Listener (not served): a callback hearing one value.
package com.google.firebase.firestore.util;

public interface Listener<T> {
    void onValue(T value);
}
