// Stand-in for firebase-firestore's util.Consumer (not served): a callback taking one value.
package com.google.firebase.firestore.util;

public interface Consumer<T> {
    void accept(T value);
}
