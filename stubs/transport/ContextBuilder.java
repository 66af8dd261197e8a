// Stand-in for datatransport's TransportContext.Builder under a readable name: backend name, priority and extras of
// a transport context, and the context they build.
package transport;

public final class ContextBuilder {
    public String backendName;
    public bc.e_2 priority;
    public byte[] extras;

    public ContextBuilder setBackendName(String backendName) {
        if (backendName == null) throw new NullPointerException("Null backendName");
        this.backendName = backendName;
        return this;
    }

    public TransportContext build() {
        if (backendName == null || priority == null) throw new IllegalStateException("Missing required properties");
        return new TransportContext(backendName, priority, extras);
    }

    public static final class TransportContext {
        public final String backendName;
        public final bc.e_2 priority;
        public final byte[] extras;

        TransportContext(String backendName, bc.e_2 priority, byte[] extras) {
            this.backendName = backendName;
            this.priority = priority;
            this.extras = extras;
        }
    }
}
