// Stand-in for firebase-firestore's util.Supplier (not served): a callback giving one value.
package com.google.firebase.firestore.util;

public interface Supplier<T> {
    T get();
}
