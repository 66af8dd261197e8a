// Stand-in for datatransport's TransportContext.builder() under a readable name (newBuilder).
package backend;

import transport.ContextBuilder;

public final class PermissionListLambda {
    private PermissionListLambda() {
    }

    public static ContextBuilder newBuilder() {
        return new ContextBuilder();
    }
}
