// Stand-in for firebase-firestore's PersistentCacheSettings (not served): the size asked of the on-disk cache.
// The in-memory store keeps every document anyway, so the size is only remembered.
package com.google.firebase.firestore;

public final class PersistentCacheSettings implements LocalCacheSettings {
    private final long sizeBytes;

    private PersistentCacheSettings(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private long sizeBytes = 100L * 1024 * 1024;

        private Builder() {
        }

        public Builder setSizeBytes(long sizeBytes) {
            this.sizeBytes = sizeBytes;
            return this;
        }

        public PersistentCacheSettings build() {
            return new PersistentCacheSettings(sizeBytes);
        }
    }
}
