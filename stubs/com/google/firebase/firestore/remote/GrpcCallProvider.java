// Stand-in for firebase-firestore's internal remote.GrpcCallProvider (not served): the in-memory database opens
// no gRPC channel, so the channel-state callbacks do nothing and g gives no channel.
package com.google.firebase.firestore.remote;

import yh.v0;

public final class GrpcCallProvider {
    public static void a(GrpcCallProvider provider, v0 state) {
    }

    public static void b(GrpcCallProvider provider, v0 state) {
    }

    public static void c(GrpcCallProvider provider, v0 state) {
    }

    public static void d(GrpcCallProvider provider, v0 state) {
    }

    public static void e(GrpcCallProvider provider, v0 state) {
    }

    public static Object g(GrpcCallProvider provider) {
        return null;
    }
}
