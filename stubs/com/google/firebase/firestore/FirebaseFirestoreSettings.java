// Stand-in for firebase-firestore's FirebaseFirestoreSettings (not served): settings given before first use.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    /**
     * Holds only the cache setting; the real class also has host and SSL options.
     */
    private final LocalCacheSettings cacheSettings;

    private FirebaseFirestoreSettings(Builder builder) {
        this.cacheSettings = builder.cacheSettings;
    }

    public static final class Builder {
        private LocalCacheSettings cacheSettings;

        public Builder() {
        }

        public Builder setLocalCacheSettings(LocalCacheSettings settings) {
            this.cacheSettings = settings;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}
