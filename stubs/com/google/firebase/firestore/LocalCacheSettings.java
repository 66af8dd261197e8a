// Stand-in for firebase-firestore's LocalCacheSettings (not served): the kind of local cache a settings object asks for.
package com.google.firebase.firestore;

public interface LocalCacheSettings {
}
